package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

/**
 * Assigns the bound views straight into the fields. Those fields therefore cannot be private.
 */
public class StoreSelectionFragment$$ViewBinder<T extends StoreSelectionFragment> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, T target, Object source) {
    StoreSelectionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id must exist in fragment_store_selection. The quoted text names the target field and
    // should change with it.
    view = finder.h(source, R.id.recycler_view_stores, "field 'storesRecyclerView'");
    target.storesRecyclerView = finder.d(view, R.id.recycler_view_stores, "field 'storesRecyclerView'");
    view = finder.h(source, R.id.empty, "field 'emptyView'");
    target.emptyView = finder.d(view, R.id.empty, "field 'emptyView'");
    view = finder.h(source, R.id.include_filters_view, "field 'filtersView'");
    target.filtersView = finder.d(view, R.id.include_filters_view, "field 'filtersView'");
    view = finder.h(source, R.id.default_header_toolbar, "field 'toolbar'");
    target.toolbar = finder.d(view, R.id.default_header_toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected StoreSelectionUnbinder<T> createUnbinder(T target) {
    return new StoreSelectionUnbinder<T>(target);
  }

  /**
   * Only keeps a reference to the fragment it was created for.
   */
  protected static class StoreSelectionUnbinder<T extends StoreSelectionFragment> implements Unbinder {
    private T target;

    protected StoreSelectionUnbinder(T target) {
      this.target = target;
    }
  }
}
