package co.galnotor.shark.ui.views.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ComboSpinnerItemView extends RelativeLayout implements Bindable<String> {

    @BindView(co.galnotor.shark.blue.R.id.text_view_spinner_item) protected TextView textViewSpinner;

    public ComboSpinnerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The position argument is ignored; only the text matters for this view.
     */
    @Override
    public void bind(int position, String item) {
        setSpinnerText(position, item);
    }

    /**
     * A null or empty item clears the label, so a reused row never keeps an earlier entry's text.
     */
    public void setSpinnerText(int position, String item) {
        textViewSpinner.setText(item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
