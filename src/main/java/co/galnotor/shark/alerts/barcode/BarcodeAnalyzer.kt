/*
 * Runs each camera frame through an ML Kit barcode scanner and draws the first barcode found onto
 * a BarcodeBoxView, in that view's coordinates. For every frame, analyze works out the frame's
 * upright size from its rotation, sets the shared scale factors from it, and starts an
 * asynchronous scan. The success listener then maps the barcode's box through scaleRect using
 * those factors. The ImageProxy is closed when the scan task completes, or at once if the frame
 * has no image, so that CameraX delivers the next frame.
 */
package co.galnotor.shark.alerts.barcode

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import co.galnotor.shark.ui.views.BarcodeBoxView
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import timber.log.Timber

class BarcodeAnalyzer(
    private val barcodeBoxView: BarcodeBoxView,
    private val targetWidth: Float,
    private val targetHeight: Float
) : ImageAnalysis.Analyzer {
    /**
     * These factors convert upright-frame pixels to target units; for example, a 480-wide upright
     * frame with a targetWidth of 1080 gives 2.25. They are rewritten before each scan and read
     * later in the success listener.
     */
    private var scaleFactorX: Float = 1.0F
    private var scaleFactorY: Float = 1.0F
    private var lastBarcode: Barcode? = null
    // One scanner is built per analyzer and reused for every frame.
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(0)
            .build()
    )

    private fun scaleX(x: Float): Float {
        return x * scaleFactorX
    }

    private fun scaleY(y: Float): Float {
        return y * scaleFactorY
    }

    /**
     * Each axis is scaled separately, so the box stretches if the frame and the target have
     * different aspect ratios.
     */
    private fun scaleRect(rect: Rect): RectF {
        return RectF(
            scaleX(rect.left.toFloat()),
            scaleY(rect.top.toFloat()),
            scaleX(rect.right.toFloat()),
            scaleY(rect.bottom.toFloat())
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        if (image == null) {
            // The proxy must be closed even though nothing is scanned, or CameraX stops delivering
            // frames to this analyzer.
            imageProxy.close()
            return
        }
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        val inputImage = InputImage.fromMediaImage(image, rotationDegrees)
        // Image size as seen after applying the rotation
        val rsz =
            when (rotationDegrees) {
                0 -> Size(inputImage.width, inputImage.height)
                // At 90 or 270 degrees the axes swap, so a 640x480 buffer is treated as 480 wide
                // and 640 tall.
                90 -> Size(inputImage.height, inputImage.width)
                180 -> Size(inputImage.width, inputImage.height)
                270 -> Size(inputImage.height, inputImage.width)
                else -> Size(0, 0)
            }
        // This is a Float divided by an Int, so the result keeps its fraction.
        scaleFactorX = targetWidth / rsz.width
        scaleFactorY = targetHeight / rsz.height
        scanner
            .process(inputImage)
            .addOnSuccessListener { barcode ->
                val x = barcode.firstOrNull()
                if (x != null) {
                    lastBarcode = x
                    // If the box is null, nothing is drawn and the previous box stays on screen. A
                    // null raw value is shown as empty text.
                    x.boundingBox?.let { barcodeBoxView.setQr(x.rawValue ?: "", scaleRect(it)) }
                } else {
                    // With no barcode in the frame, the view gets empty text and an empty
                    // rectangle.
                    barcodeBoxView.setQr("", RectF())
                }
            }
            .addOnFailureListener { Timber.e(it) }
            .addOnCompleteListener { imageProxy.close() }
    }
}
