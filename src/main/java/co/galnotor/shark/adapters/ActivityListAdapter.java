/*
 * Groups activities under headers keyed by their category's display name and colors each header
 * green when every activity in it is completed, grey otherwise. HeaderGroupAdapter supplies the
 * inherited groupedItems map and headerKeys list; this class supplies the group key and the header
 * and item view holders. The Context is injected in the constructor, and header binding reads it.
 */
package co.galnotor.shark.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.adapters2.HeaderGroupAdapter;
import co.galnotor.shark.ui.viewholders.HeaderViewHolder;
import co.galnotor.shark.ui.viewholders.activitylist.ActivityHeaderHolder;
import co.galnotor.shark.ui.viewholders.activitylist.ActivityItemHolder;

import java.util.List;

import javax.inject.Inject;

public class ActivityListAdapter extends HeaderGroupAdapter<Activity> {
    @Inject
    protected Context context;

    private Integer accentColor;

    public ActivityListAdapter(List<Activity> items, Integer accentColor) {
        super(items);
        this.accentColor = accentColor;
        // Fills the injected context through the adapter component, after super(items).
        // onBindGroupViewHolder reads context for its colors.
        ComponentHolder.getAdapterComponent().injectFooter(this);
    }

    @Override
    public void onBindGroupViewHolder(HeaderViewHolder holder, int position, int viewType) {
        final int COMPLETED_COLOR = context.getResources().getColor(android.R.color.holo_green_dark);
        final int IN_PROGRESS_COLOR = context.getResources().getColor(android.R.color.darker_gray);

        // The header label is the key plus the group size, so a group of three shows as "<name> -
        // (3)".
        int activitiesCount = groupedItems.get(headerKeys.get(position)).size();
        holder.bind(position, headerKeys.get(position) + " - (" + activitiesCount + ")");

        // Starts as true, so an empty group would get the completed color. The first activity
        // whose status isn't COMPLETED turns it false and ends the loop.
        boolean isActivityDone = true;
        for (Activity item : groupedItems.get(headerKeys.get(position))) {
            if (ActivityStatus.fromStatus(item.getStatus()) != ActivityStatus.COMPLETED) {
                isActivityDone = false;
                break;
            }
        }

        ((ActivityHeaderHolder) holder).setCardColor(isActivityDone ? COMPLETED_COLOR : IN_PROGRESS_COLOR);
    }

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new ActivityHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_recycler_header, parent, false));
    }

    /**
     * Activities whose categories share a display name land under one header.
     */
    @Override
    public String getGroupKey(Activity item) {
        return item.getActivityCategory().getDisplayName();
    }

    @Override
    public ActivityItemHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Each item holder gets the accent color given to the constructor.
        return new ActivityItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_activity, parent, false), accentColor);
    }
}
