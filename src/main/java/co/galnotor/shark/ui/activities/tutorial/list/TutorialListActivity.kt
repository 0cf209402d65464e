/*
 * Lists the tutorials for the survey id passed in the intent as headers with title rows under
 * them, and opens the detail screen when a row is tapped. In initViews, injection comes before the
 * view model is first used, and selectedId is set before loadTutorials. The observer on the view
 * model's LiveData feeds each new list to the adapter.
 */
package co.galnotor.shark.ui.activities.tutorial.list

import android.view.ViewGroup
import androidx.activity.viewModels
import co.galnotor.shark.blue.R
import co.galnotor.shark.pager.list.BindingListAdapter
import co.galnotor.shark.base.BaseActivity
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.ext.bindView
import co.galnotor.shark.ext.observeInActivity
import co.galnotor.shark.helpers.Navigator
import co.galnotor.shark.ui.views.SharkRecyclerView

class TutorialListActivity : BaseActivity(R.layout.activity_tutorial_list) {

    /**
     * The factory is read lazily on first access, which comes after the injection in initViews.
     */
    private val viewModel: TutorialListViewModel by viewModels { factory }

    private val recyclerView by bindView<SharkRecyclerView>(R.id.recyclerView)
    private val emptyView by bindView<ViewGroup>(R.id.empty)
    /**
     * Chooses the holder by item subclass; the when covers both subclasses of the sealed type.
     */
    private val adapter: BindingListAdapter<TutorialListItem> =
        BindingListAdapter<TutorialListItem> { viewGroup, _, tutorialRecyclerItem ->
            when (tutorialRecyclerItem) {
                is TutorialListItem.TutorialItemRow -> TutorialItemHolder(viewGroup)
                is TutorialListItem.TutorialHeader -> TutorialTitleHolder(viewGroup)
            }
        }
            .apply {
                // Taps on headers are ignored.
                setOnItemClickListener { _, _, data ->
                    if (data is TutorialListItem.TutorialItemRow) {
                        Navigator.openTutorialDetail(this@TutorialListActivity, data.titleItem)
                    }
                }
            }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initViews() {
        ComponentHolder.getActivityComponent().inject(this)

        setupToolbar()
        setTitle(intent.getStringExtra("assignmentName"))
        // A missing extra gives -1, which is non-null, so the view model still loads for it.
        viewModel.selectedId = intent.getIntExtra("surveyId", -1)

        recyclerView?.showEmptyView(emptyView, getString(R.string.empty_view_tutorials))
        recyclerView?.adapter = adapter
        viewModel.loadTutorials()
    }

    override fun initData() {
        observeInActivity(viewModel.tutorials) {
            adapter.submitList(it)
            // Refreshes the empty view after each new list.
            recyclerView?.updateEmptyState()
        }
    }
}
