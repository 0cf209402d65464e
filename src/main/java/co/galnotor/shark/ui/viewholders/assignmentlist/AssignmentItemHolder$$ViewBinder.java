package co.galnotor.shark.ui.viewholders.assignmentlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.blue.R;

/**
 * Assigns into the holder's protected fields, so they must stay reachable from this package.
 */
public class AssignmentItemHolder$$ViewBinder<T extends AssignmentItemHolder> implements c_2<T> {
    @Override
    public Unbinder a(final b_2 finder, final T target, Object source) {
        AssignmentItemHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The field name is passed as a string label. Renaming a field in AssignmentItemHolder
        // means changing its label here too.
        view = finder.h(source, R.id.text_view_assignment_description, "field 'textViewAssignmentDescription'");
        // Each typed field takes a second call with the same id and label as the lookup before it.
        target.textViewAssignmentDescription = finder.d(view, R.id.text_view_assignment_description, "field 'textViewAssignmentDescription'");
        view = finder.h(source, R.id.text_view_assignment_number, "field 'textViewAssignmentNumber'");
        target.textViewAssignmentNumber = finder.d(view, R.id.text_view_assignment_number, "field 'textViewAssignmentNumber'");
        view = finder.h(source, R.id.text_view_assignment_updated_at, "field 'textViewAssignmentUpdatedAt'");
        target.textViewAssignmentUpdatedAt = finder.d(view, R.id.text_view_assignment_updated_at, "field 'textViewAssignmentUpdatedAt'");
        view = finder.h(source, R.id.text_view_assignment_route, "field 'textViewAssignmentRoute'");
        target.textViewAssignmentRoute = finder.d(view, R.id.text_view_assignment_route, "field 'textViewAssignmentRoute'");
        view = finder.h(source, R.id.image_view_inactive_indicator, "field 'imageViewInactive'");
        target.imageViewInactive = finder.d(view, R.id.image_view_inactive_indicator, "field 'imageViewInactive'");
        return unbinder;
    }

    /**
     * Protected so a subclass of this binder can supply its own unbinder.
     */
    protected AssignmentItemHolderUnbinder<T> createUnbinder(T target) {
        return new AssignmentItemHolderUnbinder<T>(target);
    }

    protected static class AssignmentItemHolderUnbinder<T extends AssignmentItemHolder> implements Unbinder {
        private T target;

        protected AssignmentItemHolderUnbinder(T target) {
            this.target = target;
        }
    }
}
