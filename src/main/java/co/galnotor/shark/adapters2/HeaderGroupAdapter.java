/*
 * Groups a flat list of Providable items into headed sections for an expandable RecyclerView. A
 * subclass supplies getGroupKey, and setItems builds an ordered key list plus a key-to-items map.
 * Every group and child callback first maps groupPosition to a key through headerKeys, then looks
 * that key up in groupedItems. Group rows use HeaderViewHolder inflated from
 * simple_recycler_header. Child rows are bound with the item and its index inside its group, and
 * ids come from hash codes so that stable ids can be reported.
 */
package co.galnotor.shark.adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.adapter.ItemIdComposer;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.ui.viewholders.HeaderViewHolder;
import co.galnotor.shark.ui.viewholders.SelectableViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class HeaderGroupAdapter<T extends Providable>
        extends AbstractExpandableItemAdapter<HeaderViewHolder, SelectableViewHolder> {

    /**
     * Maps each key to its items in first-seen order. setItems adds every new key to both
     * collections together, so this map's size is the group count.
     */
    protected HashMap<String, List<T>> groupedItems;
    /**
     * Holds the group keys indexed by group position; every positional callback goes through this
     * list.
     */
    protected ArrayList<String> headerKeys;

    public HeaderGroupAdapter(List<T> items) {
        this.setHasStableIds(true);
        // setItems calls the abstract getGroupKey from inside the constructor, so a subclass must
        // be able to compute keys before its own fields are initialized.
        this.setItems(items);
    }

    // Groups the items by key; headers keep the order in which their keys first appear.
    public void setItems(List<T> items) {
        int keyIndex = 0;
        // Both collections are replaced rather than cleared, so no group from an earlier call
        // survives.
        headerKeys=new ArrayList<>();
        groupedItems=new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            String key = getGroupKey(items.get(i));
            if (!groupedItems.containsKey(key)) {
                ArrayList<T> group = new ArrayList<>();

                group.add(0, items.get(i));

                groupedItems.put(key, group);

                // keyIndex always equals headerKeys.size() at this point, so this is an append.
                headerKeys.add(keyIndex, key);
                keyIndex++;
            } else {
                // Duplicates are dropped by equals within a group. For example, items A(x), B(y),
                // C(x), A(x) give headers [x, y], with x → [A, C] and y → [B].
                if (!groupedItems.get(key).contains(items.get(i))) {
                    groupedItems.get(key).add(items.get(i));
                }
            }
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // getGroupKey must not return null here, since the key's hashCode is taken. Distinct keys
        // with equal hashes give equal values. The expandable wrapper takes group ids of 28 bits,
        // so the hash is folded into that range.
        return headerKeys.get(groupPosition).hashCode() % (ItemIdComposer.MAX_GROUP_ID + 1);
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        return groupedItems.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // An out-of-range groupPosition throws from headerKeys.get.
        return groupedItems.get(headerKeys.get(groupPosition)).size();
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition){
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A NullPointerException from this chain, such as one from a null item's hashCode, yields
        // -1 instead of a crash.
        try {
            // Child ids, like group ids, must fit the wrapper's 28 bits.
            return groupedItems.get(headerKeys.get(groupPosition)).get(childPosition).hashCode() % (ItemIdComposer.MAX_CHILD_ID + 1);
        } catch (NullPointerException e) {
            return -1;
        }
    }

    @Override
    public void onBindChildViewHolder(SelectableViewHolder selectableViewHolder,
                  int groupPosition,
                  int childPosition,
                  int viewType) {
        // The position passed here is the index within the group, not a flat adapter position.
        selectableViewHolder.bind(
                groupedItems.get(headerKeys.get(groupPosition)).get(childPosition),
                childPosition);
    }

    @Override
    public void onBindGroupViewHolder(HeaderViewHolder headerViewHolder, int groupPosition, int viewType) {
        // The header gets both its group position and its key string.
        headerViewHolder.bind(groupPosition, headerKeys.get(groupPosition));
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(HeaderViewHolder headerViewHolder,
                     int groupPosition,
                     int x,
                     int y,
                     boolean expand) {
        // Returns false without toggling when itemView is disabled or not clickable.
        if (!headerViewHolder.itemView.isEnabled() || !headerViewHolder.itemView.isClickable()) {
            return false;
        }
        if (expand) {
            headerViewHolder.collapse();
        } else {
            headerViewHolder.expand();
        }
        // Returning true lets the expandable wrapper go ahead with the toggle after the holder has
        // updated itself.
        return true;
    }

    /**
     * Must return a non-null key. Items whose keys are equal by equals share one header, and the
     * key is what onBindGroupViewHolder passes to the header.
     */
    public abstract String getGroupKey(T item);

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because the RecyclerView attaches the
        // holder's view itself.
        HeaderViewHolder viewHolder =
                new HeaderViewHolder(
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.simple_recycler_header, parent, false));
        return viewHolder;
    }
}
