/*
 * Shows one tutorial as swipeable pages in a ViewPager2, with each page an image or video
 * fragment, driven by LiveData from TutorialDetailViewModel. initViews reads the tutorial, survey
 * id and tutorial id from the intent and passes them to the view model. When a title arrives, the
 * pages are built and the page-change callback updates the counter and the back and next buttons.
 * The callback is registered in onResume and removed in onPause, where the current page is also
 * saved as progress. A series event opens a continue dialog whose callback moves the pager to that
 * index, and an error event shows a toast and closes the screen.
 */
package co.galnotor.shark.ui.activities.tutorial.detail

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import co.galnotor.shark.adapters.FragmentsAdapter
import co.galnotor.shark.base.ActivityFactoryProvider
import co.galnotor.shark.base.ActivityViewModelStoreProvider
import co.galnotor.shark.base.BaseActivity
import co.galnotor.shark.base.BaseFragment
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.blue.R
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.dialog.TutorialContinueDialog
import co.galnotor.shark.domain.entities.tutorial.TutorialContentType
import co.galnotor.shark.domain.entities.tutorial.TutorialTitlesItem
import co.galnotor.shark.ext.bindView
import co.galnotor.shark.ext.observeInActivity

class TutorialDetailActivity : BaseActivity(R.layout.activity_tutorial_detail) {

    private val backButton by bindView<ImageButton>(R.id.btnBack)
    private val nextButton by bindView<ImageButton>(R.id.btnNext)
    private val sliderNumbers by bindView<TextView>(R.id.txtSliderNumbers)
    private val bottomSlideMenu by bindView<ViewGroup>(R.id.llBottomSlideMenu)
    private val viewPager by bindView<ViewPager2>(R.id.viewPager2)

    private val tutorialViewModel: TutorialDetailViewModel by ViewModelLazy(
        TutorialDetailViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityFactoryProvider(this)
    )

    private val pagerAdapter = FragmentsAdapter(this)

    /**
     * Writes a one-based counter, so position 0 of 3 pages shows "1 / 3". The buttons are only
     * touched while the bottom menu is visible: back is disabled on the first page and next is
     * disabled on the last one.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                sliderNumbers?.text = "${position + 1} / ${pagerAdapter.itemCount}"
                if (bottomSlideMenu?.isVisible == true) {
                    backButton?.isEnabled = position != 0
                    nextButton?.isEnabled = position + 1 != pagerAdapter.itemCount
                }
            }
        }

    override fun getViewModel(): BaseViewModel? = tutorialViewModel

    override fun initViews() {
        ComponentHolder.getActivityComponent().inject(this)
        setupToolbar()
        observeInActivity(tutorialViewModel.getTitleLiveData()) {
            setTitle(it.name)
            populatePages(it)
        }
        observeInActivity(tutorialViewModel.getErrorLiveData()) {
            showMessage(R.string.toast_error_something_went_wrong)
            finish()
        }
        val tutorial = intent.getParcelableExtra<TutorialTitlesItem>("tutorial")
        // Missing or non-numeric extras become -1, which the view model treats as not given.
        val surveyId = intent.getStringExtra("survey_id")?.toIntOrNull() ?: -1
        val tutorialId = intent.getStringExtra("id")?.toIntOrNull() ?: -1
        tutorialViewModel.setParameters(tutorial, surveyId, tutorialId)

        viewPager?.adapter = pagerAdapter
    }

    override fun initData() {
        backButton?.setOnClickListener {
            val currentPosition = (viewPager?.currentItem ?: 1)
            val nextItem = currentPosition - 1
            viewPager?.currentItem = nextItem
        }
        nextButton?.setOnClickListener {
            val currentPage = viewPager?.currentItem ?: -1
            var nextItem = currentPage + 1
            viewPager?.currentItem = nextItem
        }
        observeInActivity(tutorialViewModel.getSeriesLiveData()) {
            TutorialContinueDialog.create(this) {
                viewPager?.setCurrentItem(it)
            }.show()
        }
    }

    private fun populatePages(titleItem: TutorialTitlesItem) {
        titleItem.tutorialContents?.forEach { content ->
            val fragment: BaseFragment? = when (content.file?.contentType) {
                TutorialContentType.JPEG, TutorialContentType.PNG ->
                    TutorialImageFragment.newInstance(content)
                TutorialContentType.MP4 -> TutorialVideoFragment.newInstance(
                    content
                )
                TutorialContentType.PDF, null -> null
            }
            fragment?.let { pagerAdapter.addFragments(it) }
        }
        // This must run before the manual onPageSelected call below, because that callback only
        // updates the buttons when the menu is visible. With a single page, the menu stays hidden.
        bottomSlideMenu?.isVisible = pagerAdapter.itemCount > 1
        pagerAdapter.notifyDataSetChanged()
        // Called directly so the counter and buttons match page 0 as soon as the pages are added.
        pageChangeListener.onPageSelected(0)
    }

    override fun onPause() {
        super.onPause()
        viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        // The pager index is what the view model stores as progress, and it is the same index a
        // later series event restores.
        viewPager?.currentItem?.let { tutorialViewModel.saveProgress(it) }
        tutorialViewModel.getTitleLiveData().value?.id?.let {
            firebaseAnalyticsHelper.logTutorialClosed(it.toInt())
        }
    }

    override fun onResume() {
        super.onResume()
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
        tutorialViewModel.getTitleLiveData().value?.id?.let {
            firebaseAnalyticsHelper.logTutorialOpened(it.toInt())
        }
    }
}
