/*
 * Binds the image grid holder's two annotated view fields to their views in a source, and returns
 * an Unbinder that clears them again.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.RegionOfInterestShowView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageGridItemHolder$$ViewBinder<T extends ImageGridItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups through an overridable hook, so a subclass can
    // return its own HolderUnbinder.
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and castView
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.drawee_image_grid_card, "field 'simpleDraweeViewGridItem'");
    target.simpleDraweeViewGridItem = finder.castView(view, R.id.drawee_image_grid_card, "field 'simpleDraweeViewGridItem'");
    view = finder.findRequiredView(source, R.id.roiShowView, "field 'roiShowView'");
    target.roiShowView = finder.castView(view, R.id.roiShowView, "field 'roiShowView'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends ImageGridItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: target is nulled after clearing, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the references to the bound views so the holder no longer keeps them alive; a subclass
     * overrides this to clear extra fields.
     */
    protected void unbind(T target) {
      target.simpleDraweeViewGridItem = null;
      target.roiShowView = null;
    }
  }
}
