/*
 * Finds the VideoView of a GalleryVideoItemView by id, assigns it to the videoView field and
 * returns an unbinder that nulls that field once.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class GalleryVideoItemView$$ViewBinder<T extends GalleryVideoItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gallery_video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.gallery_video_view, "field 'videoView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears more fields in doUnbind.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends GalleryVideoItemView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since the first call set target to null after clearing the field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      doUnbind();
      target = null;
    }

    protected void doUnbind() {
      T target = this.target;
      target.videoView = null;
    }
  }
}
