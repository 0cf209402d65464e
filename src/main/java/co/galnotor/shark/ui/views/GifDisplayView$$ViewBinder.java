/*
 * Binds the draweeView field of a GifDisplayView to the view with id drawee_help under a source,
 * and returns an unbinder that clears that field once. Binding fails when that view is absent or
 * is not a SimpleDraweeView.
 */
package co.galnotor.shark.ui.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GifDisplayView$$ViewBinder<T extends GifDisplayView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GifDisplayViewUnbinder<T> unbinder = createUnbinder(target);
    target.draweeView = (SimpleDraweeView) finder.castView(
        (View) finder.findRequiredView(source, R.id.drawee_help, "field 'draweeView'"), R.id.drawee_help, "field 'draweeView'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that also clears its own fields.
   */
  protected GifDisplayViewUnbinder<T> createUnbinder(T target) {
    return new GifDisplayViewUnbinder<>(target);
  }

  protected static class GifDisplayViewUnbinder<T extends GifDisplayView> implements Unbinder {
    private T target;

    protected GifDisplayViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.draweeView = null;
    }
  }
}
