// Stand-in for at.grabner.circleprogress.CircleProgressView (Circle-Progress-View), which is not served for
// this build: a View drawing a rim circle, an arc for the value (0..100) and the value as text; while spinning
// it draws a rotating arc of the spinning bar length instead of the value arc.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private static final float MAX_VALUE = 100f;
    private static final float SPIN_STEP_DEGREES = 6f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spinBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();

    private float value;
    private boolean spinning;
    private boolean showTextWhileSpinning;
    private float spinningBarLength = 42f;
    private float spinAngle;

    private final Runnable spinStep = new Runnable() {
        @Override
        public void run() {
            if (spinning) {
                spinAngle = (spinAngle + SPIN_STEP_DEGREES) % 360f;
                invalidate();
                postOnAnimation(this);
            }
        }
    };

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    /**
     * The attributes are passed only to View; unlike the library, which reads its own cpv_
     * attributes from XML, this stub applies none of them.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(4 * density);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setColor(Color.BLUE);
        spinBarPaint.set(barPaint);
        spinBarPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    /**
     * Only the first color is used; the library draws a gradient bar when given several colors.
     */
    public void setBarColor(int... colors) {
        if (colors.length > 0) {
            barPaint.setColor(colors[0]);
            invalidate();
        }
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
        invalidate();
    }

    public void setSpinBarColor(int color) {
        spinBarPaint.setColor(color);
        invalidate();
    }

    public void setShowTextWhileSpinning(boolean showTextWhileSpinning) {
        this.showTextWhileSpinning = showTextWhileSpinning;
        invalidate();
    }

    public void setSpinningBarLength(float barLengthInDegrees) {
        spinningBarLength = barLengthInDegrees;
        invalidate();
    }

    public void spin() {
        if (!spinning) {
            spinning = true;
            postOnAnimation(spinStep);
        }
    }

    public void stopSpinning() {
        spinning = false;
        removeCallbacks(spinStep);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(spinStep);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (spinning) {
            postOnAnimation(spinStep);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = rimPaint.getStrokeWidth();
        circleBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(circleBounds, 0f, 360f, false, rimPaint);
        if (spinning) {
            canvas.drawArc(circleBounds, spinAngle - 90f, spinningBarLength, false, spinBarPaint);
        } else {
            canvas.drawArc(circleBounds, -90f, 360f * value / MAX_VALUE, false, barPaint);
        }
        if (!spinning || showTextWhileSpinning) {
            float y = circleBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(Math.round(value) + "%", circleBounds.centerX(), y, textPaint);
        }
    }
}
