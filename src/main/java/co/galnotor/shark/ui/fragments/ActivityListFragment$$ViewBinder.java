/*
 * Binds the fragment's views and add-button click to a view source and returns a holder that
 * undoes the binding. bind looks up three required views by id, casts them into the target's
 * fields and puts a debouncing listener on the add button that calls addActivity. The holder keeps
 * that button so unbind can detach the listener later.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class ActivityListFragment$$ViewBinder<T extends ActivityListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder<T> $$binding = createUnbinder(target);
    target.activityRecycler = finder.castView(
        (View) finder.findRequiredView(source, R.id.recycler_view_activities, "field 'activityRecycler'"), R.id.recycler_view_activities, "field 'activityRecycler'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'emptyView'"), R.id.empty, "field 'emptyView'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_add_activity, "field 'btnAddActivity' and method 'addActivity'");
    target.btnAddActivity = finder.castView(view, R.id.btn_add_activity, "field 'btnAddActivity'");
    // The button is kept here because the target's field is nulled on unbind, and the listener
    // still has to be removed afterwards.
    $$binding.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addActivity();
      }
    });
    return $$binding;
  }

  protected BindingHolder<T> createUnbinder(T target) {
    return new BindingHolder<>(target);
  }

  protected static class BindingHolder<T extends ActivityListFragment> implements Unbinder {
    private T target;

    View buttonView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A holder can be unbound only once: the first call clears target, so a second call throws
      // instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.activityRecycler = null;
      target.emptyView = null;
      target.btnAddActivity = null;
      buttonView.setOnClickListener(null);
      buttonView = null;
    }
  }
}
