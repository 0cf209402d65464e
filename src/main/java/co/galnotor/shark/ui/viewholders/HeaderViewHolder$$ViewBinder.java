/*
 * Extends the base header binder. bind first lets the superclass bind the optional collapsible
 * icon and then adds the required text_view_recycler_header view as textView. Its Binding clears
 * the base field first and then textView.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class HeaderViewHolder$$ViewBinder<T extends HeaderViewHolder> extends BaseHeaderViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // super.bind creates the Binding through the override below and binds the icon, so this method
    // only adds textView.
    Binding unbinder = (Binding) super.bind(finder, target, source);
    target.textView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.text_view_recycler_header, "field 'textView'"), R.id.text_view_recycler_header, "field 'textView'");
    return unbinder;
  }

  /**
   * Must stay overridden, or the cast in bind would fail.
   */
  @Override
  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends HeaderViewHolder> extends BaseHeaderViewHolder$$ViewBinder.Binding<T> {
    protected Binding(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.textView = null;
    }
  }
}
