/*
 * Lets the user drag a rectangular selection over the view and reports it to a listener. A
 * touch-down picks a corner, edge or center handle. Moves then reshape or shift the four selection
 * sides, which hold view pixel coordinates. The minimum size is enforced, and center drags are
 * kept inside the view. On finger lift or selectFullView the listener gets the selection, inset by
 * the handle thickness and edge padding. The drawing dims everything outside the selection and
 * draws green bars at the corners and edge midpoints.
 */
package co.galnotor.shark.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import co.galnotor.shark.blue.R
import co.galnotor.shark.domain.entities.RegionOfInterest
import co.galnotor.shark.ext.dpToPx
import kotlin.math.abs
import kotlin.math.roundToInt

class RegionOfInterestSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called only from notifySelectionChanged, that is on ACTION_UP and from selectFullView; moves
     * during a drag are not reported.
     */
    var changeSelectionListener: SelectionListener? = null

    /**
     * Read only by getDefaultSelection, so setting it has no visible effect until resetToDefault
     * is called.
     */
    var defaultSelect: RegionOfInterest? = null

    val viewCache = mutableMapOf<Int, View>()

    interface SelectionListener {
        // Gets the selection and the size it is measured against, both reduced by the edge padding
        // (see notifySelectionChanged).
        fun onSelectionChanged(region: Rect, parentWidth: Int, parentHeight: Int)
    }

    enum class DragHandle { TOP_LEFT, TOP, TOP_RIGHT, BOTTOM_LEFT, BOTTOM, BOTTOM_RIGHT, LEFT, RIGHT, CENTER }

    /**
     * The four sides are in view pixels; onSizeChanged sets them to the full view on the first
     * size, and later size changes leave them untouched.
     */
    private var selectionLeft: Int = 0
    private var selectionTop: Int = 0
    private var selectionRight: Int = 0
    private var selectionBottom: Int = 0
    private var activeHandle: DragHandle? = null
    /**
     * Set only when a CENTER drag starts, and moved to the latest point after each move, so each
     * move shifts the rectangle by the step since the previous event.
     */
    private var dragStartX: Int? = null
    private var dragStartY: Int? = null
    private var firstLayout = true

    /**
     * Also sets the minimum selection width and height, which is four times this length.
     */
    private val handleLength = dpToPx(20)
    private val handleThickness = dpToPx(5)
    private val edgePadding = dpToPx(5)

    private val dimPaint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        // 0.4 * 255 truncates to 102, a 40% black.
        alpha = (0.4 * 255).toInt()
    }

    private val handlePaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.green)
    }

    /**
     * How far, in pixels, a touch may sit from an edge or corner and still grab it.
     */
    private val touchTolerance = dpToPx(40)

    /**
     * Both ends of the range are inclusive, so a point can land exactly on width or height,
     * matching the right and bottom sides after selectFullView.
     */
    private fun clampPointToView(x: Int, y: Int): Pair<Int, Int> {
        val clampedX = x.coerceIn(0, width)
        val clampedY = y.coerceIn(0, height)
        return clampedX to clampedY
    }

    // Picks the corner, edge or center area under the touch point as the active handle.
    private fun pickHandle(x: Int, y: Int): Boolean {
        val tolerance = touchTolerance
        // The branches are checked in order, so corners win over edges, and the edge bands start
        // and end a tolerance inside the corners. For example, with tolerance 100 and selection
        // (0,0)-(1000,800), a touch at (50,30) gives TOP_LEFT, (500,20) gives TOP and (500,400)
        // gives CENTER. A touch more than the tolerance outside the rectangle gives null.
        activeHandle = when {
            abs(x - selectionLeft) in 0..tolerance && abs(y - selectionTop) in 0..tolerance -> DragHandle.TOP_LEFT
            abs(selectionRight - x) in 0..tolerance && abs(y - selectionTop) in 0..tolerance -> DragHandle.TOP_RIGHT
            abs(x - selectionLeft) in 0..tolerance && abs(y - selectionBottom) in 0..tolerance -> DragHandle.BOTTOM_LEFT
            abs(selectionRight - x) in 0..tolerance && abs(y - selectionBottom) in 0..tolerance -> DragHandle.BOTTOM_RIGHT
            x in (selectionLeft + tolerance)..(selectionRight - tolerance) && abs(y - selectionTop) in 0..tolerance -> DragHandle.TOP
            x in (selectionLeft + tolerance)..(selectionRight - tolerance) && abs(y - selectionBottom) in 0..tolerance -> DragHandle.BOTTOM
            y in (selectionTop + tolerance)..(selectionBottom - tolerance) && abs(x - selectionLeft) in 0..tolerance -> DragHandle.LEFT
            y in (selectionTop + tolerance)..(selectionBottom - tolerance) && abs(selectionRight - x) in 0..tolerance -> DragHandle.RIGHT
            x in (selectionLeft + tolerance)..(selectionRight - tolerance) && y in (selectionTop + tolerance)..(selectionBottom - tolerance) -> {
                dragStartX = x
                dragStartY = y
                DragHandle.CENTER
            }

            else -> null
        }

        // Returning false makes onTouchEvent reject ACTION_DOWN, and Android then stops sending
        // the rest of that gesture to this view.
        return activeHandle != null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The overlay is drawn first so the handle bars paint over it.
        drawDimOverlay(canvas)
        drawHandles(canvas)
    }

    /**
     * Each strip reaches handleThickness inside the selection, so the dimming runs under the
     * handle bars rather than leaving a clear border.
     */
    private fun drawDimOverlay(canvas: Canvas) {
        // Draw dim overlay for the 4 sides of the selection rectangle

        // Top overlay - full width, from top to handle bottom edge
        canvas.drawRect(
            Rect(0, 0, width, selectionTop + handleThickness),
            dimPaint
        )

        // Left overlay - only left edge, height from handle top to handle bottom
        canvas.drawRect(
            Rect(
                0,
                selectionTop + handleThickness,
                selectionLeft + handleThickness,
                selectionBottom - handleThickness
            ),
            dimPaint
        )

        // Right overlay - only right edge, height from handle top to handle bottom
        canvas.drawRect(
            Rect(
                selectionRight - handleThickness,
                selectionTop + handleThickness,
                width,
                selectionBottom - handleThickness
            ),
            dimPaint
        )

        // Bottom overlay - full width, from handle bottom to bottom
        canvas.drawRect(
            Rect(0, selectionBottom - handleThickness, width, height),
            dimPaint
        )
    }

    private fun drawHandles(canvas: Canvas) {
        // Integer halving is used: left 100 and right 301 give (201 / 2) + 100 = 200.
        val midX = ((selectionRight - selectionLeft) / 2) + selectionLeft
        val midY = ((selectionBottom - selectionTop) / 2) + selectionTop

        // Each corner is an L of two bars, one horizontal and one vertical, both handleLength long
        // and handleThickness thick, drawn inside the selection. Each edge midpoint gets one bar
        // centred on midX or midY.
        canvas.drawRect(
            Rect(selectionLeft, selectionTop, selectionLeft + handleLength, selectionTop + handleThickness),
            handlePaint
        )
        canvas.drawRect(
            Rect(selectionLeft, selectionTop, selectionLeft + handleThickness, selectionTop + handleLength),
            handlePaint
        )
        canvas.drawRect(
            Rect(
                midX - handleLength / 2,
                selectionTop,
                midX + handleLength / 2,
                selectionTop + handleThickness
            ), handlePaint
        )
        canvas.drawRect(
            Rect(selectionRight - handleLength, selectionTop, selectionRight, selectionTop + handleThickness),
            handlePaint
        )
        canvas.drawRect(
            Rect(selectionRight - handleThickness, selectionTop, selectionRight, selectionTop + handleLength),
            handlePaint
        )
        canvas.drawRect(
            Rect(selectionLeft, selectionBottom - handleThickness, selectionLeft + handleLength, selectionBottom),
            handlePaint
        )
        canvas.drawRect(
            Rect(selectionLeft, selectionBottom - handleLength, selectionLeft + handleThickness, selectionBottom),
            handlePaint
        )
        canvas.drawRect(
            Rect(
                midX - handleLength / 2,
                selectionBottom - handleThickness,
                midX + handleLength / 2,
                selectionBottom
            ), handlePaint
        )
        canvas.drawRect(
            Rect(selectionRight - handleLength, selectionBottom - handleThickness, selectionRight, selectionBottom),
            handlePaint
        )
        canvas.drawRect(
            Rect(selectionRight - handleThickness, selectionBottom - handleLength, selectionRight, selectionBottom),
            handlePaint
        )
        canvas.drawRect(
            Rect(
                selectionLeft,
                midY - handleLength / 2,
                selectionLeft + handleThickness,
                midY + handleLength / 2
            ), handlePaint
        )
        canvas.drawRect(
            Rect(
                selectionRight - handleThickness,
                midY - handleLength / 2,
                selectionRight,
                midY + handleLength / 2
            ), handlePaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first size sets the selection; without the flag every resize would throw away
        // the user's selection.
        if (firstLayout) {
            RectF()
            selectionLeft = 0
            selectionTop = 0
            selectionRight = w
            selectionBottom = h
            firstLayout = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x.roundToInt()
                val touchY = event.y.roundToInt()

                // The result decides whether the gesture is accepted, so touches away from every
                // handle are ignored.
                pickHandle(touchX, touchY)
            }

            MotionEvent.ACTION_MOVE -> {
                // The point is clamped so an edge dragged past the view border stops at the
                // border.
                val (x, y) = clampPointToView(event.x.roundToInt(), event.y.roundToInt())
                dragHandleTo(x, y)
                true
            }

            MotionEvent.ACTION_UP -> {
                activeHandle = null
                // Fires even when the gesture did not change anything.
                notifySelectionChanged()
                true
            }

            else -> {
                false

            }
        }
    }

    private fun dragHandleTo(x: Int, y: Int) {
        // Nothing happens if the touch-down picked no handle.
        val handle = activeHandle ?: return

        // The old sides are kept so the change can be detected afterwards.
        val previousLeft = selectionLeft
        val previousTop = selectionTop
        val previousRight = selectionRight
        val previousBottom = selectionBottom

        when (handle) {
            DragHandle.TOP_LEFT -> {
                selectionLeft = x
                selectionTop = y
            }

            DragHandle.TOP -> {
                selectionTop = y
            }

            DragHandle.TOP_RIGHT -> {
                selectionRight = x
                selectionTop = y
            }

            DragHandle.BOTTOM_LEFT -> {
                selectionLeft = x
                selectionBottom = y
            }

            DragHandle.BOTTOM -> {
                selectionBottom = y
            }

            DragHandle.BOTTOM_RIGHT -> {
                selectionRight = x
                selectionBottom = y
            }

            DragHandle.LEFT -> {
                selectionLeft = x
            }

            DragHandle.RIGHT -> {
                selectionRight = x
            }

            DragHandle.CENTER -> {
                val startX = dragStartX
                val startY = dragStartY
                if (startX != null && startY != null) {
                    val deltaX = x - startX
                    val deltaY = y - startY
                    selectionLeft += deltaX
                    selectionRight += deltaX
                    selectionTop += deltaY
                    selectionBottom += deltaY
                }
            }
        }

        // This runs before the branches below, so the minimum size holds before any redraw.
        enforceMinSize()



        if (activeHandle != DragHandle.CENTER && hasSelectionChanged(
                previousLeft,
                previousTop,
                previousRight,
                previousBottom
            )
        ) {
            if (hasSelectionChanged(previousLeft, previousTop, previousRight, previousBottom)) {
                invalidate()
            }
            invalidate()
        } else if (activeHandle == DragHandle.CENTER) {
            // A center drag keeps its size. If it runs past a border, the whole rectangle is
            // pushed back inside, and the drag origin then moves to the current point.
            clampSelectionToView()
            dragStartX = x
            dragStartY = y

            if (hasSelectionChanged(previousLeft, previousTop, previousRight, previousBottom)) {
                invalidate()
            }
        } else {
            selectionLeft = previousLeft
            selectionRight = previousRight
            selectionTop = previousTop
            selectionBottom = previousBottom
        }
    }

    /**
     * True when any of the four sides differs from the values saved before the move.
     */
    private fun hasSelectionChanged(previousLeft: Int, previousTop: Int, previousRight: Int, previousBottom: Int) =
        previousLeft != selectionLeft || previousTop != selectionTop || previousRight != selectionRight || previousBottom != selectionBottom


    /**
     * Only the side under the active handle is moved, so the opposite side stays fixed. With
     * handleLength 20 the minimum is 80: dragging TOP to y 250 with the bottom at 300 gives a
     * height of 50, so the top becomes 220. A CENTER drag is never adjusted here.
     */
    private fun enforceMinSize() {
        val minSize = handleLength * 4
        if (selectionBottom - selectionTop < minSize) {
            when (activeHandle) {
                DragHandle.TOP_LEFT, DragHandle.TOP, DragHandle.TOP_RIGHT -> selectionTop =
                    selectionBottom - minSize

                DragHandle.BOTTOM_LEFT, DragHandle.BOTTOM, DragHandle.BOTTOM_RIGHT -> selectionBottom =
                    selectionTop + minSize

                else -> {}
            }
        }
        if (selectionRight - selectionLeft < minSize) {
            when (activeHandle) {
                DragHandle.TOP_LEFT, DragHandle.BOTTOM_LEFT, DragHandle.LEFT -> selectionLeft =
                    selectionRight - minSize

                DragHandle.TOP_RIGHT, DragHandle.BOTTOM_RIGHT, DragHandle.RIGHT -> selectionRight =
                    selectionLeft + minSize

                else -> {}
            }
        }
    }

    /**
     * Redraws but does not call the listener, unlike selectFullView.
     */
    fun resetToDefault() {
        val defaultRegion = getDefaultSelection()
        selectionLeft = defaultRegion.left
        selectionTop = defaultRegion.top
        selectionRight = defaultRegion.right
        selectionBottom = defaultRegion.bottom

        invalidate()
    }

    /**
     * Divides before multiplying, so the result moves in steps of 12: 1080 and 1099 both give 120,
     * and any length under 100 gives 0.
     */
    private fun computeDefaultInset(length: Int) = length / 100 * 12

    /**
     * Moves the rectangle without resizing it. For example, top -15 and bottom 185 become 0 and
     * 200. The top and left are checked before the bottom and right.
     */
    private fun clampSelectionToView() {
        if (selectionTop < 0) {
            selectionBottom += abs(selectionTop)
            selectionTop = 0
        }
        if (selectionLeft < 0) {
            selectionRight += abs(selectionLeft)
            selectionLeft = 0
        }
        if (selectionBottom > height) {
            selectionTop -= (selectionBottom - height)
            selectionBottom = height
        }
        if (selectionRight > width) {
            selectionLeft -= (selectionRight - width)
            selectionRight = width
        }
    }

    private fun getDefaultSelection(): Rect {
        // Null minX and minY fall back to 0 and null maxX and maxY to 120. They are mapped into
        // the view size minus twice edgePadding, and the right and bottom then get the full
        // padding added back.
        return defaultSelect?.let {
            val padding = edgePadding * 2
            Rect(
                it.calculateScreenWidth(it.minX ?: 0, width - padding),
                it.calculateScreenHeight(it.minY ?: 0, height - padding),
                it.calculateScreenWidth(it.maxX ?: 120, width - padding) + padding,
                it.calculateScreenHeight(it.maxY ?: 120, height - padding) + padding
            )
        }
            ?: Rect(
                computeDefaultInset(width),
                computeDefaultInset(height),
                width - computeDefaultInset(width),
                height - computeDefaultInset(height)
            )
    }

    /**
     * Covers the whole view and, unlike resetToDefault, notifies the listener at once.
     */
    fun selectFullView() {
        val defaultRegion = Rect(0, 0, width, height)
        selectionLeft = defaultRegion.left
        selectionTop = defaultRegion.top
        selectionRight = defaultRegion.right
        selectionBottom = defaultRegion.bottom

        invalidate()
        notifySelectionChanged()
    }


    private fun notifySelectionChanged() {
        // handleThickness and edgePadding both come from dpToPx(5), so the left and top come out
        // unchanged and the right and bottom shrink by twice that value p. A full-view selection
        // on a view of width W reports right = W - 2p against a parentWidth of W - 2p.
        changeSelectionListener?.onSelectionChanged(
            Rect(
                selectionLeft + handleThickness - edgePadding,
                selectionTop + handleThickness - edgePadding,
                selectionRight - handleThickness - edgePadding,
                selectionBottom - handleThickness - edgePadding
            ),
            width - edgePadding * 2, height - edgePadding * 2
        )
    }

}
