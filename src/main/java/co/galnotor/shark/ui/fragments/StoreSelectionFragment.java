/*
 * Shows the current assignment's stores, minus those whose geofence status is false, in a list
 * with a sort selector and a search box, and it can also appear as a dialog. onAttach captures the
 * host AssignmentActivity, and onCreate resolves the project id from the assignment stored in
 * Realm. onCreateView then takes the store list from that activity and wires up the adapter and
 * filter panel. Picking a sort option reorders the fragment's stores list and passes it back to
 * the adapter, while typed queries go to the adapter's own filter, which is attached on every
 * resume.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.adapters.StoreSelectionAdapter;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.ModelUtils;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.ViewAnimations;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.views.SharkRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class StoreSelectionFragment extends BaseFragment {

    /**
     * Stays -1 when the assignment id is not positive, when no realm is available, or when no
     * matching assignment exists, and it is passed to the adapter in that state.
     */
    private int projectId = -1;
    /**
     * Built fresh in onCreateView, so sorting it never reorders the activity's own list. The same
     * list is handed back to the adapter after each sort.
     */
    private List<Store> stores;
    private int assignmentId;
    private ListView filterListView;
    private TextView selectedFilterView;
    protected SearchView searchView;
    private StoreSelectionAdapter storesAdapter;

    /**
     * Order matters here: the first entry becomes the initial label, and click handling matches
     * the clicked text against these same strings.
     */
    private List<String> filterOptions() {
        return new ArrayList<>(Arrays.asList(
                getString(R.string.filter_store_name_a_to_z),
                getString(R.string.filter_store_name_z_to_a),
                getString(R.string.filter_nearest_first)
        ));
    }

    @Inject
    protected Location location;
    @Inject
    protected Executor executor;

    @Inject
    protected AppPreferences settings;

    @BindView(R.id.empty)
    protected ViewGroup emptyView;

    @BindView(R.id.include_filters_view)
    protected ViewGroup filtersView;

    @BindView(R.id.recycler_view_stores)
    protected SharkRecyclerView storesRecyclerView;

    @BindView(R.id.default_header_toolbar)
    protected Toolbar toolbar;

    /**
     * Set in onAttach, which runs before onCreateView reads the stores from it.
     */
    private AssignmentActivity assignmentActivity;

    @Override
    public String getScreenTitle() {
        return getString(R.string.title_fragment_store_selection);
    }

    @Override
    public void onAttach(Activity activity) {
        // The argument is checked first so the cast below cannot fail. That cast reads
        // the inherited activity field, so it relies on that field holding this same checked activity. Any other
        // host throws a ClassCastException naming itself.
        if (!(activity instanceof AssignmentActivity)) {
            throw new ClassCastException(
                    String.format(
                            "%s : Assignment Level Fragment can only be attached to Assignment Activity.",
                            activity.toString()));
        }
        super.onAttach(activity);
        assignmentActivity = (AssignmentActivity) this.activity;
    }

    /**
     * The key "assignmentId" must match the one read back in onCreate.
     */
    public static StoreSelectionFragment newInstance(int assignmentId) {
        StoreSelectionFragment fragment = new StoreSelectionFragment();
        Bundle args = new Bundle();
        args.putInt("assignmentId", assignmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Lets the user dismiss the fragment when it is shown as a dialog.
        setCancelable(true);
        ComponentHolder.getFragmentComponent().inject(this);
        Bundle args = getArguments();
        // Expects the bundle from newInstance. A missing key yields 0, which skips the lookup
        // below and leaves projectId at -1.
        assignmentId = args.getInt("assignmentId", 0);
        if (realm != null && assignmentId > 0) {
            // Takes the first Assignment whose id matches and reads its project's id.
            Assignment assignment = realm.where(Assignment.class).equalTo("id",
                    assignmentId).findFirst();
            if (assignment != null) {
                projectId = assignment.getProject().getId();
            }
        }
    }

    private void onFilterClick(View unusedView) {
        // Opening or closing the sort list is delegated to the shared helper, with no selected
        // filter passed.
        UiUtils.toggleExpandableList(filtersView, filterListView, storesRecyclerView, selectedFilterView, null);
    }

    private void onSearchClick(View unusedView) {
        // Opening the search box first collapses an open sort list, restores the store list to
        // full opacity and resets the arrow to point down, so the two panels are not open at the
        // same time.
        if (filterListView.getVisibility() == View.VISIBLE) {
            filterListView.setVisibility(View.GONE);
            storesRecyclerView.setAlpha(1f);
            selectedFilterView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_48dp, 0);
        }
        ViewAnimations.animateChildren(filtersView);
    }

    /**
     * @return stores of this assignment, without those whose geofence status is false
     */
    private List<Store> loadGeofencedStores() {
        sharkLog.logEntered("StoreSelectionFragment", "getGeofencedStores()", "NO ARGUMENTS");
        // A new list is filled instead of filtering in place, so the activity's list is left
        // untouched. A null status counts as allowed.
        List<Store> allStores = assignmentActivity.getStores();
        List<Store> stores = new ArrayList<>();

        for (Store store : allStores) {
            /*
            Skip stores whose geofence status is explicitly false
             */
            if (store.isGeofenceStatus() == null || store.isGeofenceStatus()) {
                stores.add(store);
            }
        }
        sharkLog.logMessage("EXITED from \"getGeofencedStores\" method in \"StoreSelectionFragment\" class by returned " + stores.size() + " stores");
        return stores;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_selection, container, false);
        ButterKnife.bind(this, rootView);

        // Runs on each view creation, so a recreated view starts from the activity's current list
        // in its original order.
        stores = loadGeofencedStores();

        storesRecyclerView.showEmptyView(emptyView, getString(R.string.empty_view_stores));
        storesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the project id resolved in onCreate, or -1 if none was found.
        storesAdapter = new StoreSelectionAdapter(getActivity(), stores, projectId, settings.getMainColor());
        storesRecyclerView.setAdapter(storesAdapter);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getScreenTitle());

        filterListView = filtersView.findViewById(R.id.list_view_filters);
        selectedFilterView = filtersView.findViewById(R.id.text_view_selected_filter);
        searchView = filtersView.findViewById(R.id.search_view);

        ArrayAdapter<String> listViewFilterAdapter = new ArrayAdapter<>(requireActivity(), R.layout.item_filter_list_view, filterOptions());
        filterListView.setAdapter(listViewFilterAdapter);

        filterListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The label shows the first option, but the stores keep the activity's order until an
        // option is clicked.
        if (!filterListView.isSelected()) {
            filterListView.setSelection(0);
        }
        selectedFilterView.setText(filterListView.getItemAtPosition(0).toString());

        selectedFilterView.setOnClickListener(this::onFilterClick);
        filterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View unusedView, int position, long id) {
                // With no stores there is nothing to sort and the sort list stays open, but the
                // adapter is still given the list.
                if (!stores.isEmpty()) {
                    String selectedFilter = parent.getItemAtPosition(position).toString();
                    if (getString(R.string.filter_store_name_a_to_z).equals(selectedFilter)) {
                        // Name order uses String.compareTo, so it is case-sensitive: "Zeta" comes
                        // before "alpha" because uppercase letters sort first.
                        Collections.sort(stores, (left, right) -> left.getName().compareTo(right.getName()));
                    } else if (getString(R.string.filter_store_name_z_to_a).equals(selectedFilter)) {
                        // Reverses the same comparator, so "alpha" now comes before "Zeta".
                        Collections.sort(stores, Collections.reverseOrder((left, right) -> left.getName().compareTo(right.getName())));
                    } else if (getString(R.string.filter_nearest_first).equals(selectedFilter)) {
                        // Uses the injected location. Nothing is assigned back, so this step
                        // relies on the helper reordering the list it is given.
                        ModelUtils.sortStoresByDistance(stores, location);
                    }
                    // Called after sorting, with the chosen option's text.
                    UiUtils.toggleExpandableList(filtersView, filterListView, storesRecyclerView, selectedFilterView, selectedFilter);
                }
                storesAdapter.setStores(stores);
            }
        });

        searchView.setOnSearchClickListener(this::onSearchClick);
        return rootView;
    }

    @Override
    public void onResume() {
        // Set on every resume, replacing the earlier listener. It relies on onCreateView having
        // already found the search view.
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                if (storesAdapter != null) {
                    // Typing is passed to the adapter's filter, and this code does not change the
                    // stores list.
                    storesAdapter.getFilter().filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting a query refreshes the activity instead of filtering, and returning
                // true marks the event as handled.
                refreshActivity();
                return true;
            }
        });
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applies only when the fragment is shown as a dialog. The width is 99% of the
            // display, cut down to an int, so 1080 px gives 1069, and the height fills the parent.
            int width = (int) (UiUtils.getDisplayWidth(getActivity()) * 0.99);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

}
