/*
 * Draws yellow corner marks around a code rectangle and a rounded yellow button centred below it,
 * and reports the code text to a listener when that button is pressed. setQr stores the text and
 * rectangle and requests a redraw. onDraw rebuilds buttonRect from qrRect and the measured label,
 * and onTouchEvent hit-tests that stored rectangle. Nothing is drawn or selectable until a
 * non-empty rectangle is set.
 */
package co.galnotor.shark.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import co.galnotor.shark.blue.R
import co.galnotor.shark.ext.dpToPx

/**
 * View that frames a detected code with corner marks and draws
 * a selectable button below it.
 *
 *  +_____________+
 *  | [           |
 *  |             |
 *  |             |
 *  |           ] |
 *  | [Continue]  |
 *  +_____________+
 */
class BarcodeBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var onSelectlistener: OnSelectListener? = null

    private val boxPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            color = context.getColor(R.color.md_yellow_A700)
            strokeWidth = dpToPx(3).toFloat()
        }
    }

    private val buttonPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.md_yellow_A700)
        }
    }

    /**
     * Text size is 16 sp converted to pixels with the display metrics, so it follows the font
     * scale.
     */
    private val buttonTextPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = Color.BLACK
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16f,
                context.resources.displayMetrics
            )
        }
    }

    private val cornerRadius = 10f
    private var buttonText: String = context.getString(R.string.qr_continue)


    private var qrRect: RectF = RectF()
    private var qrText = ""
    private val textBounds = Rect()
    /**
     * Starts empty, so touches match nothing until the first draw with a non-empty qrRect; after
     * that it keeps the last drawn position.
     */
    private var buttonRect = RectF()

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.BarcodeBoxView)
        // The styled attribute replaces the string resource assigned above; if the attribute is
        // missing, the literal "Continue" is used instead.
        buttonText = arr.getString(R.styleable.BarcodeBoxView_barcodeButtonText) ?: "Continue"
        arr.recycle()
        invalidate()
    }

    private fun drawCorners(canvas: Canvas?) {
        // Marks sit 12 px outside qrRect horizontally and 8 px vertically, with 20 px arms. For
        // left 100 and top 50, the top-left corner is at (88, 42) with arms reaching (108, 42) and
        // (88, 62).
        val pad = 12f
        val vertPad = 8f
        val l = qrRect.left - pad
        val r = qrRect.right + pad
        val t = qrRect.top - vertPad
        val b = qrRect.bottom + vertPad

        canvas?.drawLine(l, t, l + 20f, t, boxPaint)
        canvas?.drawLine(l, t, l, t + 20f, boxPaint)

        canvas?.drawLine(r, t, r - 20f, t, boxPaint)
        canvas?.drawLine(r, t, r, t + 20f, boxPaint)

        canvas?.drawLine(l, b, l + 20f, b, boxPaint)
        canvas?.drawLine(l, b, l, b - 20f, boxPaint)

        canvas?.drawLine(r, b, r - 20f, b, boxPaint)
        canvas?.drawLine(r, b, r, b - 20f, boxPaint)
    }

    fun setQr(qr: String, rect: RectF) {
        qrText = qr
        qrRect = rect
        invalidate()
        requestLayout()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!qrRect.isEmpty) {
            drawCorners(canvas)

            // Get text dimensions
            buttonTextPaint.getTextBounds(buttonText, 0, buttonText.length, textBounds)
            val buttonWidth = textBounds.width()
            val buttonHeight = textBounds.height()

            // Button rectangle
            val horizontalPadding = dpToPx(12)
            // Centred on qrRect's midpoint with half the text width plus 12 dp on each side. For
            // left 100, right 300 and text width 80, the edges are 200 ± (40 + 12 dp).
            val buttonLeft =
                qrRect.left + (qrRect.right - qrRect.left) / 2 - buttonWidth / 2 - horizontalPadding
            val buttonRight =
                qrRect.left + (qrRect.right - qrRect.left) / 2 + buttonWidth / 2 + horizontalPadding
            // The button spans from 24 dp below qrRect to 36 dp plus the text height below it. The
            // label baseline is placed separately, at 42 dp below qrRect.
            val buttonTop = qrRect.bottom + dpToPx(24)
            val buttonBottom =
                qrRect.bottom + dpToPx(36) + buttonHeight

            // Draw the rounded rectangle
            buttonRect = RectF(
                buttonLeft,
                buttonTop,
                buttonRight,
                buttonBottom
            )
            canvas?.drawRoundRect(buttonRect, cornerRadius, cornerRadius, buttonPaint)

            // Draw the text
            canvas?.drawText(
                buttonText,
                qrRect.left + (qrRect.right - qrRect.left) / 2,
                qrRect.bottom + dpToPx(42),
                buttonTextPaint
            )
        }
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val x = it.x
            val y = it.y

            if (it.action == MotionEvent.ACTION_DOWN) {
                if (buttonRect.contains(x, y)) {
                    onSelectlistener?.onSelect(qrText)
                }
            }
        }

        // Returns true for every event, so the view consumes all touches over it, including those
        // outside the button.
        return true
    }


    interface OnSelectListener {
        fun onSelect(qr: String)
    }

}
