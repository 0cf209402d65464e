/*
 * Looks up the photo drawee and region-of-interest views of a GalleryImageItemView by id, casts
 * each to its field's type and stores it, then returns an unbinder that nulls both fields. The
 * string passed with each lookup names the field in the error raised when the view is missing or
 * of the wrong type.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.RegionOfInterestShowView;

import me.relex.photodraweeview.PhotoDraweeView;

public class GalleryImageItemView$$ViewBinder<T extends GalleryImageItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_gallery_drawee_view, "field 'draweeView'");
    target.draweeView = finder.castView(view, R.id.image_gallery_drawee_view, "field 'draweeView'");
    view = finder.findRequiredView(source, R.id.roiShowView, "field 'roiShowView'");
    target.roiShowView = finder.castView(view, R.id.roiShowView, "field 'roiShowView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends GalleryImageItemView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws rather than clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      doUnbind();
      target = null;
    }

    protected void doUnbind() {
      T target = this.target;
      target.draweeView = null;
      target.roiShowView = null;
    }
  }
}
