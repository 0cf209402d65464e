/*
 * View holder whose constructor injects the shared EventBus from the view holder component, so
 * subclasses can post events as soon as they are built.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.galnotor.shark.di.ComponentHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EventBusViewHolder extends RecyclerView.ViewHolder {
    @Inject
    protected transient EventBus eventBus;

    public EventBusViewHolder(View view) {
        super(view);
        ComponentHolder.getViewHolderComponent().inject(this);
    }
}
