/*
 * Shows a project's visited-store reports as an expandable, searchable list, with a collapsible
 * panel of sort options. onCreate injects dependencies, binds views, restores the expandable-list
 * state and asks the presenter to download reports. The presenter calls back through the
 * ReportsView methods, and showReports sorts the stores by reported time, newest first, and
 * installs a ReportAdapter wrapped by RecyclerViewExpandableItemManager. Tapping a sort option
 * re-sorts the shared visitedStores list in place and hands it to the adapter, while search text
 * is filtered through the adapter. IndexPayload events switch between the list and the empty view,
 * and card-click events are forwarded to the presenter to open a report.
 */
package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.transition.AutoTransition;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import androidx.transition.TransitionManager;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dtos.ReportList;
import co.galnotor.shark.event.IndexPayload;
import co.galnotor.shark.event.ReportCardClickedEvent;
import co.galnotor.shark.network.api.ReportService;
import co.galnotor.shark.adapters.ReportAdapter;
import co.galnotor.shark.reports.ReportsPresenter;
import co.galnotor.shark.reports.ReportsView;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.CollectionUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportListActivity extends SharkBaseActivity implements ReportsView {

    /*
     * Local fields
     */

    final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    /**
     * Saved state of the expandable item manager
     */
    private Parcelable savedRecyclerState;
    @BindView(R.id.card_view_filters) protected CardView        cardViewFilters;
    @BindView(R.id.tv_current_filter) protected TextView        tvCurrentFilter;
    @BindView(R.id.tv_most_recent_first) protected TextView     tvMostRecentFirst;
    @BindView(R.id.tv_oldest_first) protected TextView          tvOldestFirst;
    @BindView(R.id.tv_visit_most_recent_first) protected TextView tvVisitMostRecentFirst;
    @BindView(R.id.tv_visit_oldest_first) protected TextView       tvVisitOldestFirst;
    @BindView(R.id.tv_store_name_a_to_z) protected TextView     tvStoreNameAtoZ;
    @BindView(R.id.tv_store_name_z_to_a) protected TextView     tvStoreNameZtoA;
    @BindView(R.id.tv_objections) protected TextView tvObjections;
    /**
     * The same list object that showReports receives, sorts and hands to the adapter. It stays
     * null until showReports runs, so the expand and sort handlers do nothing before data arrives.
     */
    List<ReportList.VisitedStore>                             visitedStores;
    /**
     * RecyclerView fields
     */
    @BindView(R.id.recycler_view_reports) protected RecyclerView recyclerView;
    /**
     * Contains the empty_view_message text and the imgInfoIcon view that showNoReports and
     * reportListReady update.
     */
    @BindView(R.id.empty)                 protected ViewGroup emptyView;
    /**
     * Filters views
     */
    @BindView(R.id.filters_view) protected LinearLayout    filtersView;
    @BindView(R.id.fixed_layout) protected ConstraintLayout fixedLayout;
    @BindView(R.id.arrow_button) protected ImageButton     expandButton;
    @BindView(R.id.search_view) protected SearchView       searchView;

    /*
     * List Presenter
     */
    @Inject protected ReportsPresenter<ReportsView> presenter;
    /*
     * Data Store injection field.
     */
    @Inject protected ReportService reportService;
    @Inject protected WorkManager            workManager5;
    /*
     * Adapter & recycler view's manager
     */
    private ReportAdapter                adapter;
    /**
     * Created in onCreate, before any showReports call can ask it to wrap an adapter.
     */
    private RecyclerViewExpandableItemManager expandableManager;

    /**
     * displays report of specific store
     *
     * @param visitId visitId
     * @param projectId projectId
     * @param storeId storeId
     * @param storeName storeName
     * @param startTime startTime
     * @param shouldAutoPost shouldAutoPost
     */
    @Override
    public void showReport(String visitId, int projectId, String storeId, String storeName, String startTime,
                           boolean shouldAutoPost) {
        Navigator.openReport(this, visitId, projectId, storeId, storeName, startTime, shouldAutoPost);
    }

    /**
     * Shows the report download error message.
     */
    @Override
    public void hideProgress() {
        UiUtils.showLongMessage(this, getString(R.string.toast_message_report_download_error));
    }

    /**
     * Reset all drawables at the beginning of selection.
     */
    public void clearFilterDrawables(TextView... textViews) {
        // Passing zero views does nothing. Each view gets 0 in all four positions, which means no
        // drawable.
        for (TextView textView : textViews) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Expands filters view by clicking the arrow button.
     */
    @OnClick(R.id.arrow_button)
    protected void expandButtonClicked() {
        // The panel stays closed until at least one store has been loaded.
        if (!CollectionUtils.isNullOrEmpty(visitedStores)) {
            toggleFilters();
        }
    }

    /**
     * If store's don't have any reports, we're going to show information message to them.
     */
    @Override
    public void showNoReports() {
        // Swaps the list for the empty view and shows the info icon. reportListReady later changes
        // only the message text, so the icon's visibility stays as set here.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        ((TextView)emptyView.findViewById(R.id.empty_view_message)).setText(R.string.empty_view_reports);
        emptyView.findViewById(R.id.imgInfoIcon).setVisibility(View.VISIBLE);

    }

    /**
     * Puts stores with at least one objection before stores with none. Two stores that both have
     * objections compare equal, and because Collections.sort is stable they keep their current
     * order. Two stores without objections are ordered by reported time, newest first. Example: A
     * has 2 objections, B has 0 and was reported later than C, which also has 0; the result is A,
     * B, C.
     */
    public int compareByObjections(ReportList.VisitedStore o1, ReportList.VisitedStore o2) {
        if (o1.getObjectionCount() > 0) {
            if (o2.getObjectionCount() > 0) {
                return 0;
            } else {
                return -1;
            }
        } else if (o2.getObjectionCount() > 0) {
            return 1;
        } else {
            // The arguments are swapped (o2 before o1) to give descending order.
            return o2.getDisplayReportedAt().compareTo(o1.getDisplayReportedAt());
        }
    }

    /**
     * shows report list
     *
     * @param storeAndReportIdPairs report list
     */
    @Override
    public void showReports(List<ReportList.VisitedStore> storeAndReportIdPairs) {
        // The reference is stored, not copied, so the sort below also reorders the caller's list,
        // and later sorts reorder the list the adapter holds.
        this.visitedStores = storeAndReportIdPairs;
        //sort stores list.
        Collections.sort(storeAndReportIdPairs, Collections.reverseOrder(
                (storeAndReportIdPair1, storeAndReportIdPair2) -> storeAndReportIdPair1
            .getDisplayReportedAt().compareTo(storeAndReportIdPair2.getDisplayReportedAt())));

        // Marks the most-recent-first option so the panel matches the order just applied.
        selectFilter(getString(R.string.report_filter_most_recent_first), tvMostRecentFirst);

        // A new adapter is built on every call, each time over the same list instance.
        adapter = new ReportAdapter(eventBus, storeAndReportIdPairs);
        // The RecyclerView gets the adapter returned by expandableManager.createWrappedAdapter, not the ReportAdapter
        // itself.
        final RecyclerView.Adapter wrappedAdapter = expandableManager.createWrappedAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);
        // Tells the RecyclerView its size may change with its content, which happens as groups
        // expand or the search filter changes the item count.
        recyclerView.setHasFixedSize(false);

        // Set up the item animator
        SimpleItemAnimator animator = new RefactoredDefaultItemAnimator();
        // Change animations are turned off, so rows whose content changes are redrawn in place
        // instead of cross-faded.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
        // Attached last, once the wrapped adapter and the animator are already on the
        // RecyclerView.
        expandableManager.attachRecyclerView(recyclerView);
    }

    /**
     * returns the project id passed with the intent
     *
     * @return project id
     */
    @Override
    public int getReportId() {
        // Returns the "projectId" extra, or -1 when the intent lacks it.
        return getIntent().getIntExtra("projectId", -1);
    }

    /**
     * Each branch starts a transition on the card before flipping the panel's visibility, so the
     * change is animated, and it updates the arrow icon to match.
     */
    protected void toggleFilters() {
        if (filtersView.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(cardViewFilters, new AutoTransition());
            filtersView.setVisibility(View.GONE);
            expandButton.setImageResource(R.drawable.ic_arrow_drop_down_48dp);
        } else {
            TransitionManager.beginDelayedTransition(cardViewFilters, new AutoTransition());
            filtersView.setVisibility(View.VISIBLE);
            expandButton.setImageResource(R.drawable.ic_arrow_drop_up_48dp);
        }
    }

    /**
     * Sets the selected filter on UI.
     *
     * @param selectedItem selected item
     */
    public void selectFilter(String selectedItem, TextView selectedFilter) {
        // Reset drawables at the beginning of selection.
        clearFilterDrawables(tvMostRecentFirst, tvOldestFirst, tvStoreNameAtoZ, tvStoreNameZtoA, tvObjections,
            tvVisitMostRecentFirst, tvVisitOldestFirst);
        // Every option was cleared first, so only the selected one shows the check mark at its
        // start edge.
        tvCurrentFilter.setText(selectedItem);
        selectedFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_check_14dp, 0, 0, 0);
    }

    /**
     * Creates report list activity.
     *
     * @param savedInstanceState savedInstanceState for state setter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);

        // Injection must run before the presenter is used at the end of this method.
        ComponentHolder.getActivityComponent().inject(this);
        // Binding must happen before any view field is touched, such as searchView just below.
        ButterKnife.bind(this);
        setupToolbar();
        setTitleText(getIntent().getStringExtra("project_name"));

        // The bundle key must match the one written in onSaveInstanceState. When the activity is
        // created fresh, or when no groups were saved, the manager gets null.
        savedRecyclerState = null;
        if (savedInstanceState != null) {
            savedRecyclerState = savedInstanceState.getParcelable("RecyclerViewExpandableItemManager");
        }
        expandableManager = new RecyclerViewExpandableItemManager(savedRecyclerState);

        //initialize search button
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the search box collapses the filter panel and resets its arrow icon.
                if (filtersView.getVisibility() == View.VISIBLE) {
                    filtersView.setVisibility(View.GONE);
                    expandButton.setImageResource(R.drawable.ic_arrow_drop_down_48dp);
                }
                TransitionManager.beginDelayedTransition(cardViewFilters, new AutoTransition());
            }
        });
        // The view is bound before the download starts, so the presenter's callbacks have a view
        // to call.
        presenter.bindView(this);
        presenter.downloadReports();
    }

    /**
     * Stops presenter when report list is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Removes the search query listener when paused.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // The query listener exists only between onResume and onPause, so search text is not
        // processed while the activity is in the background.
        searchView.setOnQueryTextListener(null);
        presenter.unregister();
    }

    /**
     * Runs when report list resumes.
     */
    @Override
    protected void onResume() {
        // Searches in report list and update UI.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Typing before showReports has created an adapter is ignored.
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                // Returning true marks the query change as handled.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting only hides the keyboard, because filtering already ran on each text
                // change.
                hideKeyboard();
                return true;
            }
        });

        // The listener is installed before super.onResume runs.
        super.onResume();
    }

    /**
     * Save state for the recycler view.
     *
     * @param outState save instance
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // State is saved only when the adapter has at least one group. Otherwise the bundle lacks
        // the key and onCreate passes null to the manager.
        if (adapter != null && adapter.getGroupCount() != 0) {
            savedRecyclerState = expandableManager.getSavedState();
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableManager.getSavedState());
        }
    }

    /**
     * Opens the report of the clicked card.
     *
     * @param event ReportCardClickedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportCardClicked(ReportCardClickedEvent event) {
        // The project id comes from the intent via getReportId, not from the event.
        // ThreadMode.MAIN delivers this handler on the main thread.
        presenter.showReport(event.getShareUrl(), getReportId(), event.getUrl(), event.getReportName(),
                event.getTargetId(), event.isImageSet());
    }

    /**
     * With no threadMode, EventBus uses POSTING and runs this on the poster's thread. These view
     * changes therefore expect the event to be posted from the main thread.
     */
    @Subscribe
    public void reportListReady(IndexPayload event) {
        // A positive value shows the list. Zero or a negative value shows the empty view with the
        // no-search-results message.
        if (event.getValue() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            ((TextView)emptyView.findViewById(R.id.empty_view_message)).setText(getString(R.string.empty_view_search_results));
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sorts stores by the selected filter.
     *
     * @param view clicked filter view.
     */
    @OnClick(value = {R.id.tv_most_recent_first, R.id.tv_oldest_first, R.id.tv_visit_most_recent_first,
        R.id.tv_visit_oldest_first, R.id.tv_objections, R.id.tv_store_name_a_to_z, R.id.tv_store_name_z_to_a})
    protected void sortStoresByFilter(View view) {
        // The panel is toggled before the list is checked, so a tap changes the panel even when
        // there is nothing to sort.
        toggleFilters();

        // visitedStores is non-null only after showReports, which also creates the adapter.
        // Passing this check therefore means the adapter used below is set.
        if (CollectionUtils.isNullOrEmpty(visitedStores)) {
            return;
        }

        // There is no default branch, so an unmatched id falls through to updateStores with the
        // order unchanged.
        switch (view.getId()) {
            case R.id.tv_most_recent_first:
                // reverseOrder flips the ascending reported-time comparison to give newest first,
                // the same order showReports applies.
                Collections.sort(visitedStores, Collections.reverseOrder(
                        (storeAndReportIdPair1, storeAndReportIdPair2) -> storeAndReportIdPair1
                            .getDisplayReportedAt().compareTo(storeAndReportIdPair2.getDisplayReportedAt())));
                selectFilter(getString(R.string.report_filter_most_recent_first), tvMostRecentFirst);
                break;
            case R.id.tv_oldest_first:
                Collections.sort(visitedStores, (storeAndReportIdPair1, storeAndReportIdPair2) -> storeAndReportIdPair1
                    .getDisplayReportedAt().compareTo(storeAndReportIdPair2.getDisplayReportedAt()));
                selectFilter(getString(R.string.report_filter_oldest_first), tvOldestFirst);
                break;
            case R.id.tv_visit_most_recent_first:
                // The visit options sort by getStartedAt instead of the reported time.
                Collections.sort(visitedStores, Collections.reverseOrder(
                        (storeAndReportIdPair1, storeAndReportIdPair2) -> storeAndReportIdPair1
                            .getStartedAt().compareTo(storeAndReportIdPair2.getStartedAt())));
                selectFilter(getString(R.string.report_filter_visit_most_recent_first), tvVisitMostRecentFirst);
                break;
            case R.id.tv_visit_oldest_first:
                Collections.sort(visitedStores, (storeAndReportIdPair1, storeAndReportIdPair2) -> storeAndReportIdPair1
                    .getStartedAt().compareTo(storeAndReportIdPair2.getStartedAt()));
                selectFilter(getString(R.string.report_filter_visit_oldest_first), tvVisitOldestFirst);
                break;
            case R.id.tv_objections:
                // Uses compareByObjections: stores with objections come first, and those without
                // are ordered newest-reported first.
                Collections.sort(visitedStores, this::compareByObjections);
                selectFilter(getString(R.string.filter_objections), tvObjections);
                break;
            case R.id.tv_store_name_a_to_z:
                Collections.sort(visitedStores, (storeAndReportIdPair1, storeAndReportIdPair2) -> storeAndReportIdPair1
                    .getStoreName().compareTo(storeAndReportIdPair2.getStoreName()));
                selectFilter(getString(R.string.filter_store_name_a_to_z), tvStoreNameAtoZ);
                break;
            case R.id.tv_store_name_z_to_a:
                Collections.sort(visitedStores, Collections.reverseOrder(
                        (storeAndReportIdPair1, storeAndReportIdPair2) -> storeAndReportIdPair1
                            .getStoreName().compareTo(storeAndReportIdPair2.getStoreName())));
                selectFilter(getString(R.string.filter_store_name_z_to_a), tvStoreNameZtoA);
                break;
        }
        // The adapter receives the same list instance it already holds, now re-sorted.
        adapter.updateStores(visitedStores);
    }
}
