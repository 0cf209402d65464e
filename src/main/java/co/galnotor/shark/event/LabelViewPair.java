package co.galnotor.shark.event;

import android.view.View;

/**
 * Pairs a String label with an Android View, both in final fields; the View reference is kept as
 * passed.
 */
public class LabelViewPair {
    private final String label;

    private final View view;

    public LabelViewPair(String label, View view) {
        this.label = label;
        this.view = view;
    }

    public String getLabel() {
        return label;
    }

    public View getView() {
        return view;
    }
}
