/*
 * Draws progress as an orange arc of a circle centred on the canvas, in place of the bar that the
 * ProgressBarDrawable base draws. onLevelChange turns the Drawable level into a 0..1 fraction and
 * invalidates, and draw then sweeps that fraction of a full circle.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;

import co.galnotor.shark.blue.R;

public class CircularProgressDrawable extends ProgressBarDrawable {

    final Paint paint;
    /**
     * Fraction of the circle to draw, from 0 to 1, written only by onLevelChange.
     */
    float level;
    final RectF bounds;
    final int radius;
    final int color;

    public CircularProgressDrawable(Context context)
    {
        super();
        radius = context.getResources().getInteger(R.integer.image_progress_bar_radius);
        color = context.getResources().getColor(R.color.galnotor_dark_orange);
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(context.getResources().getInteger(R.integer.image_progress_bar_stroke_width));
    }

    private void drawProgress(Canvas canvas, float level, int color) {
        paint.setColor(color);
        // The arc starts at 0 degrees (the 3 o'clock position) and sweeps clockwise; a level of
        // 0.5 sweeps 180 degrees.
        canvas.drawArc(bounds, 0.f, Math.round(level * 360), false, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        // A square of side 2*radius centred on the canvas, recomputed on each draw so it follows
        // the canvas size. Radius 40 on a 200x200 canvas gives 60..140 on both axes.
        bounds.set(canvas.getWidth() / 2 - radius, canvas.getHeight() / 2 - radius,
                canvas.getWidth() / 2 + radius, canvas.getHeight() / 2 + radius);
        drawProgress(canvas, level, color);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Drawable levels run from 0 to 10000, so 2500 is a quarter of the arc.
        this.level = level / 10000f;
        invalidateSelf();
        return true;
    }
}
