/*
 * Binds the view_pager view of a BaseGalleryActivity layout to its viewPager field, and returns an
 * unbinder that later clears that field and refuses a second unbind.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class BaseGalleryActivity$$ViewBinder<T extends BaseGalleryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails on a layout lacking view_pager, and castView fails on a view that is
    // not a ViewPager. Both name field 'viewPager' in their error.
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends BaseGalleryActivity> implements Unbinder {
    private T activity;

    protected ActivityUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(activity);
      // Dropping the reference releases the activity and makes any repeat call hit the check
      // above.
      activity = null;
    }

    protected void unbind(T target) {
      target.viewPager = null;
    }
  }
}
