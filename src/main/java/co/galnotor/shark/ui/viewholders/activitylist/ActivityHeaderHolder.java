/*
 * Holds a header row of the activity list. setCardColor casts the item view to CardView, so it
 * throws ClassCastException unless the row's root view is a CardView.
 */
package co.galnotor.shark.ui.viewholders.activitylist;

import android.view.View;

import androidx.cardview.widget.CardView;

import co.galnotor.shark.ui.viewholders.HeaderViewHolder;

public class ActivityHeaderHolder extends HeaderViewHolder {
    public ActivityHeaderHolder(View view) {
        super(view);
    }

    public void setCardColor(int color){
        ((CardView)itemView).setCardBackgroundColor(color);
    }
}
