/*
 * Binds the five views of an ImageSetActivity layout to its fields and clears them later. bind
 * looks each view up by resource id in source, casts it to the field's type, assigns it, and
 * returns an unbinder that holds the target. unbind sets the same five fields to null and drops
 * the target, so a second unbind call throws.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ImageSetActivity$$ViewBinder<T extends co.galnotor.shark.ui.activities.ImageSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it holds the same target whose fields are
    // filled below.
    ImageSetActivity$$ViewBinder.BoundUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description names the field in the error Butter Knife raises when the id is
    // missing from the layout or the view has the wrong type.
    view = finder.findRequiredView(source, co.galnotor.shark.blue.R.id.empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, co.galnotor.shark.blue.R.id.empty, "field 'emptyView'");
    view = finder.findRequiredView(source, co.galnotor.shark.blue.R.id.grid_view_image_set, "field 'imagesGrid'");
    target.imagesGrid = finder.castView(view, co.galnotor.shark.blue.R.id.grid_view_image_set, "field 'imagesGrid'");
    view = finder.findRequiredView(source, co.galnotor.shark.blue.R.id.btn_add_image, "field 'btnAddImage'");
    target.btnAddImage = finder.castView(view, co.galnotor.shark.blue.R.id.btn_add_image, "field 'btnAddImage'");
    view = finder.findRequiredView(source, co.galnotor.shark.blue.R.id.fab_menu_done, "field 'fabMenuDone'");
    target.fabMenuDone = finder.castView(view, co.galnotor.shark.blue.R.id.fab_menu_done, "field 'fabMenuDone'");
    view = finder.findRequiredView(source, co.galnotor.shark.blue.R.id.txtWarningMaxImageCount, "field 'txtWarningMaxImageCount'");
    target.txtWarningMaxImageCount = finder.castView(view, co.galnotor.shark.blue.R.id.txtWarningMaxImageCount, "field 'txtWarningMaxImageCount'");
    return unbinder;
  }

  /**
   * This protected factory lets a subclass binder return its own unbinder type.
   */
  protected BoundUnbinder<T> createUnbinder(T target) {
    return new BoundUnbinder<>(target);
  }

  protected static class BoundUnbinder<T extends co.galnotor.shark.ui.activities.ImageSetActivity> implements Unbinder {
    private T target;

    protected BoundUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.emptyView = null;
      target.imagesGrid = null;
      target.btnAddImage = null;
      target.fabMenuDone = null;
      target.txtWarningMaxImageCount = null;

      // Dropping the target releases the activity and marks these bindings as cleared.
      this.target = null;
    }
  }
}
