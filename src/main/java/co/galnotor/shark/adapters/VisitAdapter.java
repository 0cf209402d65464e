/*
 * Shows visits in a HeaderGroupAdapter, giving each visit a group key built from its start date
 * and inflating a visit card for each child row, with the selected id passed to each card.
 */
package co.galnotor.shark.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.adapters2.HeaderGroupAdapter;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.helpers.DateUtils;
import co.galnotor.shark.ui.viewholders.visitlist.VisitItemHolder;

import java.util.List;

public class VisitAdapter extends HeaderGroupAdapter<Visit> {

    private Integer selectedId;

    public VisitAdapter(List<Visit> visits, Integer selectedId) {
        super(visits);

        this.selectedId = selectedId;
    }

    @Override
    public String getGroupKey(Visit visit) {

        // Two visits whose start times format to the same dashed date get the same key. The time
        // of day has no effect on the key.
        return DateUtils.dashedDateFormat.format(visit.getStartedAt());
    }

    @Override
    public VisitItemHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Each card receives selectedId, which is set once at construction.
        return new VisitItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_visit, parent, false), this.selectedId);
    }
}
