/*
 * Binds the collapsible_icon view of a BaseHeaderViewHolder to collapsibleIcon and returns an
 * Unbinder that clears it. findOptionalView accepts a layout without that id and leaves the field
 * null. HeaderViewHolder's binder extends this one and adds its own field.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class BaseHeaderViewHolder$$ViewBinder<T extends BaseHeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Binding<T> unbinder = createBinding(target);
    target.collapsibleIcon = (ImageView) finder.castView(
        (View) finder.findOptionalView(source, R.id.collapsible_icon, null), R.id.collapsible_icon, "field 'collapsibleIcon'");
    return unbinder;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends BaseHeaderViewHolder> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing an already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.collapsibleIcon = null;
    }
  }
}
