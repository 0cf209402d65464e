package co.galnotor.shark.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

/**
 * Assigns visitViewPager and tabLayout by their view ids. The quoted field names only identify
 * which field a lookup is for.
 */
public class VisitActivity$$ViewBinder<T extends VisitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager_visit, "field 'visitViewPager'");
    target.visitViewPager = finder.castView(view, R.id.view_pager_visit, "field 'visitViewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  /**
   * Holds only a reference to the target activity.
   */
  protected static class BindingUnbinder<T extends VisitActivity> implements Unbinder {
    private T activity;

    protected BindingUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(activity);
      activity = null;
    }

    protected void unbind(T target) {
      target.visitViewPager = null;
      target.tabLayout = null;
    }
  }
}
