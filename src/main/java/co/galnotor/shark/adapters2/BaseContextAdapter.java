package co.galnotor.shark.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter holding the Context it was made with. A row view is created once through
 * createItemView and reused; bindItemView fills it for the item at each position.
 */
public abstract class BaseContextAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final LayoutInflater inflater;

    protected BaseContextAdapter(final Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public abstract T getItem(int position);

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View itemView = convertView != null ? convertView : createItemView(position, parent);
        bindItemView(getItem(position), position, itemView);
        return itemView;
    }

    protected abstract View createItemView(int position, ViewGroup parent);

    protected abstract void bindItemView(T item, int position, View itemView);
}
