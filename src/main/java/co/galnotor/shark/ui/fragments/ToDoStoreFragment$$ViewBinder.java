package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class ToDoStoreFragment$$ViewBinder<T extends ToDoStoreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ToDoStoreUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.todoStoreList, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.todoStoreList, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.include_filters_view, "field 'filtersView'");
    target.filtersView = finder.castView(view, R.id.include_filters_view, "field 'filtersView'");
    return unbinder;
  }

  protected ToDoStoreUnbinder<T> createUnbinder(T target) {
    return new ToDoStoreUnbinder<T>(target);
  }

  protected static class ToDoStoreUnbinder<T extends ToDoStoreFragment> implements Unbinder {
    private T target;

    protected ToDoStoreUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this check rejects any repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // All three fields are nulled so the fragment stops holding the views.
      target.recyclerView = null;
      target.emptyView = null;
      target.filtersView = null;
    }
  }
}
