/*
 * Header row that shows a string in textView, with BaseHeaderViewHolder's collapse icon and expand
 * handling.
 */
package co.galnotor.shark.ui.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public class HeaderViewHolder extends BaseHeaderViewHolder<String> {

    @BindView(co.galnotor.shark.blue.R.id.text_view_recycler_header)
    protected TextView textView;

    public HeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(int position, String datum) {
        // Null and empty strings both clear the text.
        if (TextUtils.isEmpty(datum)) {
            textView.setText(null);
        } else {
            textView.setText(datum);
        }
    }
}
