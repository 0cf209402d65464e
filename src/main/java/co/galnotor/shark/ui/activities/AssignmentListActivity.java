/*
 * Lists the stored assignments and lets the user open one, reload the data in the background, open
 * messages, log out or share the log file. onCreate injects dependencies, binds views and builds
 * the adapter, and onResume refills the list from Realm sorted by updatedAt. A reload shows a
 * progress dialog and enqueues a unique DownloadInitialData job that carries the stored Version as
 * JSON. The dialog is closed by the sticky InitialDataDownloadedEvent or NoAssignmentFoundEvent.
 * An IntHolder event carrying an assignment id saves that assignment's survey id and theme colours
 * to preferences, then opens it.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ProjectTheme;
import co.galnotor.shark.event.InitialDataDownloadedEvent;
import co.galnotor.shark.event.IntHolder;
import co.galnotor.shark.event.NoAssignmentFoundEvent;
import co.galnotor.shark.adapters2.ItemAdapter;
import co.galnotor.shark.helpers.LogShare;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.ui.viewholders.assignmentlist.AssignmentItemHolder;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.workers.DownloadInitialData;

import com.google.gson.Gson;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssignmentListActivity extends SharkBaseActivity {
    @Inject
    protected WorkManager workManager;
    @BindView(R.id.recycler_view_assignments)
    protected SharkRecyclerView assignmentsView;
    @BindView(R.id.empty)
    protected ViewGroup emptyView;
    /**
     * Created in onCreate; loadAssignments uses it in onResume, which the lifecycle always runs
     * after onCreate.
     */
    private ItemAdapter<Assignment> assignmentAdapter;

    private void onLogoutConfirmed(MaterialDialog dialog, DialogAction which) {
        startLogout(this);
    }

    private void loadAssignments() {
        if (realm != null) {
            // Replaces the adapter's items with every Assignment sorted ascending by updatedAt, so
            // each resume refreshes the list.
            assignmentAdapter.setItems(realm.where(Assignment.class).findAllSorted("updatedAt"));
        }
    }

    private void downloadInitialData() {
        showProgress(getString(R.string.dialog_reload_assignments), true);
        Version version = realm.where(Version.class).findFirst();
        // copyFromRealm makes a detached object that Gson can serialize off the Realm thread; with
        // no stored Version, null is passed on and Gson writes the text "null".
        Version latestVersion = version != null ? realm.copyFromRealm(version) : version;
        OneTimeWorkRequest request = WorkRequestFactory.createOneTimeRequestWithData(
                DownloadInitialData.class
                , new Data.Builder().putString("version", new Gson().toJson(latestVersion)).build());
        // KEEP means that if a job named downloadInitialDataWorker is already queued or running,
        // this request is dropped, but the progress dialog above is still shown until one of the
        // sticky events arrives.
        workManager.enqueueUniqueWork("downloadInitialDataWorker", ExistingWorkPolicy.KEEP, request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void assignmentItemClicked(IntHolder idHolder) {
        // Events can arrive after Realm is closed, so the handler does nothing in that case.
        if (realm == null || realm.isClosed()) {
            return;
        }
        final Assignment assignment = realm.where(Assignment.class)
                .equalTo("id", idHolder.getValue())
                .findFirst();

        if (assignment != null) {
            sharedPreferencesHelper.setSurveyId(assignment.getSurvey().getId());
            try {
                // first() throws on an empty theme list, and a missing project or settings throws
                // too; the catch only logs the error, so the survey id stays saved and navigation
                // still happens, while the colours or project id may be left unset.
                ProjectTheme theme = assignment.getProject().getSettings().getThemes().first();
                sharedPreferencesHelper.setMainColor(theme.getMainColor());
                sharedPreferencesHelper.setFontColor(theme.getFontColor());
                firebaseAnalyticsHelper.setProjectId(assignment.getProject().getId());
            } catch (Exception e) {
                Timber.e(e);
            }
            Navigator.openAssignment(this, idHolder.getValue());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void initialDataDownloaded(InitialDataDownloadedEvent initialData) {
        // The sticky event is removed so that it is not delivered again the next time a subscriber
        // registers.
        eventBus.removeStickyEvent(initialData);
        dismissProgress();
        Timber.d("refreshed assingments");
        UiUtils.showLongMessage(AssignmentListActivity.this, getString(R.string.message_toast_update_successful));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void noAssignmentFound(NoAssignmentFoundEvent noAssignments) {
        eventBus.removeStickyEvent(noAssignments);
        dismissProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_list);
        // Injection runs after setContentView and before ButterKnife.bind, so the injected fields
        // are ready before any bound view is used.
        ComponentHolder.getActivityComponent().inject(this);

        ButterKnife.bind(this);

        // Clears the colours that an earlier assignment click saved, so the list screen starts
        // without a project theme.
        sharedPreferencesHelper.clearColors();

        setupToolbar();

        assignmentsView.showEmptyView(emptyView, getString(R.string.empty_view_assignments));
        assignmentsView.setLayoutManager(new LinearLayoutManager(this));

        assignmentAdapter = new ItemAdapter<Assignment>(Collections.emptyList()) {
            @Override
            public long getItemIdAt(int position) {
                // Items that can no longer be read fall back to id 0
                try {
                    // hashCode of the item serves as the stable id, so two items only get distinct
                    // ids if their hash codes differ.
                    return getItems().get(position).hashCode();
                } catch (IllegalStateException e) {
                    return 0;
                }
            }

            @Override
            public AssignmentItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AssignmentItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_assignment, parent, false));
            }
        };

        assignmentsView.setAdapter(assignmentAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAssignments();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_assignment_list, menu);
        // The log upload entry stays hidden unless LogShare allows sending logs for the current
        // account.
        menu.findItem(R.id.action_upload_log_file).setVisible(LogShare.isLogSendingAllowed(accountManager, account));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_assingments:
                // Starts the background reload; the progress dialog it opens is closed by the
                // sticky event handlers.
                downloadInitialData();
                return true;
            case R.id.action_messages:
                Navigator.openMessageList(this);
                return true;
            case R.id.action_logout:
                // Logout starts only after the user confirms the warning dialog.
                UiUtils.showWarningDialog(this, "This will log you out.", (dialog, which) -> onLogoutConfirmed(dialog, which));
                return true;
            case R.id.action_upload_log_file:
                LogShare.shareLogFile(this, sharkLog);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
