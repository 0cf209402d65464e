/*
 * Fills the five view fields of an AssignmentItemHolder by resource id, casting each one to its
 * declared TextView or ImageView type. It returns an unbinder that nulls the same five fields. The
 * unbinder exists before any field is set and is returned at the end. Its unbind may run only
 * once, since it clears its target reference afterwards.
 */
package co.galnotor.shark.ui.viewholders.assignmentlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.blue.R;

public class AssignmentItemHolder$$ViewBinder<T extends AssignmentItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before the fields are filled, through an overridable factory, so
        // a subclass can supply its own.
        AssignmentItemHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup: the quoted field description appears in the library's error if the id
        // is absent from the layout.
        view = finder.findRequiredView(source, R.id.text_view_assignment_description, "field 'textViewAssignmentDescription'");
        // castView checks the view against the field's declared type and reports the same
        // description on a mismatch.
        target.textViewAssignmentDescription = finder.castView(view, R.id.text_view_assignment_description, "field 'textViewAssignmentDescription'");
        view = finder.findRequiredView(source, R.id.text_view_assignment_number, "field 'textViewAssignmentNumber'");
        target.textViewAssignmentNumber = finder.castView(view, R.id.text_view_assignment_number, "field 'textViewAssignmentNumber'");
        view = finder.findRequiredView(source, R.id.text_view_assignment_updated_at, "field 'textViewAssignmentUpdatedAt'");
        target.textViewAssignmentUpdatedAt = finder.castView(view, R.id.text_view_assignment_updated_at, "field 'textViewAssignmentUpdatedAt'");
        view = finder.findRequiredView(source, R.id.text_view_assignment_route, "field 'textViewAssignmentRoute'");
        target.textViewAssignmentRoute = finder.castView(view, R.id.text_view_assignment_route, "field 'textViewAssignmentRoute'");
        view = finder.findRequiredView(source, R.id.image_view_inactive_indicator, "field 'imageViewInactive'");
        target.imageViewInactive = finder.castView(view, R.id.image_view_inactive_indicator, "field 'imageViewInactive'");
        // The returned unbinder is the only handle for clearing these fields later.
        return unbinder;
    }

    protected AssignmentItemHolderUnbinder<T> createUnbinder(T target) {
        return new AssignmentItemHolderUnbinder<T>(target);
    }

    /**
     * Keeps the holder only until unbind runs. A null target afterwards marks the unbinder as
     * used.
     */
    protected static class AssignmentItemHolderUnbinder<T extends AssignmentItemHolder> implements Unbinder {
        private T target;

        protected AssignmentItemHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind is rejected with an exception instead of being ignored.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Must null every field that bind assigns. Any view added to bind needs a matching line
         * here.
         */
        protected void unbind(T target) {
            target.textViewAssignmentDescription = null;
            target.textViewAssignmentNumber = null;
            target.textViewAssignmentUpdatedAt = null;
            target.textViewAssignmentRoute = null;
            target.imageViewInactive = null;
        }
    }
}
