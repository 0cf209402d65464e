/*
 * Horizontal gauge: a full-height view centered in a FrameLayout that draws a circle filling its
 * height and moves sideways by translation.
 */
package co.galnotor.shark.watergauge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HorizontalGaugeView extends GaugeView {

    protected HorizontalGaugeView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Layout params are set here because GaugeView's constructor calls init; they are
        // FrameLayout params, so they assume a FrameLayout parent.
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    @Override
    protected void setOffset(float offset) {
        setTranslationX(offset);
    }

    @Override
    protected void drawShape(Canvas canvas) {
        // The radius is half the height, so the circle touches the top and bottom edges.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2, paint);
    }
}
