package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.RegionOfInterestShowView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageGridItemHolder$$ViewBinder<T extends ImageGridItemHolder> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.h(source, R.id.drawee_image_grid_card, "field 'simpleDraweeViewGridItem'");
    target.simpleDraweeViewGridItem = finder.d(view, R.id.drawee_image_grid_card, "field 'simpleDraweeViewGridItem'");
    view = finder.h(source, R.id.roiShowView, "field 'roiShowView'");
    target.roiShowView = finder.d(view, R.id.roiShowView, "field 'roiShowView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends ImageGridItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }
  }
}
