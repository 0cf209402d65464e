package co.galnotor.shark.alerts.barcode

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.camera.core.d2
import androidx.camera.core.j2
import co.galnotor.shark.ui.views.BarcodeBoxView
import d.e.d.a.a.b_2
import d.e.d.a.a.c_2
import d.e.d.a.a.e.a

/**
 * Maps the detected barcode box from image coordinates into the overlay's targetWidth by
 * targetHeight space.
 */
class BarcodeAnalyzer(
    private val barcodeBoxView: BarcodeBoxView,
    private val targetWidth: Float,
    private val targetHeight: Float
) : d2.a {
    private var scaleFactorX: Float = 1.0F
    private var scaleFactorY: Float = 1.0F
    private var lastBarcode: a? = null

    private fun scaleX(x: Float): Float {
        return x * scaleFactorX
    }

    private fun scaleY(y: Float): Float {
        return y * scaleFactorY
    }

    private fun scaleRect(rect: Rect): RectF {
        return RectF(
            scaleX(rect.left.toFloat()),
            scaleY(rect.top.toFloat()),
            scaleX(rect.right.toFloat()),
            scaleY(rect.bottom.toFloat())
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun b(imageProxy: j2) {
        val image = imageProxy.t0()
        // Every path must close imageProxy. Here it is closed directly; otherwise it is closed in
        // the last callback of the scanner chain.
        if (image == null) {
            imageProxy.close()
            return
        }
        val rotationDegrees = imageProxy.j0().e()
        val inputImage = d.e.d.a.b.a.a(image, rotationDegrees)
        // Image size as seen after applying the rotation
        val rsz =
            when (rotationDegrees) {
                0 -> Size(inputImage.j(), inputImage.f())
                90 -> Size(inputImage.f(), inputImage.j())
                180 -> Size(inputImage.j(), inputImage.f())
                270 -> Size(inputImage.f(), inputImage.j())
                else -> Size(0, 0)
            }
        // Example: targetWidth 1080 over a rotated width of 480 gives 2.25.
        scaleFactorX = targetWidth / rsz.width
        scaleFactorY = targetHeight / rsz.height
        val options = b_2.a()
            .b(0)
            .a()
        // A new scanner is built for every frame.
        val scanner = c_2.a(options)
        scanner
            .U(inputImage)
            .h { barcode ->
                val x = barcode.firstOrNull()
                // Only the first result is used. An empty result clears the overlay; a result with
                // no box leaves it unchanged.
                if (x != null) {
                    lastBarcode = x
                    x.a()?.let { barcodeBoxView.setQr(x.d() ?: "", scaleRect(it)) }
                } else {
                    barcodeBoxView.setQr("", RectF())
                }
            }
            .e { h.a.a.d(it) }
            .b { imageProxy.close() }
    }
}
