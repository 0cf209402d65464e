/*
 * Base for expandable group header rows in an advanced RecyclerView list. It exposes a
 * collapsibleIcon view and an ExpandableItemState that the expandable item manager reads and
 * writes through the ExpandableItemViewHolder methods. Subclasses supply bind for their data type.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;

import butterknife.BindView;

import co.galnotor.shark.ui.views.items.Bindable;

/**
 * Stores the expand state flags set through setExpandStateFlags and returns them from
 * getExpandStateFlags. The value is 0 until the flags are set.
 */
public abstract class BaseHeaderHolder<T> extends RecyclerView.ViewHolder implements Bindable<T>, ExpandableItemViewHolder {

    @BindView(co.galnotor.shark.blue.R.id.collapsible_icon)
    protected ImageView collapsibleIcon;

    /**
     * The field is final and created with the holder, so getExpandState always returns the same
     * instance.
     */
    private final ExpandableItemState expandState = new ExpandableItemState();

    @Override
    public void setExpandStateFlags(int flags) {
        expandState.setFlags(flags);
    }

    @Override
    public int getExpandStateFlags() {
        return expandState.getFlags();
    }

    @Override
    public ExpandableItemState getExpandState() {
        return expandState;
    }

    protected BaseHeaderHolder(View itemView) {
        super(itemView);
    }
}
