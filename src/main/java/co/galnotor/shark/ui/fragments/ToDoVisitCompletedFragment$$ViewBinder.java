package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class ToDoVisitCompletedFragment$$ViewBinder<T extends ToDoVisitCompletedFragment>
        implements c_2<T> {
	@Override
	public Unbinder a(
			final b_2 finder,
			final T target,
			Object source
	) {
		FragmentUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.h(source, R.id.todoStoreList, "field 'recyclerView'");
		target.recyclerView = finder.d(view, R.id.todoStoreList, "field 'recyclerView'");
		view = finder.h(source, R.id.empty, "field 'emptyView'");
		target.emptyView = finder.d(view, R.id.empty, "field 'emptyView'");
		view = finder.h(source, R.id.include_filters_view, "field 'filtersView'");
		target.filtersView = finder.d(view, R.id.include_filters_view, "field 'filtersView'");

		return unbinder;
	}

	/**
	 * Subclasses can override this to supply their own unbinder.
	 */
	protected FragmentUnbinder<T> createUnbinder(T target) {
		return new FragmentUnbinder<>(target);
	}

	/**
	 * Keeps a reference to the bound fragment.
	 */
	protected static class FragmentUnbinder<T extends ToDoVisitCompletedFragment>
	        implements Unbinder {

		private T target;

		protected FragmentUnbinder(T target) {
			this.target = target;
		}
	}
}
