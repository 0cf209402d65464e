/*
 * Lets the user pick a region of interest on a stored image and save it. initViews reads the image
 * ids from the launch intent, asks the view model to load the image, shows it in a zoomable
 * PhotoDraweeView, and 250 ms later puts any saved region into the overlay as its default
 * selection. Each selection change from the overlay is copied into the view model and reveals the
 * reset and save controls, and save hands the stored selection to
 * RegionOfInterestViewModel.saveRegion.
 */
package co.galnotor.shark.ui.activities.roi

import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import co.galnotor.shark.base.ActivityFactoryProvider
import co.galnotor.shark.base.ActivityViewModelStoreProvider
import co.galnotor.shark.base.BaseActivity
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.ext.bindView
import co.galnotor.shark.ext.hideNavigationBars
import co.galnotor.shark.helpers.ImageLoader
import co.galnotor.shark.helpers.Navigator
import co.galnotor.shark.helpers.UiUtils
import co.galnotor.shark.ui.views.RegionOfInterestSelectView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import me.relex.photodraweeview.PhotoDraweeView
import co.galnotor.shark.blue.R

class RegionOfInterestActivity : BaseActivity(R.layout.activity_region_of_interest) {

    private val viewModel: RegionOfInterestViewModel by ViewModelLazy(
        RegionOfInterestViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityFactoryProvider(this)
    )

    override fun getViewModel(): BaseViewModel = viewModel

    private val toolbar: Toolbar? by bindView(R.id.default_header_toolbar)
    private val imgOverlay: RegionOfInterestSelectView? by bindView(R.id.imgOverlay)
    private val resetButton: Button? by bindView(R.id.btnReset)
    private val fabSave: FloatingActionButton? by bindView(R.id.fabSave)
    private val img: PhotoDraweeView? by bindView(R.id.img)

    override fun initViews() {
        ComponentHolder.getActivityComponent().inject(this)

        hideNavigationBars()
        setupToolbar3()
        // imageSetId is only stored here; getImage looks the image up by imageId alone.
        viewModel.imageSetId = intent.getStringExtra("imageSetId")
        viewModel.imageId = intent.getStringExtra("imageId")
        // loadImage reads viewModel.currentImage right after this call, so the file path it uses
        // is whatever getImage has set by then.
        viewModel.getImage()

        loadImage()
    }

    private fun setupToolbar3() {
        val toolbarView = toolbar ?: return
        setSupportActionBar(toolbarView)
        // Reserves one action-bar-height slot on each side for icons; for example, a 1080 px
        // display with a 168 px bar leaves 1080 - 336 = 744 px for the title.
        val titleWidth = UiUtils.getDisplayWidth(this) - UiUtils.getActionBarHeight(this) * 2
        if (toolbarTitle != null) {
            toolbarTitle?.setTextColor(Color.WHITE)
            toolbarTitle?.layoutParams = LinearLayout.LayoutParams(titleWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            toolbarTitle?.text = title
        }
        toolbarView.setBackgroundColor(Color.BLACK)
        val actionBar = supportActionBar ?: return
        // A white back arrow acting as up is shown when Navigator reports true; otherwise the bar
        // shows the app logo in its place.
        if (Navigator.isNotClearTaskFlagged(this)) {
            actionBar.setHomeAsUpIndicator(VectorDrawableCompat.create(resources, R.drawable.ic_navigate_before_white_24dp, theme))
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        } else {
            actionBar.setDisplayUseLogoEnabled(true)
            actionBar.setLogo(R.drawable.ic_appbar_logo)
        }
        actionBar.setDisplayShowTitleEnabled(true)
        actionBar.setDisplayShowCustomEnabled(false)
        actionBar.show()
    }

    private fun loadImage() {
        // Returning false leaves the touch unconsumed, so the image view's own pinch and pan
        // handling still runs.
        img?.setOnTouchListener { _, _ -> false }
        img?.hierarchy = ImageLoader.buildHierarchy(this)
        img?.controller = ImageLoader.loadPhotoWithAspectRatio(img, ImageLoader.buildFileRequest(viewModel.currentImage?.filePath))

        val actvity = this
        // The saved selection is restored 250 ms after loading starts, on the main looper, rather
        // than during initViews.
        Handler(Looper.getMainLooper()).postDelayed({
            restoreSelection(actvity)
        }, 250)
    }

    /**
     * When the image has a stored region, it becomes the overlay's default before the reset, so
     * both this restore and the Reset button show the saved region; otherwise the overlay keeps
     * its existing default.
     */
    private fun restoreSelection(activity: RegionOfInterestActivity) {
        if (activity.viewModel.roi != null) {
            activity.imgOverlay?.defaultSelect = activity.viewModel.roi
        }
        activity.imgOverlay?.resetToDefault()
    }

    override fun initData() {
        imgOverlay?.changeSelectionListener = object : RegionOfInterestSelectView.SelectionListener {
            override fun onSelectionChanged(rect: Rect, selectedIndex: Int, selectedCount: Int) {
                // Only the first change reveals reset and save; if resetButton is null, the
                // comparison is false and nothing is shown.
                if (resetButton?.isVisible == false) {
                    resetButton?.visibility = View.VISIBLE
                    fabSave?.show()
                }
                // saveRegion needs all three values, so the save does nothing until at least one
                // selection change has arrived.
                viewModel.region = rect
                viewModel.selectedIndex = selectedIndex
                viewModel.selectedCount = selectedCount
            }
        }

        resetButton?.setOnClickListener {
            imgOverlay?.resetToDefault()
            // Reset hides the controls but leaves the view model's last region, index and count in
            // place.
            resetButton?.visibility = View.GONE
            fabSave?.hide()
        }

        fabSave?.setOnClickListener {
            viewModel.saveRegion()
        }
    }

}
