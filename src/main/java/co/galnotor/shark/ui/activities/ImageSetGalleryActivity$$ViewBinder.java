/*
 * Binds the three floating action buttons of ImageSetGalleryActivity on top of the views bound by
 * the base gallery binder. It pairs them with an unbinder that clears them after the base fields.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.blue.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ImageSetGalleryActivity$$ViewBinder<T extends ImageSetGalleryActivity> extends BaseGalleryActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast succeeds only if the unbinder that super.bind returns was made by the
    // createUnbinder override below; any other type would throw ClassCastException.
    ImageSetGalleryUnbinder unbinder = (ImageSetGalleryUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, and
    // castView checks the view against the declared button type.
    view = finder.findRequiredView(source, R.id.fab_retake_image, "field 'fabRetake'");
    target.fabRetake = (ExtendedFloatingActionButton) finder.castView(view, R.id.fab_retake_image, "field 'fabRetake'");
    view = finder.findRequiredView(source, R.id.fab_delete_image, "field 'fabDelete'");
    target.fabDelete = (FloatingActionButton) finder.castView(view, R.id.fab_delete_image, "field 'fabDelete'");
    view = finder.findRequiredView(source, R.id.fab_region_of_interest, "field 'fabRegionOfInterest'");
    target.fabRegionOfInterest = (FloatingActionButton) finder.castView(view, R.id.fab_region_of_interest, "field 'fabRegionOfInterest'");

    return unbinder;
  }

  @Override protected ImageSetGalleryUnbinder<T> createUnbinder(T target) {
    return new ImageSetGalleryUnbinder<>(target);
  }

  /**
   * Keeps the target typed as an ImageSetGalleryActivity and clears its own fields after the base
   * unbinder's.
   */
  protected static class ImageSetGalleryUnbinder<T extends ImageSetGalleryActivity> extends BaseGalleryActivity$$ViewBinder.ActivityUnbinder<T> {

    protected ImageSetGalleryUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base fields are cleared first, then this class's three buttons, so no bound view stays
      // reachable from the activity.
      super.unbind(target);
      target.fabRetake = null;
      target.fabDelete = null;
      target.fabRegionOfInterest = null;
    }
  }
}
