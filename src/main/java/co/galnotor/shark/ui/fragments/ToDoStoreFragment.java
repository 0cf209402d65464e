/*
 * Lists the assignment's to-do stores with a sort selector and a search box, filling the list from
 * events rather than when the view is created. onCreate builds the adapter over an empty list.
 * When online it enqueues a unique download work request, and when offline it runs a store loader
 * on the injected executor. A sticky ready event also runs the loader. A StoreListHolder event
 * replaces the list contents, updates the first tab's count and closes the progress display. Sort
 * clicks reorder that same list and highlight the chosen option, and typed queries go to the
 * adapter's filter.
 */
package co.galnotor.shark.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.adapters.TodoStoreAdapter;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.event.PlainPayload;
import co.galnotor.shark.event.StoreListHolder;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.ModelUtils;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.ViewAnimations;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.loaders.StoreLoaderTask;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.workers.DownloadTodoStores;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class ToDoStoreFragment extends TodoFragment {

    private int assignmentId;

    /**
     * One list instance serves the fragment's whole life. The adapter is built over it, and event
     * handling clears and refills it rather than replacing it.
     */
    private List<Store> stores = new ArrayList<>();
    private TodoStoreAdapter storesAdapter;

    @Inject
    protected AppPreferences settings;

    @Inject
    protected Executor executor;

    @BindView(R.id.empty)
    protected ViewGroup emptyView;

    @BindView(R.id.todoStoreList)
    protected SharkRecyclerView recyclerView;

    @BindView(R.id.include_filters_view)
    protected ViewGroup filtersView;

    private ListView filterListView;
    private TextView selectedFilterView;
    /**
     * A value of 0 means not yet resolved, and the getters below fill these fields lazily.
     */
    private Integer selectedColor = 0;
    private Integer defaultColor = 0;
    protected SearchView searchView;

    private void onFilterClick(View v) {
        UiUtils.toggleExpandableList(filtersView, filterListView, recyclerView, selectedFilterView, null);
    }

    private void onFilterItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Highlighting runs even when there are no stores. Only sorting and closing the list
        // depend on the list being non-empty.
        highlightSelectedFilter(view, position);
        if (!stores.isEmpty()) {
            String selectedFilter = parent.getItemAtPosition(position).toString();
            if (getString(R.string.filter_store_name_a_to_z).equals(selectedFilter)) {
                // String.compareTo is case-sensitive, so "Beta" sorts before "alpha".
                Collections.sort(stores, (left, right) -> left.getName().compareTo(right.getName()));
            } else if (getString(R.string.filter_store_name_z_to_a).equals(selectedFilter)) {
                Collections.sort(stores, Collections.reverseOrder((left, right) -> left.getName().compareTo(right.getName())));
            } else if (getString(R.string.filter_nearest_first).equals(selectedFilter)) {
                // Nothing is assigned back, so this step relies on the helper reordering the list
                // it is given.
                ModelUtils.sortStoresByDistance(stores, location);
            }
            UiUtils.toggleExpandableList(filtersView, filterListView, recyclerView, selectedFilterView, selectedFilter);
        }
        // The adapter is given the list whether or not it was sorted.
        storesAdapter.setStores(stores);
    }

    private void onSearchClick(View unusedView) {
        if (filterListView.getVisibility() == View.VISIBLE) {
            filterListView.setVisibility(View.GONE);
            recyclerView.setAlpha(1f);
            selectedFilterView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_48dp, 0);
        }
        ViewAnimations.animateChildren(filtersView);
    }

    public static ToDoStoreFragment newInstance(int assignmentId) {
        Bundle args = new Bundle();
        args.putInt("assignmentId", assignmentId);
        ToDoStoreFragment fragment = new ToDoStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void highlightSelectedFilter(View view, int position) {
        // Rows that are not TextViews get no highlight. A detached fragment also stops here,
        // because the color getters call requireContext, which would throw.
        if (!(view instanceof TextView)) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        TextView currentView = (TextView) view;
        currentView.setTextColor(getSelectedColor());
        currentView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_check_14dp, 0, 0, 0);
        // Index 0 of the relative drawables is the start slot set just above, so the check icon
        // takes the selected color.
        currentView.getCompoundDrawablesRelative()[0].setTint(getSelectedColor());

        // Walks only the rows currently laid out as children, comparing each child index with the
        // clicked position, and clears the color and icon on every other row.
        for (int i = 0; i < filterListView.getChildCount(); i++) {
            if (i != position) {
                View viewToUpdate = filterListView.getChildAt(i);
                if (viewToUpdate instanceof TextView) {
                    TextView textView = (TextView) viewToUpdate;
                    textView.setTextColor(getDefaultColor());
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        }
    }

    private List<String> filterOptions() {
        return new ArrayList<>(Arrays.asList(
                getString(R.string.filter_store_name_a_to_z),
                getString(R.string.filter_store_name_z_to_a),
                getString(R.string.filter_nearest_first)
        ));
    }

    private Integer getSelectedColor() {
        if (selectedColor != 0) {
            return selectedColor;
        }
        // Uses the theme's secondary color, or red if the attribute is missing, then replaces it
        // with the saved main color when the settings hold colors. A resolved value of 0 is not
        // cached, so the lookup repeats on each call.
        selectedColor = MaterialColors.getColor(requireContext(), R.attr.colorSecondary, Color.RED);
        if (settings.hasColors()) {
            selectedColor = settings.getMainColor();
        }
        return selectedColor;
    }

    private int getDefaultColor() {
        if (defaultColor != 0) {
            return defaultColor;
        }
        // Cached the same way as the selected color, using the soft gray resource.
        defaultColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.soft_gray);
        return defaultColor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        Bundle args = getArguments();
        // A missing key yields 0, which is still passed to the adapter, the work data and the
        // loader.
        assignmentId = args.getInt("assignmentId", 0);
        // Made here, before any view exists, so the event handlers and onCreateView can use it. At
        // this point it holds the still-empty stores list.
        storesAdapter = new TodoStoreAdapter(activity, stores, assignmentId, settings.getMainColor());
        if (activity.isOnline()) {
            Data params = new Data.Builder()
                    .putInt("id", assignmentId)
                    .build();
            OneTimeWorkRequest workRequest = WorkRequestFactory.createOneTimeRequestWithData(DownloadTodoStores.class, params);
            // Because the unique name is fixed and the policy is REPLACE, a new request replaces
            // any existing one under that name, so only the newest download is kept.
            workManager.enqueueUniqueWork("downloadTodoStoresWorker", androidx.work.ExistingWorkPolicy.REPLACE, workRequest);
        } else {
            // When offline, the store loader runs on the executor instead of a download.
            executor.execute(new StoreLoaderTask(assignmentId));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_todo, container, false);
        ButterKnife.bind(this, rootView);
        recyclerView.showEmptyView(emptyView, getString(R.string.empty_view_stores));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(storesAdapter);
        filterListView = filtersView.findViewById(R.id.list_view_filters);
        selectedFilterView = filtersView.findViewById(R.id.text_view_selected_filter);
        searchView = filtersView.findViewById(R.id.search_view);
        ArrayAdapter<String> listViewFilterAdapter = new ArrayAdapter<>(requireActivity(), R.layout.item_filter_list_view, filterOptions());
        filterListView.setAdapter(listViewFilterAdapter);
        filterListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (!filterListView.isSelected()) {
            // Position 2 is the third option, nearest first, which becomes the initial label. No
            // sort runs until an option is clicked.
            filterListView.setSelection(2);
        }
        selectedFilterView.setText(filterListView.getItemAtPosition(2).toString());

        selectedFilterView.setOnClickListener(this::onFilterClick);
        filterListView.setOnItemClickListener(this::onFilterItemClick);
        searchView.setOnSearchClickListener(this::onSearchClick);
        return rootView;
    }


    @Override
    public void onResume() {
        // Replaced on every resume. It relies on onCreateView having already found the search
        // view.
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                if (storesAdapter != null) {
                    storesAdapter.getFilter().filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting refreshes the activity rather than filtering, and returning true
                // marks the event as handled.
                refreshActivity();
                return true;
            }
        });
        super.onResume();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void storesFoundFilteredSorted(StoreListHolder payload) {
        // The list is cleared and refilled in place so the adapter and the sorts keep using this
        // same list. Delivery is on the main thread, so touching views here is allowed.
        stores.clear();
        stores.addAll(payload.getStores());
        storesAdapter.setStores(stores);
        // Tab 0 shows the store count, so 12 stores sets it to 12. The progress display is then
        // closed.
        activity.updateTabCount(0, stores.size());
        activity.dismissProgress();
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toDoStoresReady(PlainPayload params) {
        // The sticky event is removed first so it is not delivered again on a later registration,
        // and then the loader runs for this assignment.
        eventBus.removeStickyEvent(params);
        executor.execute(new StoreLoaderTask(assignmentId));
    }
}
