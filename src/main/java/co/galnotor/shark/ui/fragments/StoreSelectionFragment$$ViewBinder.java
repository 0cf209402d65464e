/*
 * Binds the four views that StoreSelectionFragment needs from its inflated layout and returns an
 * unbinder that clears them again. Each view is looked up by id and cast to the field's type, and
 * a missing view fails at bind time with the field name in the message. The unbinder holds the
 * fragment only until unbind is first called.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class StoreSelectionFragment$$ViewBinder<T extends StoreSelectionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, and createUnbinder can be overridden to supply a
    // subclass.
    StoreSelectionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view_stores, "field 'storesRecyclerView'");
    target.storesRecyclerView = finder.castView(view, R.id.recycler_view_stores, "field 'storesRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.include_filters_view, "field 'filtersView'");
    target.filtersView = finder.castView(view, R.id.include_filters_view, "field 'filtersView'");
    view = finder.findRequiredView(source, R.id.default_header_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.default_header_toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected StoreSelectionUnbinder<T> createUnbinder(T target) {
    return new StoreSelectionUnbinder<T>(target);
  }

  protected static class StoreSelectionUnbinder<T extends StoreSelectionFragment> implements Unbinder {
    private T target;

    protected StoreSelectionUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each bound field is set to null so the fragment stops holding the views.
      target.storesRecyclerView = null;
      target.emptyView = null;
      target.filtersView = null;
      target.toolbar = null;
    }
  }
}
