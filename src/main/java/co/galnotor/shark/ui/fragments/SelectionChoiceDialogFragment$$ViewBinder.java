/*
 * Binds the choice dialog's search field, barcode button, finish button, question list and close
 * button to the fragment's fields, and returns an unbinder that clears them. No listeners are
 * attached here, because the fragment sets its own in onCreateView, so unbinding only nulls
 * fields. The unbinder works once and throws on a second call.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

@SuppressWarnings("ALL")
public class SelectionChoiceDialogFragment$$ViewBinder<T extends SelectionChoiceDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SelectionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup names its field, so a missing id in the inflated layout reports which
    // binding failed.
    view = finder.findRequiredView(source, R.id.edtSearch, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edtSearch, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.btnBarcode, "field 'btnBarcode'");
    target.btnBarcode = finder.castView(view, R.id.btnBarcode, "field 'btnBarcode'");
    view = finder.findRequiredView(source, R.id.btnFinishQuestionnaire, "field 'btnFinishQuestionnaire'");
    target.btnFinishQuestionnaire = finder.castView(view, R.id.btnFinishQuestionnaire, "field 'btnFinishQuestionnaire'");
    view = finder.findRequiredView(source, R.id.lstQuestions, "field 'questionsRecyclerView'");
    target.questionsRecyclerView = finder.castView(view, R.id.lstQuestions, "field 'questionsRecyclerView'");
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btnClose, "field 'btnClose'");
    return unbinder;
  }

  /**
   * An overridable hook for subclasses that need a wider unbinder.
   */
  protected SelectionUnbinder<T> createUnbinder(T target) {
    return new SelectionUnbinder<>(target);
  }

  protected static class SelectionUnbinder<T extends SelectionChoiceDialogFragment> implements Unbinder {
    private T target;

    protected SelectionUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind; the target reference is dropped afterwards.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.edtSearch = null;
      target.btnBarcode = null;
      target.btnFinishQuestionnaire = null;
      target.questionsRecyclerView = null;
      target.btnClose = null;
    }
  }
}
