package co.galnotor.shark.ui.viewholders;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.galnotor.shark.ui.views.items.Bindable;

/**
 * Stores its own position through g and returns it from i. The value is 0 until g is called.
 */
public abstract class BaseHeaderHolder<T> extends RecyclerView.ViewHolder implements Bindable<T>, d.f.a.a.a.c.e_2 {

    @BindView
    protected ImageView collapsibleIcon;

    private int position;

    @Override
    public void g(int position) {
        this.position = position;
    }

    @Override
    public int i() {
        return position;
    }

    protected BaseHeaderHolder() {
        super(null);
    }
}
