package co.galnotor.shark.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.dtos.ReportList;
import co.galnotor.shark.event.IndexPayload;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.ui.viewholders.items.ReportViewHolder;
import co.galnotor.shark.ui.viewholders.items.VisitedStoreViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * An expandable adapter of visited stores (groups) and their reports (children).
 * Supports filtering the stores by name.
 */
public class ReportAdapter extends AbstractExpandableItemAdapter<VisitedStoreViewHolder, ReportViewHolder> implements Filterable {

    /**
     * The list passed in, kept as is. The filter always searches it, and updateStores
     * replaces it.
     */
    private List<ReportList.VisitedStore> allStores;
    private List<ReportList.VisitedStore> visibleStores;
    private Filter filter;
    protected org.greenrobot.eventbus.EventBus eventBus;

    public ReportAdapter(org.greenrobot.eventbus.EventBus eventBus, List<ReportList.VisitedStore> visitedStores) {
        setHasStableIds(true);
        allStores = visitedStores;
        // A separate copy, so reassigning or filtering the visible list leaves allStores whole.
        visibleStores = new ArrayList<>(visitedStores);
        this.eventBus = eventBus;
    }

    /**
     * Replaces the full and the visible stores. A later filter searches the new list.
     */
    public void updateStores(List<ReportList.VisitedStore> stores) {
        allStores = stores;
        visibleStores = stores;
        notifyDataSetChanged();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses the report's own id for the child at this position.
        return visibleStores.get(groupPosition).getReports().get(childPosition).getId();
    }

    @Override
    public int getGroupCount() {
        return visibleStores.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return visibleStores.get(groupPosition).getReports().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Returns the store's index in the full list, so after filtering a value still names a
        // particular store.
        return allStores.indexOf(visibleStores.get(groupPosition));
    }

    @Override
    public VisitedStoreViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        return new VisitedStoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_visited_store, parent, false));
    }

    @Override
    public ReportViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        return new ReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_report_row, parent, false));
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(VisitedStoreViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // True only when holder.itemView is both enabled and clickable and the full store list is
        // not empty.
        return holder.itemView.isEnabled() && holder.itemView.isClickable() && allStores.size() >= 1;
    }

    @Override
    public void onBindGroupViewHolder(VisitedStoreViewHolder holder, int groupPosition, int viewType) {

        // When the expand state flags were updated, refresh the expanded look of the group
        if ((holder.getExpandStateFlags() & 0x80000000) != 0) {
            // Bit value 4 of the same flags gives the expanded state.
            final boolean expanded = ((holder.getExpandStateFlags() & 4) != 0);
            holder.setExpanded(expanded);
        }
        // Binding runs on every call, whether or not the flags changed.
        holder.bind(groupPosition, visibleStores.get(groupPosition));
    }

    @Override
    public void onBindChildViewHolder(ReportViewHolder holder, int groupPosition, int childPosition, int viewType) {

        holder.bindReport(childPosition, visibleStores.get(groupPosition).getReports());
    }

    @Override
    public Filter getFilter() {

        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence keyword) {

                    FilterResults filterResults = new FilterResults();
                    List<ReportList.VisitedStore> candidates = new ArrayList<>();
                    // A null keyword yields an empty result. Stores with a null name are never
                    // matched. Matching is a substring test on accent-stripped text.
                    if (keyword != null) {
                        for (ReportList.VisitedStore store : allStores) {
                            String searchHint = store.getStoreName();
                            if(searchHint != null && TextHelper.stripAccents(searchHint).contains(TextHelper.stripAccents(keyword.toString())))
                                candidates.add(store);
                        }
                    }
                    filterResults.values = candidates;
                    filterResults.count = candidates.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence keyword, FilterResults filterResults) {
                    // Post the number of filtered results
                    eventBus.post(new IndexPayload(filterResults.count));
                    // With no matches, the previous visible list stays on screen and only the
                    // posted count shows zero.
                    if (filterResults.count == 0)
                        return;

                    // The result list becomes the visible list directly, replacing any list given
                    // to updateStores.
                    visibleStores = (List<ReportList.VisitedStore>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
