/*
 * Runs a QR scanning screen: it shows the back camera preview and sends frames to a
 * BarcodeAnalyzer that draws into barcodeBoxView, and when that view reports a selected code, the
 * code is returned under the "qr" extra with RESULT_OK. initViews copies the "is_qr_optional" and
 * "visitId" launch extras into QrViewModel before starting the camera, and initData wires the
 * back, skip and selection callbacks. While resumed, the screen also consumes sticky geofence
 * events for its own visit and passes their state to GeofenceHelper.
 */
package co.galnotor.shark.ui.activities.qr

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.util.Size
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import co.galnotor.shark.base.ActivityFactoryProvider
import co.galnotor.shark.base.ActivityViewModelStoreProvider
import co.galnotor.shark.base.BaseActivity
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.event.GeofenceVisitEvent
import co.galnotor.shark.ext.bindView
import co.galnotor.shark.alerts.barcode.BarcodeAnalyzer
import co.galnotor.shark.ui.views.BarcodeBoxView
import co.galnotor.shark.utilities.geofence.GeofenceHelper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import co.galnotor.shark.blue.R

class QrActivity : BaseActivity(R.layout.activity_qr) {

    private val viewModel: QrViewModel by ViewModelLazy(
        QrViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityFactoryProvider(this)
    )

    override fun getViewModel(): BaseViewModel = viewModel

    @delegate:SuppressLint("ClickableViewAccessibility")
    private val imgBack: AppCompatImageView? by bindView(R.id.imgBack)
    private val previewView: PreviewView? by bindView(R.id.previewView)
    private val btnSkip: Button? by bindView(R.id.btnSkip)
    private val barcodeBoxView: BarcodeBoxView? by bindView(R.id.barcodeBoxView)

    /**
     * Null until startCamera first runs; afterwards one worker thread runs all frame analysis in
     * order, and onDestroy shuts it down.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * Because sticky is true, the last posted GeofenceVisitEvent is delivered as soon as register
     * runs in onResume, even if it was posted before this screen existed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun geofenceTransition(event: GeofenceVisitEvent) {
        // Only a matching visit removes the sticky event, so events for other visits stay on the
        // bus for later subscribers; with no "visitId" extra, only an event whose visitId is the
        // empty string matches.
        if (event.visitId == viewModel.visitId) {
            sharkLog.logMessage("Geofence Event: visitId: %s, State: %s, Level:Qr Activity".format(event.visitId, event.state.value))
            eventBus.removeStickyEvent(event)
            GeofenceHelper.refreshExitState(this, event.state, null)
        }
    }

    // geofenceTransition only hears the bus while the screen is in front.
    override fun onResume() {
        super.onResume()
        eventBus.register(this)
    }

    override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onDestroy() {
        // The safe call covers the case where startCamera never ran; shutdown stops new analysis
        // tasks and lets any queued one finish.
        cameraExecutor?.shutdown()
        super.onDestroy()
    }

    override fun initViews() {
        ComponentHolder.getActivityComponent().inject(this)

        // Defaults to false when the extra is absent, which keeps the skip button hidden below.
        viewModel.qrOptional = intent.getBooleanExtra("is_qr_optional", false)
        viewModel.visitId = intent.getStringExtra("visitId") ?: ""

        btnSkip?.visibility = if (viewModel.qrOptional) View.VISIBLE else View.GONE

        // insetsController exists only from API 30, so older devices keep their navigation bar; on
        // newer ones a swipe shows it only temporarily.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

        startCamera()
    }

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    private fun startCamera() {
        // Reuses the existing thread if startCamera is ever called again instead of creating
        // another executor.
        if (cameraExecutor == null) {
            cameraExecutor = Executors.newSingleThreadExecutor()
        }

        // The provider arrives asynchronously, and the listener runs on the main executor, so
        // touching previewView and binding to this activity's lifecycle happen on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView?.surfaceProvider)

            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy; the
            // target size and the analyzer's dimensions both come from previewView's measured size
            // when this listener runs.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(Size(previewView!!.width, previewView!!.height))
                .build()
                .also {
                    it.setAnalyzer(cameraExecutor!!, BarcodeAnalyzer(barcodeBoxView!!, previewView!!.width.toFloat(), previewView!!.height.toFloat()))
                }

            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Binding to this activity lets CameraX start and stop the camera with its
                // lifecycle; if binding throws, the error is only logged and no preview or
                // analysis runs.
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)

            } catch (e: Exception) {
                Timber.e(e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    override fun initData() {
        imgBack?.setOnClickListener {
            onBackPressed()
        }

        btnSkip?.setOnClickListener {
            // Skipping returns RESULT_OK with no data, so the caller can tell a skip from a scan
            // only by the missing "qr" extra.
            setResult(Activity.RESULT_OK)
            finish()
        }

        barcodeBoxView?.onSelectlistener = object : BarcodeBoxView.OnSelectListener {
            override fun onSelect(qrCode: String) {
                // The code is written into the launching intent, and that same intent is handed
                // back as the result data.
                intent?.putExtra("qr", qrCode)
                setResult(Activity.RESULT_OK, this@QrActivity.intent)
                finish()
            }
        }
    }
}
