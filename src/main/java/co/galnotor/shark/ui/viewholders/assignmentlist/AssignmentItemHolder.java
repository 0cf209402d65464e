/*
 * Shows one assignment row: its 1-based number, name, route name and formatted update time. An
 * indicator appears when the assignment is inactive. bind stores the assignment id, and onClick
 * posts that id on eventBus.
 */
package co.galnotor.shark.ui.viewholders.assignmentlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.event.IntHolder;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.ui.viewholders.SelectableViewHolder;

public class AssignmentItemHolder extends SelectableViewHolder<Assignment> {

    @BindView(R.id.text_view_assignment_description)
    protected TextView textViewAssignmentDescription;
    @BindView(R.id.text_view_assignment_number)
    protected TextView textViewAssignmentNumber;
    @BindView(R.id.text_view_assignment_updated_at)
    protected TextView textViewAssignmentUpdatedAt;
    @BindView(R.id.text_view_assignment_route)
    protected TextView textViewAssignmentRoute;
    @BindView(R.id.image_view_inactive_indicator)
    protected ImageView imageViewInactive;

    /**
     * Set on each bind and read by onClick, so a click reports the assignment last bound to this
     * holder.
     */
    private int assignmentId;

    public AssignmentItemHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Assignment assignment, int position) {
        // The update time is formatted with DateUtils' dashed date-time pattern and then inserted
        // into the localized "updated at" string.
        String dateTemp = DateUtils.format(assignment.getUpdatedAt(), DateUtils.dashedDateTimeFormat);
        String positionTemp = String.valueOf(position + 1);
        textViewAssignmentNumber.setText(positionTemp);
        textViewAssignmentDescription.setText(assignment.getDisplayName());
        textViewAssignmentRoute.setText(assignment.getRoute().getDisplayName());
        textViewAssignmentUpdatedAt.setText(String.format(itemView.getContext().getString(R.string.text_view_updated_at), dateTemp));
        assignmentId = assignment.getId();
        // Inactive assignments show the indicator. Active ones hide it with INVISIBLE, so the row
        // layout keeps its space.
        if (!assignment.isActive()) {
            imageViewInactive.setVisibility(View.VISIBLE);
        } else {
            imageViewInactive.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Posts only the numeric id, wrapped in an IntHolder.
        eventBus.post(new IntHolder(assignmentId));
    }
}
