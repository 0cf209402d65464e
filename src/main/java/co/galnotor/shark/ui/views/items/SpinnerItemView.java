/*
 * A spinner row that shows one string in the TextView that ButterKnife injects into
 * textViewSpinner once inflation has finished.
 */
package co.galnotor.shark.ui.views.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SpinnerItemView extends RelativeLayout implements Bindable<String> {

    @BindView(co.galnotor.shark.blue.R.id.text_view_spinner_item) protected TextView textViewSpinner;

    protected SpinnerItemView() {
        super(null);
    }

    public SpinnerItemView(Context context) {
        super(context);
    }

    public SpinnerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(int position, String item) {
        // A null or empty item leaves the label unchanged, so a reused row keeps the text it
        // showed before; position is not used.
        if (!TextUtils.isEmpty(item))
            textViewSpinner.setText(item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
