/*
 * Base for expandable header rows. The constructor binds the annotated views and makes the row
 * clickable, and expand and collapse turn the arrow icon and hide the soft keyboard. The expand
 * state flags are kept for the expandable item manager, and subclasses add bind for their data
 * type.
 */
package co.galnotor.shark.ui.viewholders;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.views.items.Bindable;

public abstract class BaseHeaderViewHolder<T> extends RecyclerView.ViewHolder implements Bindable<T>, ExpandableItemViewHolder {

    @BindView(R.id.collapsible_icon)
    protected ImageView collapsibleIcon;

    /**
     * The expand state flags the expandable item manager sets through setExpandStateFlags.
     */
    protected final ExpandableItemState expandState = new ExpandableItemState();

    public BaseHeaderViewHolder(View view) {
        super(view);
        // Binding in the constructor fills subclass fields such as HeaderViewHolder.textView
        // before the subclass constructor body runs.
        ButterKnife.bind(this, view);
        view.setClickable(true);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) itemView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard without conditions, and the row's window token picks the
        // window whose input is closed.
        imm.hideSoftInputFromWindow(itemView.getWindowToken(), 0);
    }

    public void expand() {
        // 180 degrees flips the arrow, and collapse turns it back to 0 and sets the up-arrow
        // image.
        collapsibleIcon.setRotation(180);
        hideKeyboard();
    }

    public void collapse() {
        collapsibleIcon.setRotation(0);
        collapsibleIcon.setImageResource(R.drawable.ic_arrow_up_soft);
        hideKeyboard();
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
