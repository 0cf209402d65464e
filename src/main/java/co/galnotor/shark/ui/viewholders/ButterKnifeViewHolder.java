/*
 * Base view holder that binds its annotated view fields in the constructor, after its superclass
 * injects the EventBus.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife;

public abstract class ButterKnifeViewHolder<T> extends EventBusViewHolder implements ItemBinder<T> {

    public ButterKnifeViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
