/*
 * A spinner row layout whose label TextView ButterKnife injects into textViewSpinner once
 * inflation has finished.
 */
package co.galnotor.shark.ui.views.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SmallSpinnerItemView extends RelativeLayout implements Bindable<String> {

    @BindView(co.galnotor.shark.blue.R.id.text_view_spinner_item) protected TextView textViewSpinner;

    protected SmallSpinnerItemView() {
        super(null);
    }

    public SmallSpinnerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(int position, String item) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here works because every child view from the layout has been added by the time
        // onFinishInflate is called.
        ButterKnife.bind(this);
    }
}
