/*
 * Shows one item of an ordering question as an HTML phrase inside a container with a drag handle,
 * and implements the advrecyclerview DraggableItemViewHolder interface. Drag state flags stored
 * through setDragStateFlags are read back by bindChoiceContent to choose the container's
 * background. getOrderContainer and getDragHandle expose the bound views to code outside the
 * holder.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.helpers.DrawableUtils;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemState;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemViewHolder;

/**
 * OrderCardViewHolder is responsible for display order choice items.
 */
public class OrderCardViewHolder extends BaseChoiceViewHolder implements DraggableItemViewHolder {


    @BindView(R.id.order_choice_container)
    protected FrameLayout orderContainer;

    @BindView(R.id.order_choice_handle)
    protected ImageView dragHandle;

    @BindView(R.id.choice_phrase_web_view)
    protected WebView choicePhraseWebView;

    /**
     * Holds the drag state flags last written through setDragStateFlags and returned by
     * getDragStateFlags. bind reads them.
     */
    private final DraggableItemState dragState = new DraggableItemState();

    /**
     * Creates a new order card view holder
     *
     * @param itemView the root view layout
     */
    public OrderCardViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void bindChoiceContent(final Question question, final Section section, final Choice choice, final Answer answer,
            final int position) {
        this.question = question;

        choicePhraseWebView.loadDataWithBaseURL("", choice.getDisplayName(), "text/html; charset=utf-8", "utf-8", "");

        int flags = getDragStateFlags();
        // The background is reset only when the top bit of the flags is set. Without that bit, the
        // container keeps whatever color an earlier bind left on it.
        if ((flags & 0x80000000) != 0) {
            int newBackgroundColor = 0;

            // When the flags include 2, the container becomes light gray and its foreground
            // drawable's state is reset. Otherwise newBackgroundColor stays 0; for example, flags
            // 0x80000001 set the color to 0.
            if ((flags & 2) != 0) {
                newBackgroundColor = ContextCompat.getColor(getOrderContainer().getContext(), R.color.light_gray);

                DrawableUtils.resetDrawableState(getOrderContainer().getForeground());
            } else if ((flags & 1) != 0) {
                boolean toDown = (flags & 4) != 0;
            }

            getOrderContainer().setBackgroundColor(newBackgroundColor);
        }

    }

    @Override
    public int getDragStateFlags() {
        return dragState.getFlags();
    }

    @Override
    public void setDragStateFlags(final int flags) {
        dragState.setFlags(flags);
    }

    @Override
    public DraggableItemState getDragState() {
        return dragState;
    }

    /**
     * Returns the bound container, or null once the holder has been unbound.
     */
    public FrameLayout getOrderContainer() {
        return orderContainer;
    }

    public ImageView getDragHandle() {
        return dragHandle;
    }

}
