/*
 * View holder that registers itself as click listener on its whole row, so subclasses only
 * implement onClick.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;

public abstract class ClickableViewHolder<T> extends ButterKnifeViewHolder<T>
        implements View.OnClickListener {

    public ClickableViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
    }
}
