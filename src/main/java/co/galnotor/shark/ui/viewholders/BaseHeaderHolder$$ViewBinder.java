/*
 * Binds the required collapsible_icon view of a BaseHeaderHolder to its collapsibleIcon field and
 * returns an Unbinder that clears it. findRequiredView fails if the layout lacks that id, and a
 * second unbind throws IllegalStateException.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

public class BaseHeaderHolder$$ViewBinder<T extends BaseHeaderHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createBinding is a separate, overridable step, so a subclass binder can return its own
    // Binding type.
    Binding<T> unbinder = createBinding(target);
    target.collapsibleIcon = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.collapsible_icon, "field 'collapsibleIcon'"), R.id.collapsible_icon, "field 'collapsibleIcon'");
    return unbinder;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends BaseHeaderHolder> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.collapsibleIcon = null;
    }
  }
}
