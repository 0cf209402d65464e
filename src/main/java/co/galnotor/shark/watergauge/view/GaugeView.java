/*
 * Abstract Android view that fills a shape with an anti-aliased paint, which is green until
 * setColor changes it. Subclasses choose the shape through drawShape and how an offset moves the
 * view through setOffset.
 */
package co.galnotor.shark.watergauge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * base class for drawing the gauge color
 */
public abstract class GaugeView extends View {

    protected Paint paint;

    protected GaugeView(Context context) {
        super(context);
        // init runs from this constructor, so subclass overrides execute before the subclass
        // constructor bodies and must not rely on subclass fields.
        init(null);
    }

    protected void init(AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawShape(canvas);
        super.onDraw(canvas);
    }

    public void setColor(int color) {
        paint.setColor(color);
        // invalidate schedules a redraw so that the new color appears.
        invalidate();
    }

    protected abstract void setOffset(float offset);

    /**
     * draws the shape of gauge background
     * @param canvas canvas to draw on
     */
    protected abstract void drawShape(Canvas canvas);
}
