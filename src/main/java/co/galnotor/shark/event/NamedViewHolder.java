package co.galnotor.shark.event;

import android.view.View;

/**
 * Payload pairing a String name with an Android View; the fields are non-final, but only the
 * constructor assigns them.
 */
public class NamedViewHolder implements Payload {
    private String name;
    private View view;

    public NamedViewHolder(String name, View view) {
        this.name = name;
        this.view = view;
    }

    public String getName() {
        return name;
    }

    public View getView() {
        return view;
    }
}
