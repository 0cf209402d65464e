package co.galnotor.shark.ui.activities.roi

import android.graphics.Color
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
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.ext.bindView
import co.galnotor.shark.ext.initActivity
import co.galnotor.shark.helpers.ImageLoader
import co.galnotor.shark.helpers.ToolbarHelper
import co.galnotor.shark.helpers.UiUtils
import co.galnotor.shark.ui.views.RegionOfInterestSelectView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import me.relex.photodraweeview.PhotoDraweeView
import co.galnotor.shark.blue.R

/**
 * Screen where the user marks a region on one image and saves it through the view model.
 */
class RegionOfInterestActivity : BaseActivity(R.layout.activity_region_of_interest) {

    override val viewModel: RegionOfInterestViewModel by ViewModelLazy(
        RegionOfInterestViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityFactoryProvider(this)
    )

    private val toolbar: Toolbar? by bindView(R.id.default_header_toolbar)
    private val imgOverlay: RegionOfInterestSelectView? by bindView(R.id.imgOverlay)
    private val resetButton: Button? by bindView(R.id.btnReset)
    private val fabSave: FloatingActionButton? by bindView(R.id.fabSave)
    private val img: PhotoDraweeView? by bindView(R.id.img)

    override fun initViews() {
        ComponentHolder.component().inject(this)

        initActivity()
        setupToolbar3()
        // If either extra is missing, getImage returns early and currentImage stays null.
        viewModel.imageSetId = intent.getStringExtra("imageSetId")
        viewModel.imageId = intent.getStringExtra("imageId")
        viewModel.getImage()

        loadImage()
    }

    private fun setupToolbar3() {
        val toolbarView = toolbar ?: return
        setSupportActionBar(toolbarView)
        // The title width leaves one action-bar height free on each side. For example, 1080 − 2 ×
        // 168 = 744 px.
        val titleWidth = UiUtils.getScreenWidth(this) - UiUtils.getActionBarHeight(this) * 2
        if (titleView != null) {
            titleView?.setTextColor(Color.WHITE)
            titleView?.layoutParams = LinearLayout.LayoutParams(titleWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            titleView?.text = title
        }
        toolbarView.setBackgroundColor(Color.BLACK)
        val actionBar = supportActionBar ?: return
        if (ToolbarHelper.shouldShowBackButton(this)) {
            actionBar.z(VectorDrawableCompat.create(resources, R.drawable.ic_navigate_before_white_24dp, theme))
            actionBar.v(true)
            actionBar.t(true)
        } else {
            actionBar.x(true)
            actionBar.A(R.drawable.ic_appbar_logo)
        }
        actionBar.u(true)
        actionBar.w(false)
        actionBar.D()
    }

    private fun loadImage() {
        // Returning false leaves each touch unconsumed, so the view's own gesture handling still
        // receives it.
        img?.setOnTouchListener { _, _ -> false }
        img?.hierarchy = ImageLoader.buildHierarchy(this)
        img?.controller = ImageLoader.loadPhotoWithAspectRatio(img, ImageLoader.buildFileRequest(viewModel.currentImage?.filePath))

        val actvity = this
        // Restoring is delayed 250 ms on the main looper. restoreSelection reads viewModel.roi,
        // which stays null until currentImage is set.
        Handler(Looper.getMainLooper()).postDelayed({
            restoreSelection(actvity)
        }, 250)
    }

    /**
     * The overlay is refreshed even when no region has been saved.
     */
    private fun restoreSelection(activity: RegionOfInterestActivity) {
        if (activity.viewModel.roi != null) {
            activity.imgOverlay?.setDefaultSelect(activity.viewModel.roi)
        }
        activity.imgOverlay?.refresh()
    }

    override fun initData() {
        imgOverlay?.setChangeSelectionListener { rect, selectedIndex, selectedCount ->
            if (resetButton?.isVisible == false) {
                resetButton?.visibility = View.VISIBLE
                fabSave?.t()
            }
            // saveRegion needs all three of these values, so each change replaces the previous
            // selection.
            viewModel.region = rect
            viewModel.selectedIndex = selectedIndex
            viewModel.selectedCount = selectedCount
        }

        resetButton?.setOnClickListener {
            imgOverlay?.clearSelection()
            resetButton?.visibility = View.GONE
            fabSave?.l()
        }

        fabSave?.setOnClickListener {
            // Does nothing unless the region, image, index and count are all set.
            viewModel.saveRegion()
        }
    }

}
