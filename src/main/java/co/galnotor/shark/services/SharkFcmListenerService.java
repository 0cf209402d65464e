/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a local notification or event,
 * choosing the handler by the message collapse key. onMessageReceived dispatches to
 * showMessageNotification, showTutorialNotification or showReportNotification, which read fields
 * from the message data map. A data_available push posts a sticky NewDataAvailableEvent on the
 * EventBus. Token refreshes enqueue a RegisterFCM job only when an account was injected.
 * Dependencies are injected in onCreate, before any callback reads them.
 */
package co.galnotor.shark.services;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.event.NewDataAvailableEvent;
import co.galnotor.shark.helpers.AppInfo;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.NotificationHelper;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.SplashActivity;
import co.galnotor.shark.ui.mvp.messagelist.MessageListActivity;
import co.galnotor.shark.workers.RegisterFCM;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SharkFcmListenerService extends FirebaseMessagingService {

    /**
     * Null skips FCM registration in onNewToken.
     */
    @Inject
    protected transient Account account;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected WorkManager workManager;

    @Inject
    protected AppPreferences sharedPreferencesHelper;

    private void showMessageNotification(RemoteMessage remoteMessage) {
        NotificationHelper.showActivityNotification(this, remoteMessage.getData().get("title"), remoteMessage.getData().get("content"), MessageListActivity.class);
    }

    /**
     * Missing string fields stay null, and a missing project_id becomes 0. A non-numeric
     * project_id throws, and the catch then drops the message without showing a notification.
     */
    private void showReportNotification(RemoteMessage remoteMessage) {
        String reportUrl, storeName, assignmentName, imageSetDisplayName, commentText;
        int projectId;
        try {
            reportUrl = (remoteMessage.getData().get("report_url"));
            storeName = (remoteMessage.getData().get("store_name"));
            assignmentName = (remoteMessage.getData().get("project_name"));
            imageSetDisplayName = (remoteMessage.getData().get("image_set_display_name"));
            String projectIdString = (remoteMessage.getData().get("project_id"));
            projectId = projectIdString == null ? 0 : Integer.parseInt(projectIdString);
            final String email = (remoteMessage.getData().get("email"));
            commentText = (remoteMessage.getData().get("comment"));
        } catch (Exception e) {
            Timber.e(e, "initialize variables exception");
            return;
        }

        // The collapse key is non-empty here because onMessageReceived returns early on an empty
        // key. Comments and likes share one layout and differ only in title and icon, while visit
        // and objection results share another. Keys outside these six cases show nothing.
        switch (remoteMessage.getCollapseKey()) {
            case "new_comment":
                NotificationHelper.showWebViewNotification(
                        this, getString(R.string.notification_title_new_comment), assignmentName,
                        storeName, imageSetDisplayName, reportUrl, projectId, R.drawable.ic_comment, commentText);
                break;
            case "new_like":
                NotificationHelper.showWebViewNotification(
                        this, getString(R.string.notification_title_new_like), assignmentName,
                        storeName, imageSetDisplayName, reportUrl, projectId, R.drawable.ic_like, commentText);
                break;
            case "visit_report_available":
                NotificationHelper.showVisitNotification(
                        this, getString(R.string.notification_visit_title_new_report), assignmentName, storeName, reportUrl, projectId);
                break;
            case "objection_result_available":
                NotificationHelper.showVisitNotification(
                        this, getString(R.string.notification_title_new_objection_result), assignmentName, storeName, reportUrl, projectId);
                break;
            case "imageset_report_available":
                NotificationHelper.showReportNotification(
                        this, getString(R.string.notification_imageset_title_new_report), imageSetDisplayName, assignmentName, storeName);
                break;
            case "reports_available":
                NotificationHelper.showActivityNotification(
                        this, getString(R.string.notification_title_new_report),
                        String.format(getString(R.string.notification_message_new_report_with_store), storeName), ReportListActivity.class);
                break;
        }
    }

    private void showTutorialNotification(RemoteMessage remoteMessage) {
        String collapseKey = remoteMessage.getCollapseKey();
        if (collapseKey == null) {
            return;
        }

        // A missing id or survey_id becomes -1. A non-numeric value throws out of this method and
        // is logged by the catch in onMessageReceived.
        String tutorialIdString = remoteMessage.getData().get("id");
        final int tutorialId = tutorialIdString == null ? -1 : Integer.parseInt(tutorialIdString);

        final String tutorialName = remoteMessage.getData().get("tutorial_name");
        final String surveyIdString = (remoteMessage.getData().get("survey_id"));
        int surveyId = surveyIdString == null ? -1 : Integer.parseInt(surveyIdString);

        switch (collapseKey) {
            case "new_tutorial":
                NotificationHelper.showTutorialDetailNotification(this, tutorialId, tutorialName, surveyId);
                break;
            case "update_tutorial":
                NotificationHelper.showTutorialUpdateNotification(this, tutorialId, tutorialName, surveyId);
                break;
            default:
                Timber.d("Unknown Collapse Key : %s", collapseKey);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs after super.onCreate and before any message or token callback, since
        // those callbacks read the injected fields.
        ComponentHolder.getServiceComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("Message received");
        // The catch of Throwable below keeps one malformed push from crashing the service, because
        // it only logs the error.
        try {
            String collapseKey = remoteMessage.getCollapseKey();

            Timber.d("remote message : %s", remoteMessage.getCollapseKey());

            // Messages without a collapse key cannot be routed, so they are ignored.
            if (TextUtils.isEmpty(collapseKey)) {
                return;
            }

            switch (collapseKey) {
                case "test":
                    NotificationHelper.showSimpleNotification(this, "Test", remoteMessage.getData().get("message"));
                    break;
                case "info":
                    NotificationHelper.showSimpleNotification(this, "Info", remoteMessage.getData().get("message"));
                    break;
                case "message":
                    Timber.d("remote message : MESSAGE WORKED ");
                    showMessageNotification(remoteMessage);
                    break;
                case "new_tutorial":
                case "update_tutorial":
                    showTutorialNotification(remoteMessage);
                    break;
                case "data_available":
                    // The event is skipped while a sync is running. The notification, tagged with
                    // the collapse key, appears only when the app is not in the foreground.
                    if (!sharedPreferencesHelper.isSyncing()) {
                        eventBus.postSticky(new NewDataAvailableEvent());
                    }

                    if (!AppInfo.isAppInForeground(getApplicationContext())) {
                        NotificationHelper.showTaggedActivityNotification(this, getString(R.string.notification_title_data_available), getString(R.string.notification_default_message_data_available), SplashActivity.class, collapseKey);
                    }
                    break;
                case "visit_report_available":
                case "objection_result_available":
                case "new_comment":
                case "imageset_report_available":
                case "reports_available":
                case "new_like":
                    showReportNotification(remoteMessage);
                    break;
                default:
                    Timber.d("Unknown Collapse Key : %s", collapseKey);
            }
        } catch (Throwable t) {
            Timber.e(t, "Unexpected error while processing notification.");
        }
    }

    @Override
    public void onNewToken(String token) {
        Timber.d("Request to FCM Token refresh received.");
        // The new token itself is not passed on. KEEP leaves an already queued registration in
        // place instead of adding a second one.
        if (account != null) {

            OneTimeWorkRequest registerFcmWorkRequest = WorkRequestFactory.createOneTimeRequest(RegisterFCM.class);

            workManager.enqueueUniqueWork("registerFCMWorker", ExistingWorkPolicy.KEEP, registerFcmWorkRequest);
        } else {
            Timber.d("Not proceeding with refresh since account is null");
        }
    }
}
