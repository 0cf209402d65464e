/*
 * Wires the fragment's three view fields to views found in an inflated layout and returns an
 * unbinder that later clears them. bind looks up each required view by id, casts it and assigns it
 * to the target; the returned FragmentUnbinder can be used once and nulls the same three fields.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class ToDoVisitCompletedFragment$$ViewBinder<T extends ToDoVisitCompletedFragment>
        implements ViewBinder<T> {
	@Override
	public Unbinder bind(
			final Finder finder,
			final T target,
			Object source
	) {
		// The unbinder is created first and keeps the target whose fields are assigned below.
		FragmentUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.todoStoreList, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.todoStoreList, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
		target.emptyView = finder.castView(view, R.id.empty, "field 'emptyView'");
		view = finder.findRequiredView(source, R.id.include_filters_view, "field 'filtersView'");
		target.filtersView = finder.castView(view, R.id.include_filters_view, "field 'filtersView'");

		return unbinder;
	}

	/**
	 * Overriding this lets a subclass return an unbinder that also clears its own fields.
	 */
	protected FragmentUnbinder<T> createUnbinder(T target) {
		return new FragmentUnbinder<>(target);
	}

	protected static class FragmentUnbinder<T extends ToDoVisitCompletedFragment>
	        implements Unbinder {

		private T target;

		protected FragmentUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second call finds target already null and fails rather than clearing the fields
			// again.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.recyclerView = null;
			target.emptyView = null;
			target.filtersView = null;
		}
	}
}
