package co.galnotor.shark.event;

import android.view.View;

/**
 * Pairs a String label with an Android View; same shape as LabelViewPair, but with non-final
 * fields and no shared type.
 */
public class TitledViewHolder {
    private String label;
    private View view;

    public TitledViewHolder(String label, View view) {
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
