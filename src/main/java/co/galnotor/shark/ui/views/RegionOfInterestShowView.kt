/*
 * Draws a RegionOfInterest, read-only, as a green outline with an optional 40% green fill. The
 * fill is switched on by the roiFillEnabled attribute and is off by default. The screen rectangle
 * depends on both the region and the view size, so it is rebuilt when the region is set and when
 * the size changes. onDraw only paints the cached rectangle.
 */
package co.galnotor.shark.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import co.galnotor.shark.blue.R
import co.galnotor.shark.domain.entities.RegionOfInterest
import co.galnotor.shark.ext.dpToPx

class RegionOfInterestShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {
    private val strokeWidth = dpToPx(5)
    /**
     * Setting the region rebuilds the rectangle and redraws; setting null clears the outline.
     */
    var regionOfInterest: RegionOfInterest? = null
        set(value) {
            field = value
            updateSelectionRect()
            invalidate()
        }
    /**
     * Null means onDraw paints nothing.
     */
    private var selectionRect: Rect? = null

    /**
     * Overwritten in init by the attribute, which defaults to false.
     */
    private var fillEnabled: Boolean = true
    private val fillPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.green)
        style = Paint.Style.FILL
        alpha = (255 * 0.4).toInt()
    }

    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        // The qualified name is needed because inside apply a bare strokeWidth would refer to the
        // Paint's own property.
        strokeWidth = this@RegionOfInterestShowView.strokeWidth.toFloat()
        color = ContextCompat.getColor(context, R.color.green)
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RegionOfInterestShowView)
        fillEnabled = attributes.getBoolean(R.styleable.RegionOfInterestShowView_roiFillEnabled, false)
        attributes.recycle()
        invalidate()
    }

    val viewCache = mutableMapOf<Int, View>()

    /**
     * Coordinates are mapped into the view size minus twice the stroke width. They are pulled in
     * by half a stroke, and the right and bottom are shifted by two strokes, so the outline stroke
     * stays within the area it marks.
     */
    private fun updateSelectionRect() {
        selectionRect = null
        val region = regionOfInterest ?: return
        selectionRect = Rect(
            region.calculateScreenWidth(
                (region.minX ?: 0) + (strokeWidth / 2),
                width - (strokeWidth * 2)
            ),
            region.calculateScreenHeight(
                (region.minY ?: 0) + (strokeWidth / 2),
                height - (strokeWidth * 2)
            ),
            region.calculateScreenWidth(
                (region.maxX ?: dpToPx(120)) - (strokeWidth / 2),
                width - (strokeWidth * 2)
            ) + (strokeWidth * 2),
            region.calculateScreenHeight(
                (region.maxY ?: dpToPx(120)) - (strokeWidth / 2),
                height - (strokeWidth * 2)
            ) + (strokeWidth * 2)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateSelectionRect()
    }

    /**
     * The fill is drawn after the stroke, so it tints over the inner half of the outline.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val selectionRect = selectionRect ?: return
        canvas.drawRect(selectionRect, strokePaint)
        if (fillEnabled) {
            canvas.drawRect(selectionRect, fillPaint)
        }
    }
}
