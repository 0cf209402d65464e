package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

/**
 * Assigns the bound views straight into the fields, so they must stay non-private. Unlike the
 * store selection binder, there is no toolbar.
 */
public class ToDoStoreFragment$$ViewBinder<T extends ToDoStoreFragment> implements c_2<T> {
  @Override
  public Unbinder a(b_2 finder, T target, Object source) {
    ToDoStoreUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Ids must exist in layout_todo. The quoted text names the field it fills.
    view = finder.h(source, R.id.todoStoreList, "field 'recyclerView'");
    target.recyclerView = finder.d(view, R.id.todoStoreList, "field 'recyclerView'");
    view = finder.h(source, R.id.empty, "field 'emptyView'");
    target.emptyView = finder.d(view, R.id.empty, "field 'emptyView'");
    view = finder.h(source, R.id.include_filters_view, "field 'filtersView'");
    target.filtersView = finder.d(view, R.id.include_filters_view, "field 'filtersView'");
    return unbinder;
  }

  protected ToDoStoreUnbinder<T> createUnbinder(T target) {
    return new ToDoStoreUnbinder<T>(target);
  }

  /**
   * Only keeps a reference to the fragment it was created for.
   */
  protected static class ToDoStoreUnbinder<T extends ToDoStoreFragment> implements Unbinder {
    private T target;

    protected ToDoStoreUnbinder(T target) {
      this.target = target;
    }
  }
}
