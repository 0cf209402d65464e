/*
 * Vertical gauge: a full-width view centered in a FrameLayout, drawn as a circle spanning its
 * width and shifted up or down through translationY.
 */
package co.galnotor.shark.watergauge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Implements {@link GaugeView} for vertical orientation.
 */
public class VerticalGaugeView extends GaugeView {


    protected VerticalGaugeView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // This runs from GaugeView's constructor through init, so the FrameLayout params are in
        // place before the view is added to any parent.
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }


    @Override
    protected void setOffset(float offset) {
        setTranslationY(offset);
    }

    @Override
    protected void drawShape(Canvas canvas) {
        // The radius is half the width, so the circle touches the left and right edges.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
    }
}
