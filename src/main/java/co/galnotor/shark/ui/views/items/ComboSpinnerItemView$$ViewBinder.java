/*
 * Wires the spinner label of a ComboSpinnerItemView into its textViewSpinner field and returns an
 * unbinder that later nulls that field again. bind must run before unbind, and unbind may run only
 * once.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class ComboSpinnerItemView$$ViewBinder<T extends ComboSpinnerItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is an overridable hook, so a subclass binder can return an unbinder whose
    // doUnbind clears extra fields.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_view_spinner_item, "field 'textViewSpinner'");
    target.textViewSpinner = finder.castView(view, R.id.text_view_spinner_item, "field 'textViewSpinner'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ComboSpinnerItemView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after doUnbind makes a second call throw instead of dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      doUnbind();
      target = null;
    }

    protected void doUnbind() {
      T target = this.target;
      target.textViewSpinner = null;
    }
  }
}
