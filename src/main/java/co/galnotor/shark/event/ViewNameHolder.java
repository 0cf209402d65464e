package co.galnotor.shark.event;

import android.view.View;

/**
 * Pairs a String name with an Android View; it mirrors NamedViewHolder's fields but does not
 * implement Payload.
 */
public class ViewNameHolder {
    private String name;
    private View view;

    public ViewNameHolder(String name, View view) {
        this.name = name;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public String getName() {
        return name;
    }
}
