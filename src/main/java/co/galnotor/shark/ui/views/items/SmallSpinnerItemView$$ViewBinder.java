/*
 * Assigns the spinner label view of a SmallSpinnerItemView to textViewSpinner after looking it up
 * by id and casting it. It returns an unbinder that clears the field again.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class SmallSpinnerItemView$$ViewBinder<T extends SmallSpinnerItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_view_spinner_item, "field 'textViewSpinner'");
    target.textViewSpinner = finder.castView(view, R.id.text_view_spinner_item, "field 'textViewSpinner'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can return an unbinder whose doUnbind clears more fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends SmallSpinnerItemView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after doUnbind, so a second unbind throws here.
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
