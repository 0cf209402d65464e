/*
 * Shows the completed visits of one assignment in a list with sort filters and text search.
 * onCreate reads the assignment id, builds the adapter around the shared visits list and either
 * queues a background download or, when offline, feeds an empty result straight to
 * onReadyTodoVisitCompleted. Results and errors arrive as event bus events on the main thread, and
 * the success handler refills visits in place before passing it to the adapter. onCreateView binds
 * the views and wires the filter list, whose taps re-sort visits, and the search view, whose query
 * text filters the adapter.
 */
package co.galnotor.shark.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.TodoVisitCompleted;
import co.galnotor.shark.event.SimpleMarker;
import co.galnotor.shark.event.TodoListHolder;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.ModelUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.ViewAnimations;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.adapters.TodoVisitAdapter;
import co.galnotor.shark.ui.views.LoadingDialog;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.workers.DownloadTodoVisit;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToDoVisitCompletedFragment extends TodoFragment
        implements TodoVisitAdapter.TodoVisitListener {

	@BindView(R.id.todoStoreList) protected SharkRecyclerView recyclerView;
	@BindView(R.id.empty) protected ViewGroup emptyView;
	@BindView(R.id.include_filters_view) protected ViewGroup filtersView;
	protected SearchView searchView;
	private ListView filtersListView;
	private TextView selectedFilterView;
	private TodoVisitAdapter visitAdapter;
	private LoadingDialog loadingDialog;
	/**
	 * The same list object is passed to the adapter; handlers change it in place and then call
	 * setVisits.
	 */
	private List<TodoVisitCompleted> visits = new ArrayList<>();
	/**
	 * TRANSPARENT marks a color that has not been resolved yet; see getAccentColor and
	 * getSoftGrayColor.
	 */
	private Integer accentColor = Color.TRANSPARENT;
	private Integer softGrayColor = Color.TRANSPARENT;
	@Inject protected AppPreferences preferences;
	private int assignmentId;

	/**
	 * The id is stored under the "assignmentId" key, which onCreate reads back.
	 */
	public static ToDoVisitCompletedFragment newInstance(int assignmentId) {
		Bundle args = new Bundle();
		args.putInt("assignmentId", assignmentId);

		ToDoVisitCompletedFragment fragment = new ToDoVisitCompletedFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void showErrorDialog() {
		new MaterialDialog.Builder(getActivity())
				.title("Unexpected error")
				.positiveText(getString(R.string.button_ok))
				.onPositive(this::onErrorDialogButtonClick)
				.build()
				.show();
	}

	/**
	 * Click handler for the selected-filter label, registered in onCreateView; it passes null
	 * where onFilterItemSelected passes the chosen label.
	 */
	private void toggleFilters(View view) {
		UiUtils.toggleExpandableList(
				filtersView,
				filtersListView,
				recyclerView,
				selectedFilterView,
				null
		);
	}

	/**
	 * Sorts visits in place for the tapped option, matched by its localized label text, then
	 * pushes the list to the adapter. Example: tapping the second entry matches
	 * filter_store_name_z_to_a and applies the reversed name comparator. With no visits, sorting
	 * and the label update are skipped, but setVisits still runs.
	 */
	private void onFilterItemSelected(
			AdapterView<?> parent,
			final View view,
			int position,
			long id
	) {
		highlightSelectedItem(view, position);

		if (!visits.isEmpty()) {
			String selectedItem = parent.getItemAtPosition(position).toString();

			if (getString(R.string.filter_store_name_a_to_z).equals(selectedItem)) {
				// String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
				Collections.sort(visits,
						(a, b) -> a.getStore().getName().compareTo(b.getStore().getName()));
			}
			else if (getString(R.string.filter_store_name_z_to_a).equals(selectedItem)) {
				// Reversing the A-to-Z comparator gives descending store names.
				Collections.sort(visits, Collections.reverseOrder(
						(a, b) -> a.getStore().getName().compareTo(b.getStore().getName())));
			}
			else if (getString(R.string.filter_nearest_first).equals(selectedItem)) {
				// Uses the location field held by the parent class.
				ModelUtils.sortVisitsByDistance(visits, location);
			}

			UiUtils.toggleExpandableList(
					filtersView,
					filtersListView,
					recyclerView,
					selectedFilterView,
					selectedItem
			);
		}

		visitAdapter.setVisits(visits);
	}

	/**
	 * When the search view opens, a visible filter list is hidden, the recycler view is set back
	 * to full opacity and the label's arrow is reset to point down, before the filter bar's
	 * children are animated.
	 */
	private void onSearchOpened(View view) {
		if (filtersListView.getVisibility() == View.VISIBLE) {
			filtersListView.setVisibility(View.GONE);
			recyclerView.setAlpha(1);
			selectedFilterView.setCompoundDrawablesRelativeWithIntrinsicBounds(
					0,
					0,
					R.drawable.ic_arrow_drop_down_48dp,
					0
			);
		}
		ViewAnimations.animateChildren(filtersView);
	}

	/**
	 * Closes the hosting activity once the error is acknowledged.
	 */
	private void onErrorDialogButtonClick(MaterialDialog dialog, DialogAction which) {
		dialog.dismiss();
		getActivity().finish();
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must run first because preferences is read a few lines below.
		ComponentHolder.getFragmentComponent().inject(this);

		if (getArguments() == null) showErrorDialog();

		loadingDialog = new LoadingDialog(activity);
		loadingDialog.show();

		assignmentId = getArguments().getInt("assignmentId");
		visitAdapter = new TodoVisitAdapter(visits,
				assignmentId,
				preferences.getMainColor(),
				this);

		// Offline, an empty list is delivered directly, so the loading dialog is dismissed and the
		// tab count is set to zero.
		if (activity.isOnline()) {
			OneTimeWorkRequest request = WorkRequestFactory.createOneTimeRequestWithData(
					DownloadTodoVisit.class,
					new Data.Builder().putInt("id", assignmentId).build()
			);
			// With REPLACE, pending work under the same name is cancelled, so only the latest
			// download for this screen runs.
			workManager.enqueueUniqueWork("downloadToDoVisitWorker", androidx.work.ExistingWorkPolicy.REPLACE, request);
		}
		else {
			onReadyTodoVisitCompleted(new TodoListHolder(Collections.EMPTY_LIST));
		}
	}

	@Override public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	) {
		View rootView = inflater.inflate(R.layout.layout_todo, container, false);
		ButterKnife.bind(this, rootView);

		recyclerView.showEmptyView(emptyView, getString(R.string.empty_view_visits));

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(visitAdapter);

		filtersListView = filtersView.findViewById(R.id.list_view_filters);
		selectedFilterView = filtersView.findViewById(R.id.text_view_selected_filter);
		searchView = filtersView.findViewById(R.id.search_view);

		ArrayAdapter<String> listViewAdapter = new ArrayAdapter<>(requireActivity(),
				R.layout.item_filter_list_view,
				getFilterOptions()
		);
		filtersListView.setAdapter(listViewAdapter);
		filtersListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		// Index 2 is the third option, nearest first, which also becomes the label text below.
		if (!filtersListView.isSelected()) {
			filtersListView.setSelection(2);
		}
		selectedFilterView.setText(filtersListView.getItemAtPosition(2).toString());
		selectedFilterView.setOnClickListener(this::toggleFilters);
		filtersListView.setOnItemClickListener(this::onFilterItemSelected);
		searchView.setOnSearchClickListener(this::onSearchOpened);

		return rootView;
	}

	/**
	 * The event is sticky, so an error posted before this fragment registers is still delivered;
	 * removing it stops it from being delivered again on the next registration.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void errorDownloadTodoVisitCompleted(SimpleMarker marker) {
		eventBus.removeStickyEvent(marker);
		loadingDialog.dismiss();
		UiUtils.showShortMessage(getContext(),
				getString(R.string.toast_message_todo_visit_completed_download_error)
		);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReadyTodoVisitCompleted(TodoListHolder todoListHolder) {
		// The contents of the shared list are replaced rather than the reference, so this fragment
		// and the adapter keep the same list object.
		loadingDialog.dismiss();
		visits.clear();
		visits.addAll(todoListHolder.getTodos());
		visitAdapter.setVisits(visits);
		// Reports the new total to the activity for tab index 1.
		activity.updateTabCount(1, visits.size());
	}

	@Override public void onResume() {
		// Typing filters the adapter on every change, while submitting refreshes the activity
		// instead.
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override public boolean onQueryTextChange(String newText) {
				if (visitAdapter != null) visitAdapter.getFilter().filter(newText);
				return true;
			}

			@Override public boolean onQueryTextSubmit(String query) {
				refreshActivity();
				return true;
			}
		});

		super.onResume();
	}

	/**
	 * Marks the tapped row with the accent color and a tinted check icon, then greys out every
	 * other child row and clears its icons. A view that is not a TextView, or a fragment without a
	 * context, is left unchanged.
	 */
	private void highlightSelectedItem(View view, int selectedPosition) {
		if (!(view instanceof TextView) || getContext() == null) {
		return;
		}
		final TextView selectedItemView = (TextView) view;
		selectedItemView.setTextColor(getAccentColor());
		selectedItemView.setCompoundDrawablesRelativeWithIntrinsicBounds(
				R.drawable.ic_blue_check_14dp,
				0,
				0,
				0
		);
		selectedItemView.getCompoundDrawablesRelative()[0].setTint(getAccentColor());


		for (int i = 0; i < filtersListView.getChildCount(); i++) {
		if (i == selectedPosition) continue;
			View childView = filtersListView.getChildAt(i);

			if (childView instanceof TextView) {
				TextView childTextView = (TextView) childView;
				childTextView.setTextColor(getSoftGrayColor());
				childTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
		}
	}

	/**
	 * The order matters: onCreateView uses index 2, nearest first, as the default label.
	 */
	private List<String> getFilterOptions() {
		return new ArrayList<>(Arrays.asList(
				getString(R.string.filter_store_name_a_to_z),
				getString(R.string.filter_store_name_z_to_a),
				getString(R.string.filter_nearest_first)
		));
	}

	@Override
	public void onVisitClicked(TodoVisitCompleted visit) {
		// Tapping a visit without a last-report URL does nothing.
		if (!TextUtils.isEmpty(visit.getLastVisitUrl())) {
			Navigator.openWebView(getActivity(),
			visit.getLastVisitUrl(),
			visitAdapter.getAssignment().getProject().getId(),
			getString(R.string.button_show_last_report));
		}
	}

	/**
	 * Resolved once and cached: the theme's colorSecondary, or red if that attribute is missing,
	 * is replaced by the project's main color when preferences report colors. A resolved value
	 * equal to TRANSPARENT would be recomputed on every call.
	 */
	private Integer getAccentColor() {
		if (!accentColor.equals(Color.TRANSPARENT)) return accentColor;
		accentColor = MaterialColors.getColor(requireContext(),
		R.attr.colorSecondary,
		Color.RED
		);
		// Override the color if we're working with a colored project
		if (preferences.hasColors()) accentColor = preferences.getMainColor();

		return accentColor;
	}

	/**
	 * Uses the same caching as getAccentColor and loads soft_gray from resources.
	 */
	private int getSoftGrayColor() {
		if (!softGrayColor.equals(Color.TRANSPARENT)) return softGrayColor;
		softGrayColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.soft_gray);
		return softGrayColor;
	}
}
