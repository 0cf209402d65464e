package co.galnotor.shark.ui.viewholders;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;

/**
 * Keeps the expand state flags the expandable item manager sets through setExpandStateFlags.
 * getExpandStateFlags returns the last value, or 0 before any is set.
 */
public abstract class SelectableViewHolder<T> extends ClickableViewHolder<T> implements ExpandableItemViewHolder {
    private final ExpandableItemState expandState = new ExpandableItemState();

    public SelectableViewHolder(View view) {
        super(view);
    }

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
}
