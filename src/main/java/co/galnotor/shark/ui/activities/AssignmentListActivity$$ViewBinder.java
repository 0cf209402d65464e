/*
 * Looks up two views of an AssignmentListActivity by resource id, stores them in its fields, and
 * returns an unbinder that sets those fields back to null.
 */
package co.galnotor.shark.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class AssignmentListActivity$$ViewBinder<T extends AssignmentListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        AssignmentListActivity$$ViewBinder.ActivityUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView throws if the id is absent from the current layout, so setContentView
        // must run before bind; the quoted field name is used in that error message.
        target.assignmentsView = (SharkRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler_view_assignments, "field \'assignmentsView\'"), R.id.recycler_view_assignments, "field 'assignmentsView'");
        target.emptyView = (ViewGroup)finder.castView((View)finder.findRequiredView(source, R.id.empty, "field \'emptyView\'"), R.id.empty, "field 'emptyView'");
        return unbinder;
    }

    protected AssignmentListActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
        return new AssignmentListActivity$$ViewBinder.ActivityUnbinder(target);
    }

    protected static class ActivityUnbinder<T extends AssignmentListActivity> implements Unbinder {
        private T target;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding works only once: the target reference is cleared after the views are
            // nulled, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.assignmentsView = null;
            target.emptyView = null;
        }
    }
}
