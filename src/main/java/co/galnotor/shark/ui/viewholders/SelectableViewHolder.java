package co.galnotor.shark.ui.viewholders;

import android.view.View;

/**
 * Keeps the position set through g. i returns the last value, or 0 before g is called.
 */
public abstract class SelectableViewHolder<T> extends ClickableViewHolder<T> implements d.f.a.a.a.c.e_2 {
    private int position;

    public SelectableViewHolder(View view) {
        super(view);
    }

    @Override
    public void g(int position) {
        this.position = position;
    }

    @Override
    public int i() {
        return position;
    }
}
