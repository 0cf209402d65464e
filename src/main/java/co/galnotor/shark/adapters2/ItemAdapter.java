/*
 * Base RecyclerView adapter that keeps its own copy of a list of Providable items and binds each
 * position's item into a ClickableViewHolder. Subclasses supply view holder creation and a
 * per-position id, which backs the stable ids declared in the constructor.
 */
package co.galnotor.shark.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter<T extends Providable>
        extends RecyclerView.Adapter<ClickableViewHolder<T>> {

    protected List<T> items;

    public ItemAdapter(final List<T> items) {
        // The ArrayList copy means later edits to the caller's list go unseen until setItems is
        // called again.
        this.items= new ArrayList<>(items);
        setHasStableIds(true);
    }

    public List<T> getItems() {
        // Returns the internal copy itself, so edits made through it bypass any adapter
        // notification.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getItemIdAt(position);
    }

    public abstract long getItemIdAt(int position);

    @Override
    public void onBindViewHolder(final ClickableViewHolder<T> holder, final int position) {
        holder.bind(this.items.get(position), position);
    }

    public void setItems(final List<T> items) {
        this.items= new ArrayList<>(items);
        // Every replacement triggers a full refresh rather than per-item change events.
        notifyDataSetChanged();
    }
}
