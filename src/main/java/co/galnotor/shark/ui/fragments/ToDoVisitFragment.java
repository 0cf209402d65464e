package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.TodoVisitCompleted;
import co.galnotor.shark.event.TodoListHolder;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.adapters.TodoVisitAdapter;
import co.galnotor.shark.ui.views.LoadingDialog;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.workers.DownloadTodoVisit;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToDoVisitFragment extends BaseFragment {

    @BindView(R.id.todoStoreList) protected SharkRecyclerView recyclerView;
    @BindView(R.id.empty) protected ViewGroup emptyView;

    private LoadingDialog progressDialog;

    private List<TodoVisitCompleted> todoVisits = new ArrayList<>();
    private TodoVisitAdapter adapter;

    private int assignmentId;

    /**
     * The id is stored under "assignmentId", the key onCreate reads it back from.
     */
    public static ToDoVisitFragment newInstance(int assignmentId) {
        final Bundle args = new Bundle();
        args.putInt("assignmentId", assignmentId);
        ToDoVisitFragment fragment = new ToDoVisitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public String getScreenTitle() {
        return "";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        if (getArguments() == null) {
            showErrorAndExit();
        }

        // The dialog is dismissed only in onReadyTodoVisitCompleted.
        progressDialog = new LoadingDialog(activity);
        progressDialog.show();

        assignmentId = getArguments().getInt("assignmentId");

        // The adapter gets the same list instance that onReadyTodoVisitCompleted clears and
        // refills, so notifyDataSetChanged is enough to refresh it.
        adapter = new TodoVisitAdapter(todoVisits, assignmentId, null, null);
        if (activity.isOnline()) {
            // REPLACE cancels any pending work with this unique name before starting the new
            // request, so repeated creation does not stack downloads. The assignment id reaches
            // the worker under the key "id".
            WorkManager.getInstance(activity).enqueueUniqueWork("downloadToDoVisitWorker", ExistingWorkPolicy.REPLACE,
                    WorkRequestFactory.createOneTimeRequestWithData(DownloadTodoVisit.class,
                            new Data.Builder().putInt("id", assignmentId).build()));
        } else {
            // Offline: show an empty list right away
            onReadyTodoVisitCompleted(new TodoListHolder(Collections.EMPTY_LIST));
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_todo, container, false);
        ButterKnife.bind(this, view);
        // The bound fields are only set after ButterKnife.bind, so the layout manager and adapter
        // are attached after it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // This sets the view and text the list shows when it has no items, as in the offline path
        // where the list stays empty.
        recyclerView.showEmptyView(emptyView, getString(R.string.empty_view_visits));
        super.onViewCreated(view, savedInstanceState);
    }

    private void showErrorAndExit() {
        new MaterialDialog.Builder(getActivity())
                .title("Unexpected error")
                .positiveText(getString(R.string.button_ok))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    getActivity().finish();
                })
                .build().show();
    }

    /**
     * This runs on the main thread because it touches the dialog, the adapter and the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadyTodoVisitCompleted(TodoListHolder event) {
        progressDialog.dismiss();
        // Clearing and adding in place keeps the instance shared with the adapter. Assigning a new
        // list would leave the adapter showing the old one.
        todoVisits.clear();
        todoVisits.addAll(event.getTodos());
        ((TodoActivity) activity).updateTabCount(1, todoVisits.size());
        adapter.notifyDataSetChanged();
    }
}
