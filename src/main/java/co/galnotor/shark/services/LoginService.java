/*
 * Runs the startup login flow as a started foreground service. onStartCommand checks permissions
 * and the auditor id extra, then startAuthCheck branches on connectivity. Offline, the decision
 * rests on the stored account and the Version saved locally; online, WorkManager jobs are enqueued
 * for login, version download, initial data download or FCM unregister plus logout. The flow
 * continues when the matching result event reaches a @Subscribe handler on the EventBus. Each
 * outcome is reported through a BroadcastSender call and often a notification, and the static
 * running flag and reloginPending carry state between the start call and the event handlers.
 */
package co.galnotor.shark.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.SharkConfig;
import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.event.AccountTokenHolder;
import co.galnotor.shark.event.FinalEmptyPayload;
import co.galnotor.shark.event.InitialDataDownloadedEvent;
import co.galnotor.shark.event.LoggedOutEvent;
import co.galnotor.shark.event.LogoutFailedEvent;
import co.galnotor.shark.event.MessageHolder;
import co.galnotor.shark.event.NoAssignmentFoundEvent;
import co.galnotor.shark.event.SentinelPayload;
import co.galnotor.shark.event.VersionHolder;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.BroadcastSender;
import co.galnotor.shark.helpers.ModelUtils;
import co.galnotor.shark.helpers.NetworkChecker;
import co.galnotor.shark.helpers.NotificationHelper;
import co.galnotor.shark.helpers.NotificationHelper.AppNotifications;
import co.galnotor.shark.helpers.NotificationHelper.DownloadNotifications;
import co.galnotor.shark.helpers.SaltHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.workers.DownloadInitialData;
import co.galnotor.shark.workers.DownloadVersion;
import co.galnotor.shark.workers.Login;
import co.galnotor.shark.workers.Logout;
import co.galnotor.shark.workers.UnregisterFCM;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import timber.log.Timber;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginService extends Service {

    /**
     * Shared across instances. It is set when a start is accepted and cleared by finishService or
     * onCreate, so further start commands during one flow are ignored.
     */
    private static boolean running;

    @Inject
    protected AppPreferences sharedPreferencesHelper;

    @AppVersion
    @Inject
    protected int appVersion;

    @Inject
    protected Context context;

    @Inject
    protected Executor executor;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected WorkManager workManager;

    /**
     * Taken from the start intent extra; used as the login job inputs and to match the stored
     * account.
     */
    private String auditorId;

    // A login operation is waiting for logout to finish
    private boolean reloginPending = false;

    /**
     * Terminal path for an unsupported app version: informs listeners, asks the user to update,
     * then stops.
     */
    private void onAppOutdated() {
        Timber.d("App outdated");
        BroadcastSender.sendVersionError(context);
        AppNotifications.showAppUpdateNotification(LoginService.this);
        finishService();
    }

    /**
     * Offline branch: no jobs can run, so only the stored account and the Version kept in Realm
     * decide the result. A realm that cannot be provided is treated like having no account.
     */
    private void checkOfflineAuth() {
        if (!AccountUtils.hasAccount(LoginService.this)) {
            onNotAuthenticated();
        } else {
            Timber.d("Offline but Authenticated");
            // check if account belongs to auditor that started the login service
            if (AccountUtils.isUsernameMatch(LoginService.this, auditorId)) {
                Realm realm = ComponentHolder.getServiceComponent().getRealm();
                if (realm != null) {
                    try {
                        // isVersionSupported compares the stored Version found by findFirst with
                        // appVersion, choosing between the outdated path and the usable offline
                        // path.
                        if (!ModelUtils.isVersionSupported(realm.where(Version.class).findFirst(), appVersion)) {
                            onAppOutdated();
                        } else {
                            onAuthenticatedUpToDate();
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Realm error at offline version check");
                        FirebaseCrashlytics.getInstance().recordException(e);
                        finishService();
                    } finally {
                        // Closed in finally so the realm is released whichever branch ran, and
                        // also when the check throws.
                        realm.close();
                    }
                } else {
                    Timber.e("Authenticated but realm cannot be provided");
                    onNotAuthenticated();
                }
            } else {
                // A different auditor cannot be switched in offline, because the logout step needs
                // a network connection.
                Timber.e("Trying to login with a different auditor while offline");
                NotificationHelper.AppNotifications.showOfflineDiffAuditorNotification(this);
                finishService();
            }
        }
    }

    /**
     * Online branch. With no account a fresh login job is queued. A matching account skips login
     * and goes straight to the version check. A different account is logged out first, and
     * loggedOut then enqueues the login for the new auditor.
     */
    private void checkOnlineAuth() {
        if (!AccountUtils.hasAccount(LoginService.this)) {
            enqueueLogin();
        } else {
            Timber.d("Authenticated");
            // check if account belongs to auditor that started the login service
            if (AccountUtils.isUsernameMatch(LoginService.this, auditorId)) {
                downloadVersion();
            } else {
                // logging out the previous user's data before logging in again
                Timber.d("Login service started for a different auditor than the one signed in");
                // Read by loggedOut to choose between logging in the new auditor and stopping.
                reloginPending = true;
                unregisterFcmAndLogout();
            }
        }
    }

    private void onDataUpToDate() {
        Timber.d("Data up to date");
        BroadcastSender.sendStartupSuccess(LoginService.this);
        finishAfterDataCheck();
    }

    private void downloadInitialData(co.galnotor.shark.domain.dtos.Version version) {
        Timber.d("Data outdated");
        // The Version goes into the work input as a JSON string. KEEP leaves an already queued or
        // running initial download in place and drops this request. Success or failure comes back
        // as InitialDataDownloadedEvent or FinalEmptyPayload.
        OneTimeWorkRequest workRequest = WorkRequestFactory.createOneTimeRequestWithData(DownloadInitialData.class,
                new Data.Builder().putString("version", new Gson().toJson(version)).build());
        workManager.enqueueUniqueWork("downloadInitialDataWorker", ExistingWorkPolicy.KEEP, workRequest);
        NotificationHelper.DownloadNotifications.showDownloadingNotification(LoginService.this);
    }

    private void downloadVersion() {
        Timber.d("Downloading version");
        OneTimeWorkRequest vRequest = WorkRequestFactory.createOneTimeRequest(DownloadVersion.class);
        // REPLACE cancels any pending version download so only this one runs. Its outcome is
        // handled in versionDownloaded or versionDownloadFailed.
        workManager.enqueueUniqueWork("downloadVersionWorker", ExistingWorkPolicy.REPLACE, vRequest);
    }

    /**
     * Every terminal path ends here. Clearing running lets the next start command begin a new
     * flow, and stopForeground(true) also removes the notification shown by
     * startDownloadForeground.
     */
    private void finishService() {
        Timber.d("Login service is finished");
        running = false;
        stopSelf();
        stopForeground(true);
    }

    private void enqueueUnregisterFcm(OneTimeWorkRequest unregisterWork) {
        // WorkManager runs the chained Logout only after the unregister work succeeds. REPLACE
        // discards any earlier chain with the same unique name.
        workManager
                .beginUniqueWork("unregisterFCMWorker", ExistingWorkPolicy.REPLACE, unregisterWork)
                .then(WorkRequestFactory.createOneTimeRequest(Logout.class))
                .enqueue();
    }

    private void enqueueLogin() {

        Timber.d("Not auth, adding login job");
        // The password input is derived from auditorId by SaltHelper.salt, so the auditor id is
        // the only value taken from the start intent.
        OneTimeWorkRequest loginRequest = WorkRequestFactory.createOneTimeRequestWithData(Login.class,
                new Data.Builder()
                        .putString("auditorUsername", auditorId)
                        .putString("auditorPassword", SaltHelper.salt(auditorId))
                        .build());

        workManager.enqueueUniqueWork("loginWorker", ExistingWorkPolicy.REPLACE, loginRequest);
    }

    private void onAuthenticatedUpToDate() {
        Timber.d("And app up to date");
        // Offline with a supported local Version, the flow ends after a connectivity error
        // broadcast instead of an auth or version error.
        BroadcastSender.sendConnectivityError(LoginService.this);
        finishAfterUpToDate();
    }

    private void onNotAuthenticated() {
        Timber.d("Not authenticated");
        BroadcastSender.sendNetworkFailure(LoginService.this);
        AppNotifications.showOfflineNotAuthorizedNotification(this);
        finishService();
    }

    private void unregisterFcmAndLogout() {
        if (NetworkChecker.isConnected(this)) {
            OneTimeWorkRequest stopUploadWork = WorkRequestFactory.createOneTimeRequest(UnregisterFCM.class);

            // GPS log uploads are cancelled before logging out, and the chain itself is enqueued
            // on the injected executor.
            workManager.cancelUniqueWork("uploadGpsLogWorker");

            executor.execute(() -> enqueueUnregisterFcm(stopUploadWork));

        } else {
            // Without a network the logout cannot run, so the service stops here and a pending
            // relogin ends with it.
            UiUtils.showShortToast(LoginService.this, R.string.dialog_message_no_internet_or_data);
            finishService();
        }
    }

    private void finishAfterUpToDate() {
        finishService();
    }

    private void finishAfterDataCheck() {
        finishService();
    }

    private void startAuthCheck() {
        // Network state is read once per start to pick the offline or online check.
        if (!NetworkChecker.isConnected(LoginService.this)) {
            checkOfflineAuth();
        } else {
            checkOnlineAuth();
        }
    }

    public void handleInitialDownloadFailure() {
        BroadcastSender.sendNetworkError(context);
        finishAfterUpToDate();
    }

    @Subscribe
    public void initialDataDownloadFailed(FinalEmptyPayload payload) {
        // Each handler removes its event from the sticky store so that a later sticky subscriber
        // is not handed this stale result.
        eventBus.removeStickyEvent(payload);

        handleInitialDownloadFailure();
        Timber.e("Data DL failed");
    }

    @Subscribe
    public void initialDataDownloaded(InitialDataDownloadedEvent payload) {
        Timber.d("Initial data downloaded");
        eventBus.removeStickyEvent(payload);

        BroadcastSender.sendInitialSuccess(context);
        finishAfterDataCheck();
    }

    public void onLoginFailed() {
        Timber.d("Login Failed");
        BroadcastSender.sendAuthError(context);
        AppNotifications.showLoginFailedNotification(this);
        finishService();
    }

    @Subscribe
    public void logOutFailed(LogoutFailedEvent payload) {
        eventBus.removeStickyEvent(payload);
        finishService();
    }

    @Subscribe
    public void loggedOut(LoggedOutEvent payload) {
        eventBus.removeStickyEvent(payload);
        if (reloginPending) {
            // enqueue login here
            OneTimeWorkRequest loginRequest = WorkRequestFactory.createOneTimeRequestWithData(Login.class,
                    new Data.Builder()
                            .putString("auditorUsername", auditorId)
                            .putString("auditorPassword", SaltHelper.salt(auditorId))
                            .build());

            workManager.enqueueUniqueWork("loginWorker", ExistingWorkPolicy.REPLACE, loginRequest);
        } else {
            finishService();
        }
    }

    @Subscribe
    public void loginFailed(MessageHolder payload) {
        eventBus.removeStickyEvent(payload);
        // Only locked_account and disabled_account get an extra user message; every failure
        // message then goes through onLoginFailed.
        if (payload.getMessage().equals("locked_account")) {
            UiUtils.showLongMessage(this, getString(R.string.dialog_message_error_locked_account));
        } else if (payload.getMessage().equals("disabled_account")) {
            UiUtils.showShortMessage(this, getString(R.string.dialog_message_error_disabled_account));
        }
        onLoginFailed();
    }

    @Subscribe
    public void loginSucceeded(AccountTokenHolder payload) {
        eventBus.removeStickyEvent(payload);
        onLoggedIn();
    }

    protected void onLoggedIn() {
        Timber.d("Logged in");
        AnalyticsLogger2.logUserLogIn(true);
        NotificationHelper.DownloadNotifications.showLoggedInNotification(LoginService.this);

        // After login the version check follows, the same step that an already matching account
        // takes online.
        downloadVersion();
    }

    public void onNoAssignmentFound() {
        Timber.d("No assignment found");
        BroadcastSender.sendDataError(context);
        AppNotifications.showNoAssignmentNotification(LoginService.this);
        // The flow then continues in loggedOut or logOutFailed once the logout chain ends.
        unregisterFcmAndLogout();
    }

    @Subscribe
    public void noAssignmentFound(NoAssignmentFoundEvent payload) {
        eventBus.removeStickyEvent(payload);
        onNoAssignmentFound();
    }

    @Override
    public void onCreate() {
        // Injection must come before eventBus is used. Sticky events retained from earlier runs
        // are dropped before registering, and running is reset because a new instance has no flow
        // in progress.
        ComponentHolder.getServiceComponent().inject(this);

        eventBus.removeAllStickyEvents();
        eventBus.register(this);
        running = false;
        Timber.d("Login service is started");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        Timber.d("Login service is destroyed");
        super.onDestroy();
    }

    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start with a non-null intent runs the flow. The system passes a null
        // intent when it restarts a service it killed, and such a start does nothing. The five
        // fixed indices below require the shared permission list to hold at least five entries.
        if (!running && intent != null) {
            running = true;
            // sum of the permission results; non-zero when any permission is denied
            int permissionStatus = (ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions.get(0))
                    + ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions.get(1))
                    + ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions.get(2))
                    + ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions.get(3))
                    + ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions.get(4)));
            // Version-specific permissions are appended to the shared static list, and the
            // contains check keeps repeated starts from adding duplicates. Their results are added
            // into the same sum.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                if (!AppConstants.requiredPermissions.contains(android.Manifest.permission.GET_ACCOUNTS))
                    AppConstants.requiredPermissions.add(android.Manifest.permission.GET_ACCOUNTS);
                permissionStatus = permissionStatus
                        + ContextCompat.checkSelfPermission(this, android.Manifest.permission.GET_ACCOUNTS);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (!AppConstants.requiredPermissions.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    AppConstants.requiredPermissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionStatus = permissionStatus
                        + ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                if (!AppConstants.requiredPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
                    AppConstants.requiredPermissions.add(Manifest.permission.POST_NOTIFICATIONS);
                permissionStatus = permissionStatus
                        + ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            }
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so two denied checks give -2
            // and fail here. Any denial stops the flow before any job is queued.
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                Timber.d("Permissions Missing");
                BroadcastSender.sendPermissionError(context);

                AppNotifications.showPermissionMissingNotification(LoginService.this);
                finishService();
                return super.onStartCommand(intent, flags, startId);
            }

            // The auditor id extra is required, because without it no login job or account match
            // is possible.
            if (intent.hasExtra("co.galnotor.shark.blue.auditorId")) {
                auditorId = intent.getStringExtra("co.galnotor.shark.blue.auditorId");
            } else {
                BroadcastSender.sendLoginError(context);
                AppNotifications.showMissingAuditorIdNotification(LoginService.this);
                finishService();
                return super.onStartCommand(intent, flags, startId);
            }

            final String client = intent.getStringExtra("co.galnotor.shark.blue.client");
            // The client extra only selects the server configuration index, and only when it is
            // present.
            if (client != null) {
                if (client.contains("com.unilever"))
                    sharedPreferencesHelper.setOceanConfigIndex(SharkConfig.ServerEnvironment.ALGIDA.ordinal());
                else if (client.contains("co.galnotor"))
                    sharedPreferencesHelper.setOceanConfigIndex(SharkConfig.ServerEnvironment.ALGIDA.ordinal());
            }

            // The service enters the foreground before the auth check so it keeps running while
            // jobs are pending. finishService removes it from the foreground again.
            DownloadNotifications.startDownloadForeground(LoginService.this);

            startAuthCheck();
        }
        // if running or intent == null, do nothing
        return super.onStartCommand(intent, flags, startId);
    }

    public void onVersionDownloadFailed() {
        BroadcastSender.sendOfflineError(context);
        Timber.e("Version DL failed at Login Service");
        finishAfterUpToDate();
    }

    @Subscribe
    public void versionDownloadFailed(SentinelPayload payload) {
        eventBus.removeStickyEvent(payload);
        onVersionDownloadFailed();
    }

    @Subscribe
    public void versionDownloaded(VersionHolder payload) {
        Timber.d("Version downloaded");
        eventBus.removeStickyEvent(payload);
        co.galnotor.shark.domain.dtos.Version version = payload.getVersion();
        // An unsupported version ends the flow. Otherwise the resource key of the downloaded
        // Version is compared with the stored one, and a difference starts the initial data
        // download; for example, differing keys lead to downloadInitialData, equal keys to
        // onDataUpToDate.
        if (!ModelUtils.isVersionSupported(version, appVersion)) {
            onAppOutdated();
        } else {
            Realm stateRealm = ComponentHolder.getServiceComponent().getRealm();
            try {
                if (!ModelUtils.hasSameResourceKey(version, stateRealm.where(Version.class).findFirst())) {
                    downloadInitialData(version);
                } else {
                    onDataUpToDate();
                }
            } catch (Exception e) {
                Timber.e(e, "Realm error at version");
                FirebaseCrashlytics.getInstance().recordException(e);
                finishService();
            } finally {
                // A null realm makes the lookup above throw, and the catch turns that into
                // finishService. This check only keeps close from running on null.
                if (stateRealm != null) {
                    stateRealm.close();
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding returns no interface.
        return null;
    }
}
