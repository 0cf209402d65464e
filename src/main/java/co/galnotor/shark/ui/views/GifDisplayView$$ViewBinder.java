package co.galnotor.shark.ui.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GifDisplayView$$ViewBinder<T extends GifDisplayView> implements c_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    GifDisplayViewUnbinder<T> unbinder = createUnbinder(target);
    target.draweeView = (SimpleDraweeView) finder.d(
        (View) finder.h(source, R.id.drawee_help, "field 'draweeView'"), R.id.drawee_help, "field 'draweeView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder type.
   */
  protected GifDisplayViewUnbinder<T> createUnbinder(T target) {
    return new GifDisplayViewUnbinder<>(target);
  }

  protected static class GifDisplayViewUnbinder<T extends GifDisplayView> implements Unbinder {
    private T target;

    protected GifDisplayViewUnbinder(T target) {
      this.target = target;
    }
  }
}
