/*
 * A recycler view that swaps itself with an empty view whenever its adapter reports zero items,
 * and hides or shows optional action buttons while the list is dragged. setAdapter moves a single
 * data observer from the old adapter to the new one. The observer toggles the visibility of this
 * view and the empty view. It does nothing until the empty view is set through setEmptyView or
 * showEmptyView.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.helpers.ViewAnimations;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SharkRecyclerView extends RecyclerView {
    private View emptyView;
    /**
     * Remembered so that setAdapter can unregister the observer from the adapter it replaces.
     */
    private Adapter observedAdapter;
    /**
     * Only onChanged is overridden, so item-range notifications do not refresh the empty state;
     * updateEmptyState covers those cases.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter adapter = getAdapter();
            // Does nothing until both an adapter and an empty view exist.
            if(adapter != null && emptyView != null) {
                // A count of zero shows the empty view and hides the list; any other count does
                // the reverse.
                if(adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private Button addActionButton;
    private FloatingActionButton floatingActionButton;

    public SharkRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateEmptyState() {
        emptyObserver.onChanged();
    }

    /**
     * Expects empty_view_message and imgInfoIcon inside the given group. Visibility changes only
     * on the next observer run.
     */
    public void showEmptyView(ViewGroup emptyView, String emptyMessage){
        TextView emptyViewMessage = emptyView.findViewById(R.id.empty_view_message);
        ImageView imgInfoIcon = emptyView.findViewById(R.id.imgInfoIcon);
        emptyViewMessage.setText(emptyMessage);
        imgInfoIcon.setVisibility(View.VISIBLE);
        this.emptyView = emptyView;
    }

    /**
     * Dragging hides both optional buttons, and returning to idle shows them again; settling
     * changes nothing.
     */
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case SCROLL_STATE_IDLE:
                if(floatingActionButton != null){
                    floatingActionButton.show();
                }
                if(addActionButton != null){
                    ViewAnimations.showWithScale(addActionButton);
                }
                break;
            case SCROLL_STATE_DRAGGING:
                if(floatingActionButton != null){
                    floatingActionButton.hide();
                }
                if(addActionButton != null){
                    ViewAnimations.hideWithScale(addActionButton);
                }
                break;
            case SCROLL_STATE_SETTLING:
                break;
            default:
                break;
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Without unregistering, the old adapter would keep toggling this view's empty state.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(emptyObserver);
            observedAdapter = null;
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
            observedAdapter = adapter;
        }

        // Checks the new adapter at once, because registering an observer does not trigger a
        // callback.
        emptyObserver.onChanged();
    }

    public void setAddActionButton(Button addActionButton) {
        this.addActionButton = addActionButton;
    }

    public void setEmptyView(ViewGroup emptyView) {
        ImageView imgInfoIcon = emptyView.findViewById(R.id.imgInfoIcon);
        imgInfoIcon.setVisibility(View.VISIBLE);
        this.emptyView = emptyView;
    }

    public void setFloatingActionButton(FloatingActionButton floatingActionButton) {
        this.floatingActionButton = floatingActionButton;
    }
}
