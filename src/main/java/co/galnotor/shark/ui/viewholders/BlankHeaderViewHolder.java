/*
 * Header row that shows no data; bind ignores its arguments, leaving only the base icon and click
 * handling.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;

public class BlankHeaderViewHolder extends BaseHeaderViewHolder<String> {

    public BlankHeaderViewHolder(View view) {
        super(view);
        view.setClickable(true);
    }

    @Override
    public void bind(int position, String datum) {

    }

}
