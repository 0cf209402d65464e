/*
 * Draws a custom button by hand: a rounded rectangle filling the canvas clip, one line of text at
 * a left margin, and a 25 dp square icon at the left or right edge. readAttributes runs from the
 * constructor. It reads colours, sizes, margins and the icon from the CameraImageButton styleable,
 * and builds two paints plus the measured text bounds. onDraw uses those bounds to centre the text
 * vertically. setText remeasures them, so text changes must go through setText.
 */
package co.galnotor.shark.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatDrawableManager;

import co.galnotor.shark.blue.R;

public class CameraImageButton extends View {
    private Drawable icon;
    private String text = "";
    private int backgroundColor = 0xff0000ff;
    private int textColor = 0xffffffff;
    private int cornerRadius = 0;
    /**
     * Background alpha; onDraw draws through an offscreen layer only when this is below 0xe1.
     */
    private int alpha = 0xe1;
    private float textSize = 40;
    /**
     * The icon margins and the text left margin are multiplied by density in onDraw, so they act
     * as dp values.
     */
    private float iconEndMargin = 10;
    private float iconStartMargin = 10;
    private float textLeftMargin = 5;
    private float textEndMargin = 5;
    // 0: icon at the right edge, 1: icon at the left edge
    private int iconPosition = 0;

    private Paint textPaint;
    private Paint backgroundPaint;

    /**
     * These are reused on every draw, so onDraw allocates no rectangles.
     */
    private Rect clipRect = new Rect();
    private Rect textBounds = new Rect();
    private RectF scratchRectF = new RectF();
    private float density;

    public CameraImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    @SuppressLint("RestrictedApi")
    private void readAttributes(Context context, AttributeSet attrs) {
        // Kept for onDraw, which uses it to convert the margins and the icon size into pixels.
        density = getResources().getDisplayMetrics().density;

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CameraImageButton, 0, 0);

        // Without attributes the fields get fixed defaults, including margins of 50 instead of the
        // field initialisers' 10 and 5.
        if (attrs == null) {
            icon = context.getResources().getDrawable(R.drawable.ic_add_white_rounded);
            text = "";
            backgroundColor = 0xff0000ff;
            textColor = 0xffffffff;
            cornerRadius = 0;
            textSize = 40;
            alpha = 0xe1;
            iconEndMargin = 50;
            iconStartMargin = 50;
            textLeftMargin = 50;
            textEndMargin = 50;
            iconPosition = 0;
            a.recycle();
        } else {
            try {
                int iconResourceId = a.getResourceId(R.styleable.CameraImageButton_cibIcon, -3);
                AppCompatDrawableManager manager = AppCompatDrawableManager.get();
                icon = manager.getDrawable(context, iconResourceId);
                // getString can return null when cibText is unset; the check after the paints
                // replaces that with an empty string.
                text = a.getString(R.styleable.CameraImageButton_cibText);
                textSize = a.getDimension(R.styleable.CameraImageButton_cibTextSize, 30);
                textColor = a.getColor(R.styleable.CameraImageButton_cibTextColor, 0xff000000);
                backgroundColor = a.getColor(R.styleable.CameraImageButton_cibBackgroundColor, 0xff888888);
                cornerRadius = a.getInt(R.styleable.CameraImageButton_cibRadius, 0);
                alpha = a.getInt(R.styleable.CameraImageButton_cibAlpha, 0xff);
                iconEndMargin = a.getDimension(R.styleable.CameraImageButton_cibIconRightMargin, 10);
                iconStartMargin = a.getDimension(R.styleable.CameraImageButton_cibIconLeftMargin, 10);
                textLeftMargin = a.getDimension(R.styleable.CameraImageButton_cibTextLeftMargin, 5);
                textEndMargin = a.getDimension(R.styleable.CameraImageButton_cibTextRightMargin, 5);
                iconPosition = a.getInt(R.styleable.CameraImageButton_cibIconPosition, 0);
            } finally {
                a.recycle();
            }
        }

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        // getTextBounds below would throw on null text.
        if (text == null) {
            text = "";
        }
        // Measured here and in setText, and onDraw centres the text vertically using these bounds.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAlpha(alpha);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.getClipBounds(clipRect);

        // An alpha below 0xe1 draws into an offscreen layer at that alpha, fading the background,
        // text and icon together. An alpha of 0xe1 or more draws straight to the canvas.
        if (alpha < 0xe1) {
            canvas.saveLayerAlpha(0, 0, clipRect.width(), clipRect.height(), alpha);
        }

        canvas.drawRoundRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom,
                cornerRadius, cornerRadius, backgroundPaint);

        // Text bounds are measured from the baseline, so their centre is negative. For bounds from
        // -30 to 0 the centre is -15, and a clip centred at 50 puts the baseline at 65, which
        // centres the glyphs.
        final float baselineAdjustment = textBounds.exactCenterY();
        int centerY = (clipRect.height() / 2);
        // The margin is treated as dp: a margin of 5 at density 2 gives 10 pixels.
        float textX = textLeftMargin * density;
        float textY = clipRect.exactCenterY() - baselineAdjustment;

        if (iconPosition == 0) {
            canvas.drawText(text, textX, textY, textPaint);
        } else if (iconPosition == 1) {
            canvas.drawText(text, textX, textY, textPaint);
        }

        // maxRight is the icon's right edge for iconPosition 0. With clip right 400, a margin of
        // 10 and density 2 it is 380, so the icon spans 330 to 380.
        int maxRight = clipRect.right - (int) (iconEndMargin * density);
        // The icon is 25 dp square, which is 50 pixels at density 2, and is centred vertically on
        // centerY.
        int iconWidth = (int) (25 * density);
        int iconHeight = (int) (25 * density);

        // An iconPosition other than 0 or 1 leaves the icon bounds as they were set on an earlier
        // draw.
        if (icon != null) {
            if (iconPosition == 0) {
                icon.setBounds(maxRight - iconWidth, centerY - iconHeight / 2,
                        maxRight, centerY + iconHeight / 2);
            } else if (iconPosition == 1) {
                icon.setBounds((int)(iconStartMargin*density), centerY - iconHeight / 2,
                        (int)(iconStartMargin*density) + iconWidth, centerY + iconHeight / 2);
            }

            // The icon is drawn after the text, so it sits on top where the two overlap.
            icon.draw(canvas);
        }
    }

    /**
     * Takes 0 for the right edge or 1 for the left, then redraws and requests a new layout.
     */
    public void setIconPosition(int iconPosition) {
        this.iconPosition = iconPosition;

        invalidate();
        requestLayout();
    }

    /**
     * The text must not be null; unlike readAttributes, this method does not replace null with an
     * empty string.
     */
    public void setText(String text) {
        this.text = text;

        // Remeasuring keeps the vertical centring in onDraw in step with the new text.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        invalidate();
    }

    /**
     * Replaces the text left margin with the camera_arrow_text_margin_large dimension and redraws.
     */
    public void setTextLeftMarginLarge(Context context) {
        this.textLeftMargin = context.getResources().getDimension(R.dimen.camera_arrow_text_margin_large);

        invalidate();
    }
}
