package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import com.afollestad.materialdialogs.MaterialDialog;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.dialog.AssignmentSelectDialog;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ProjectTheme;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.notpersistent.DeviceModel;
import co.galnotor.shark.domain.entities.notpersistent.DeviceRegistration;
import co.galnotor.shark.event.AccountTokenHolder;
import co.galnotor.shark.event.FinalEmptyPayload;
import co.galnotor.shark.event.InitialDataDownloadedEvent;
import co.galnotor.shark.event.LoggedOutEvent;
import co.galnotor.shark.event.LogoutFailedEvent;
import co.galnotor.shark.event.MessageHolder;
import co.galnotor.shark.event.NoAssignmentFoundEvent;
import co.galnotor.shark.event.SentinelPayload;
import co.galnotor.shark.event.VersionHolder;
import co.galnotor.shark.helpers.AccountSessionListener;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppInfo;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.BroadcastSender;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.DeviceInfo;
import co.galnotor.shark.helpers.ModelUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.NetworkChecker;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.services.TodoNotificationReceiver;
import co.galnotor.shark.ui.views.LoadingDialog;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;
import co.galnotor.shark.workers.CleanDatabase;
import co.galnotor.shark.workers.DeviceRegister;
import co.galnotor.shark.workers.DownloadInitialData;
import co.galnotor.shark.workers.DownloadVersion;
import co.galnotor.shark.workers.Logout;
import co.galnotor.shark.workers.UnregisterFCM;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.GeofencingClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.gson.Gson;

import com.afollestad.materialdialogs.DialogAction;

import io.realm.Realm;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLandingActivity extends AppCompatActivity implements AccountSessionListener {
    @Inject
    protected EventBus eventBus;
    @Inject
    protected AccountManager accountManager;
    @Inject
    protected Executor executor;
    @AppVersion
    @Inject
    protected int appVersion;
    @Inject
    WorkManager workManager;
    @Inject
    protected SharkLogger sharkLog;
    @Inject
    protected AppPreferences sharedPreferencesHelper;
    @Inject
    protected AnalyticsLogger firebaseAnalyticsHelper;
    @Inject
    protected Realm realm;
    @Inject
    protected GeofencingClient geofencingClient;
    @Inject
    protected PendingIntent geofencingPendingIntent;

    /**
     * True only between onResume and onPause; continueOffline reads it so the offline toast is
     * shown only while the screen is in the foreground.
     */
    protected boolean resumed;
    /**
     * Set true when the landing flow starts or an exit dialog is shown, and false again in the
     * dialog button callbacks.
     */
    protected boolean dialogShowing = false;
    /**
     * Set by the NoAssignmentFoundEvent handler; while true, a later LoggedOutEvent leaves the
     * device id in place and does not close the screen.
     */
    protected boolean noAssignment = false;
    /**
     * Created on the first showProgressDialog call and then reused; stays null until then, so the
     * dismiss paths check for null first.
     */
    private LoadingDialog progressDialog;

    /**
     * Query parameter names read from a deep link URI; storeCodeKey also serves as the state label
     * passed to reportStartError.
     */
    private final String storeCodeKey = "store_code";
    private final String surveyIdKey = "survey_id";
    private final String surveyNameKey = "survey_name";
    private final String metaKey = "meta";

    /**
     * Offline path: with no account the login-failed callback runs; otherwise the locally stored
     * Version is compared with the installed appVersion, giving either the outdated dialog or
     * offline mode. Any exception is sent to Crashlytics and the screen is closed, and the
     * try-with-resources closes the Realm on every exit.
     */
    private void checkOfflineAuthentication() {
        if (!AccountUtils.hasAccount(this)) {
            onLoginFailed();
            return;
        }
        Timber.d("Offline but Authenticated");
        try (Realm methodRealm = ComponentHolder.getActivityComponent().getRealm()) {
            if (methodRealm == null) {
                sharkLog.logMessage("checkAuthenticationOffline - methodRealm is null");
                Timber.e("checkAuthenticationOffline - methodRealm is null");
            }
            Version version = methodRealm.where(Version.class).findFirst();
            if (!ModelUtils.isVersionSupported(version, appVersion)) {
                onAppOutdated();
            } else
                loadOfflineData();
        } catch (Exception e) {
            Timber.e(e, "Realm error at offline version check");
            FirebaseCrashlytics.getInstance().recordException(e);
            finishActivity();
        }
    }

    /**
     * A null or empty store code ends the start through reportStartError, which broadcasts the
     * error and calls finishAffinity. In deep-linking mode a toast about missing parameters is
     * shown first.
     */
    private void handleStoreCode(String storeCode) {
        if (TextHelper.isNullOrEmpty(storeCode)) {
            if (sharedPreferencesHelper.isDeepLinkingMode())
                UiUtils.showShortMessage(this, getString(co.galnotor.shark.blue.R.string.deeplink_missing_params));
            reportStartError(storeCodeKey, storeCode, "checkStoreCode", getString(co.galnotor.shark.blue.R.string.store_not_available));
        }
    }

    /**
     * The Version is passed to the worker as JSON under the "version" key. KEEP means that if a
     * download with this unique name is already pending or running, the new request is dropped and
     * not queued a second time.
     */
    private void downloadInitialData(Version version) {
        Timber.d("Data outdated");

        OneTimeWorkRequest downloadInitialDataRequest = WorkRequestFactory.createOneTimeRequestWithData(DownloadInitialData.class, new Data.Builder().putString("version", new Gson().toJson(version)).build());
        workManager.enqueueUniqueWork("downloadInitialDataWorker", ExistingWorkPolicy.KEEP, downloadInitialDataRequest);
    }

    /**
     * The task is sent to the background before the activity finishes, so the user lands on
     * whatever was behind the app rather than on another screen of it.
     */
    private void dismissAndMoveToBackground(MaterialDialog dialog) {
        dialog.dismiss();
        moveTaskToBack(true);
        finishActivity();
    }

    /**
     * Requires intent data, which hasDeepLinkData ensures. survey_id is checked first, then
     * survey_name, and otherwise all assignments of the store are used. A non-numeric survey_id
     * makes Integer.parseInt throw; the catch below reports it with all parameters.
     */
    private void handleDeepLink() {
        Uri data = getIntent().getData();
        final String storeCode = data.getQueryParameter(storeCodeKey);
        final String surveyId = data.getQueryParameter(surveyIdKey);
        final String surveyName = data.getQueryParameter(surveyNameKey);
        final String metadata = data.getQueryParameter(metaKey);

        handleStoreCode(storeCode);
        sharkLog.logEntered("BaseLandingActivity", "handleStartVisitByDeepLink", String.format("Params: StoreCode: %s, SurveyId: %s, SurveyName: %s, Meta: %s", storeCode, surveyId, surveyName, metadata));

        try (Realm methodRealm = ComponentHolder.getActivityComponent().getRealm()) {
            // Marks deep-linking mode before any lookup; every error path through reportStartError
            // resets it to false.
            sharedPreferencesHelper.setDeepLinkingMode(true);

            if (surveyId != null) {
                if (Survey.isSurveyMissing(methodRealm, Integer.parseInt(surveyId))) {
                    reportStartError(surveyIdKey, surveyId, "handleStartVisitByDeepLink", getString(co.galnotor.shark.blue.R.string.survey_not_available));
                    UiUtils.showShortMessage(this, getString(co.galnotor.shark.blue.R.string.survey_not_available));
                    return;
                }

                List<Assignment> assignments = Assignment.getAssignmentsWithSurveyId(methodRealm, storeCode, Integer.parseInt(surveyId));
                startVisit(assignments, storeCode, metadata);
            } else if (surveyName != null) {
                if (Survey.isSurveyMissing(methodRealm, surveyName)) {
                    reportStartError(surveyNameKey, surveyName, "handleStartVisitByDeepLink", getString(co.galnotor.shark.blue.R.string.survey_not_available));
                    UiUtils.showShortMessage(this, getString(co.galnotor.shark.blue.R.string.survey_not_available));
                    return;
                }

                List<Assignment> assignments = Assignment.getAssignmentsWithSurveyName(methodRealm, storeCode, surveyName);
                startVisit(assignments, storeCode, metadata);
            } else {
                List<Assignment> assignments = Assignment.getAssignmentsOfStore(methodRealm, storeCode);
                startVisit(assignments, storeCode, metadata);
            }
        } catch (Exception e) {
            reportStartError(storeCodeKey, storeCode, "handleStartVisitByDeepLink", String.format("Params: StoreCode: %s, SurveyId: %s, SurveyName: %s, Meta: %s, Exception: %s", storeCode, surveyId, surveyName, metadata, e.toString()));
        }
    }

    /**
     * Both conditions are needed: the intent must carry a URI, and it must not be a relaunch from
     * the recent apps list.
     */
    private boolean hasDeepLinkData() {
        return getIntent().getData() != null && isNotFromHistory();
    }

    // A deep link relaunched from the recent apps list must not start a visit again
    private boolean isNotFromHistory() {
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0;
    }

    /**
     * Its parameters match the dialog button callback, so it can be passed as this::onDialogAbort.
     */
    private void onDialogAbort(MaterialDialog dialog, DialogAction action) {
        dialogShowing = false;
        dismissAndMoveToBackground(dialog);
    }

    /**
     * Fills the device model from Build fields and DeviceInfo, then sends it to the DeviceRegister
     * worker as JSON under "deviceRegistration". The application version joins name and code with
     * a space, so name "1.4" and code 12 give "1.4 12". The imei parameter receives the Firebase
     * Installation ID from registerDevice.
     */
    private void registerDeviceInfo(DeviceModel deviceModel, DeviceRegistration deviceRegistration, String imei) {
        saveAuditorId();

        deviceModel.setApplication_version(AppInfo.getVersionName(this) + " " + AppInfo.getVersionCode(this));
        deviceModel.setBrand(Build.MANUFACTURER);
        deviceModel.setModel(Build.MODEL);
        deviceModel.setSystem_version("Android " + Build.VERSION.RELEASE);
        deviceModel.setMac(DeviceInfo.getMacAddress());
        deviceModel.setAuditorId(DeviceInfo.getAuditorId(accountManager));
        deviceModel.setImei(imei);

        deviceRegistration.setDevice(deviceModel);

        OneTimeWorkRequest deviceRegister = WorkRequestFactory.createOneTimeRequestWithData(DeviceRegister.class, new Data.Builder().putString("deviceRegistration", new Gson().toJson(deviceRegistration)).build());
        // REPLACE cancels a registration still pending under this unique name, so only the newest
        // device data is sent.
        workManager.enqueueUniqueWork("deviceRegisterWorker", ExistingWorkPolicy.REPLACE, deviceRegister);
    }

    // Logout runs only after the FCM token has been unregistered
    private void enqueueUnregisterFcm(OneTimeWorkRequest unregisterRequest) {
        workManager.beginUniqueWork("unregisterFCMWorker", ExistingWorkPolicy.REPLACE, unregisterRequest)
                .then(WorkRequestFactory.createOneTimeRequest(Logout.class))
                .enqueue();
    }

    /**
     * Opens the store page through an ACTION_VIEW intent; unlike onDialogAbort it neither
     * dismisses the dialog nor finishes the activity.
     */
    private void openPlayStore(MaterialDialog dialog, DialogAction action) {
        dialogShowing = false;
        Intent goToGooglePlayIntent = new Intent(Intent.ACTION_VIEW);
        goToGooglePlayIntent.setData(Uri.parse(AppConstants.playStoreUrl));
        startActivity(goToGooglePlayIntent);
    }

    /**
     * A failure to read or set the auditor id is only sent to Crashlytics, so device registration
     * still goes ahead.
     */
    private void saveAuditorId() {
        try {
            firebaseAnalyticsHelper.setUserId(DeviceInfo.getAuditorId(accountManager));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Schedules a daily reminder for every active routed assignment that still has visits to do
    private void scheduleTodoNotifications() {
        Realm methodRealm = ComponentHolder.getActivityComponent().getRealm();

        if (methodRealm == null) {
            if (methodRealm != null)
                methodRealm.close();

            return;
        }

        // Java 9 try-with-resources on an existing variable closes the Realm when the loop ends or
        // throws.
        try (methodRealm) {
            List<Assignment> activeAssignments = methodRealm.where(Assignment.class)
                    .equalTo("active", true).findAll();

            for (Assignment assignment : activeAssignments) {
                // Assignments without a route have no stores to count and are skipped.
                if (assignment.getRoute() == null) continue;

                Survey survey = assignment.getSurvey();

                // The flag is a nullable Boolean, so null counts the same as false.
                if (survey.shouldBeSentTodoNotification() == null || !survey.shouldBeSentTodoNotification())
                    continue;

                int todoCount = 0;
                List<Store> stores = assignment.getRoute().getStores();

                for (Store store : stores) {
                    todoCount += assignment.getPeriodInterval() - store.getCompletedCount();
                }

                if (todoCount <= 0) continue;

                // The trigger is today at the survey's notification hour; minutes and seconds keep
                // their current values, and the alarm then repeats once a day.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, survey.getHourOfTodoNotification());

                Intent intent = new Intent(this, TodoNotificationReceiver.class);
                intent.putExtra("notification_assignment_name", assignment.getDisplayName());
                intent.putExtra("notification_stores_count", todoCount);
                intent.putExtra("notification_assignment_id", assignment.getId());

                // The request code is the hash of the assignment id string, so each assignment
                // gets its own PendingIntent. FLAG_UPDATE_CURRENT makes a reschedule for the same
                // assignment replace the extras and alarm instead of adding a second one.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
                        String.valueOf(assignment.getId()).hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        }
    }

    /**
     * No assignments ends the start with reportStartError (and a toast); more than one opens a
     * selection dialog; exactly one opens the visit directly with a fresh random UUID. Exceptions
     * from either path are reported as start errors.
     */
    private void startVisit(List<Assignment> assignments, String storeCode, String meta) {
        if (CollectionUtils.isNullOrEmpty(assignments)) {
            reportStartError(storeCodeKey, storeCode, "startVisitByGivenCode", getString(co.galnotor.shark.blue.R.string.store_not_available));
            UiUtils.showShortMessage(this, getString(co.galnotor.shark.blue.R.string.store_not_available));
        } else {
            try {
                if (assignments.size() > 1) {
                    new AssignmentSelectDialog(this, storeCode, assignments, meta);
                } else {
                    Navigator.openVisitDeeplink(this, assignments.get(0).getId(), UUID.randomUUID().toString(), storeCode, meta);
                }
            } catch (Exception e) {
                reportStartError(storeCodeKey, storeCode, "startVisitByGivenCode", String.format("Exception: %s", e.toString()));
            }
        }
    }

    /**
     * Called when the installed build is below the supported version; the progress dialog is
     * closed first so the update dialog is not covered.
     */
    public void onAppOutdated() {
        Timber.d("App outdated");
        dismissProgressDialog();
        showAppOutdatedDialog();
    }

    /**
     * Online path: no account leads to the logout callback, otherwise the version check starts.
     */
    protected void checkAuthentication() {
        if (!AccountUtils.hasAccount(this)) {
            onLogout();
            return;
        }

        downloadVersion();
    }

    public void onDataUpToDate() {
        Timber.d("Data up to date");
        finishAndContinue(true);
    }

    /**
     * REPLACE restarts a pending version download. The result comes back as a VersionHolder event,
     * or a SentinelPayload event on failure.
     */
    protected void downloadVersion() {
        Timber.d("Downloading version");
        OneTimeWorkRequest downloadVersionRequest = WorkRequestFactory.createOneTimeRequest(DownloadVersion.class);
        workManager.enqueueUniqueWork("downloadVersionWorker", ExistingWorkPolicy.REPLACE, downloadVersionRequest);
    }

    /**
     * Returns true only when Play Services are available. A user-resolvable problem shows Google's
     * error dialog and leaves the activity open; any other problem closes it. Both return false,
     * so startLandingFlow skips authentication.
     */
    protected boolean checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                Dialog dialog = googleApiAvailability.getErrorDialog(this, resultCode, 9000);
                dialog.show();
            } else {
                Timber.e("This device is not supported.");
                finishActivity();
            }
            return false;
        }
        return true;
    }

    /**
     * Neither unique nor constrained, so each call queues another CleanDatabase run, even with no
     * network.
     */
    protected void cleanDatabase() {
        workManager.enqueue(WorkRequestFactory.createOneTimeRequestWithoutConstraints(CleanDatabase.class));
    }

    protected void finishAndContinue(boolean dataUpToDate) {
        AnalyticsLogger2.logAppStarted(false);

        if (hasDeepLinkData()) {
            handleDeepLink();
            return;
        }

        scheduleTodoNotifications();
        dismissProgressDialog();

        try (Realm methodRealm = ComponentHolder.getActivityComponent().getRealm()) {
            if (methodRealm == null) {
                sharkLog.logMessage("finishAndContinue - methodRealm is null");
                Timber.e("finishAndContinue - methodRealm is null");
                return;
            }

            cleanDatabase();

            // With a single assignment its screen is opened directly and its project theme applied
            if (methodRealm.where(Assignment.class).count() == 1) {
                Assignment assignment = methodRealm.where(Assignment.class).findFirst();
                sharedPreferencesHelper.setSurveyId(assignment.getSurvey().getId());

                // Any exception while reading the project, its settings or its first theme is only
                // logged; the assignment screen still opens with whatever colors were stored
                // before.
                try {
                    ProjectTheme theme = assignment.getProject().getSettings().getThemes().first();

                    firebaseAnalyticsHelper.setProjectId(assignment.getProject().getId());
                    firebaseAnalyticsHelper.setScope(String.valueOf(sharedPreferencesHelper.getOceanConfig().ordinal()));

                    sharedPreferencesHelper.setMainColor(theme.getMainColor());
                    sharedPreferencesHelper.setFontColor(theme.getFontColor());
                } catch (Exception e) {
                    Timber.e(e);
                }

                Navigator.openAssignmentClearTask(this, assignment.getId());
            } else {
                Navigator.openAssignmentList(this);
            }

            // Only the first account is checked. Its force-password user data is parsed with
            // Boolean.valueOf, so only "true" in any letter case opens the change-password screen
            // on top.
            final Account[] accountsByType = AccountUtils.getAccounts(accountManager);

            if (accountsByType.length != 0) {
                String mustChangePasswordAfterLogin = accountManager.getUserData(accountsByType[0], "co.galnotor.shark.blue.forcePassword");

                if (!TextHelper.isNullOrEmpty(mustChangePasswordAfterLogin) && Boolean.valueOf(mustChangePasswordAfterLogin)) {
                    Navigator.openChangePassword(this);
                }
            } else {
                Timber.e("Finishing base landing with no account, seems like a bug");
            }
        } catch (Exception e) {
            sharkLog.logException(e);
            Timber.e(e);
        }

        finishActivity();
    }

    /**
     * The confirm button runs onDialogAbort, which sends the task to the background and finishes
     * the activity.
     */
    protected void showDialogAndExit(String message) {
        dialogShowing = true;
        dismissProgressDialog();
        UiUtils.showConfirmDialog(this, message, this::onDialogAbort);
    }

    protected boolean isOnline() {
        return NetworkChecker.isNetworkAvailable(this);
    }

    /**
     * Starts a visit from a STORE_CODE intent extra. With no extras getExtras returns null, and
     * the NullPointerException from containsKey is caught and only logged at debug level. Errors
     * inside the Realm lookup are reported as start errors, which also close the task.
     */
    protected void handleStartVisitByIntent() {
        try {
            Bundle extras = getIntent().getExtras();

            if (!extras.containsKey("STORE_CODE"))
                return;

            sharkLog.logMessage("Start visit with intent - handeStartVisitByIntent");
            String storeCode = extras.getString("STORE_CODE");

            handleStoreCode(storeCode);

            try (Realm methodRealm = ComponentHolder.getActivityComponent().getRealm()) {
                List<Assignment> assignments = Assignment.getAssignmentsOfStore(methodRealm, storeCode);
                startVisit(assignments, storeCode, null);
            } catch (Exception e) {
                reportStartError(storeCodeKey, storeCode, "handleStartVisitByIntent", "Exception: " + e.toString());
            }
        } catch (NullPointerException nullPointerException) {
            Timber.d("handleStartVisitByIntent is null");
        }
    }

    public void dismissDialogAndContinueOffline() {
        dismissProgressDialog();
        continueOffline();
    }

    /**
     * The stored device id is cleared before the screen closes.
     */
    protected void logOutAndExit() {
        sharedPreferencesHelper.clearDeviceId();
        finishActivity();
    }

    /**
     * With no assignment the flow still continues as if data were not up to date.
     */
    public void handleNoAssignment() {
        Timber.d("No assignment found");
        dismissProgressDialog();
        finishAndContinue(false);
    }

    public void loadOfflineData() {
        continueOffline();
    }

    /**
     * Entry point for subclasses; authenticate runs only when checkPlayServices returns true.
     */
    protected void startLandingFlow() {
        dialogShowing = true;
        if (checkPlayServices()) {
            Timber.d("Play services present");
            authenticate();
        }
    }

    /**
     * The Firebase Installation ID is fetched asynchronously; on success it is sent with the
     * device data, on failure the error is only logged and recorded, and no registration is
     * queued.
     */
    @SuppressLint("MissingPermission")
    protected void registerDevice() {
        DeviceRegistration deviceRegistration = new DeviceRegistration();
        DeviceModel deviceModel = new DeviceModel();

        FirebaseInstallations.getInstance().getId().addOnSuccessListener(imei -> {
            registerDeviceInfo(deviceModel, deviceRegistration, imei);
        }).addOnFailureListener(e -> {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        });
    }

    /**
     * FinalEmptyPayload marks a failed initial data download; the app continues offline. Unlike
     * the other handlers, this one removes the sticky event by class rather than by instance.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void initialDataDownloadFailed(FinalEmptyPayload finalEmptyPayload) {
        eventBus.removeStickyEvent(finalEmptyPayload.getClass());
        dismissDialogAndContinueOffline();
        Timber.e("Data DL failed");
    }

    /**
     * Sticky events posted while the activity was paused are delivered when onResume registers it;
     * removing the event here stops it from being handled again on the next resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void initialDataDownloaded(InitialDataDownloadedEvent initialDataDownloadedEvent) {
        eventBus.removeStickyEvent(initialDataDownloadedEvent);
        Timber.d("Initial data downloaded");
        UiUtils.showLongMessage(this, getString(co.galnotor.shark.blue.R.string.message_toast_update_successful));
        finishAndContinue(false);
    }

    /**
     * Offline, only a toast is shown. Online, the GPS log upload worker is cancelled and the
     * UnregisterFCM-then-Logout chain is queued from the injected executor rather than the main
     * thread.
     */
    public void logOut() {
        if (!isOnline()) {
            UiUtils.showShortToast(this, co.galnotor.shark.blue.R.string.dialog_message_no_internet_or_data);
        } else {
            workManager.cancelUniqueWork("uploadGpsLogWorker");

            OneTimeWorkRequest unregisterFCMRequest = WorkRequestFactory.createOneTimeRequest(UnregisterFCM.class);

            executor.execute(() -> enqueueUnregisterFcm(unregisterFCMRequest));
        }
    }

    /**
     * Always ends in finishAndContinue; the resumed check only decides whether the offline toast
     * is shown.
     */
    public void continueOffline() {
        if (resumed) {
            Timber.d("Data present, running in offline mode");
            UiUtils.showLongMessage(this, getString(co.galnotor.shark.blue.R.string.toast_message_offline_mode));
        }
        finishAndContinue(true);
    }

    /**
     * A failed logout closes the screen without clearing the device id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void logOutFailed(LogoutFailedEvent logoutFailedEvent) {
        eventBus.removeStickyEvent(logoutFailedEvent);
        finishActivity();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loggedOut(LoggedOutEvent loggedOutEvent) {
        eventBus.removeStickyEvent(loggedOutEvent);

        if (noAssignment) {
            return;
        }

        logOutAndExit();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginFailed(MessageHolder errorMessage) {
        eventBus.removeStickyEvent(errorMessage);

        if (errorMessage.getMessage().equals("locked_account")) {
            UiUtils.showErrorDialog(this, getString(co.galnotor.shark.blue.R.string.dialog_message_error_locked_account));
        } else if (errorMessage.getMessage().equals("disabled_account")) {
            UiUtils.showErrorDialog(this, getString(co.galnotor.shark.blue.R.string.dialog_message_error_disabled_account));
        }

        onLoginRequired();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginSucceeded(AccountTokenHolder accountTokenHolder) {
        eventBus.removeStickyEvent(accountTokenHolder);

        onLoginSuccess(accountTokenHolder.getAccount(), accountTokenHolder.getAccessToken());
        sharkLog.logDeviceStatus();
        registerDevice();
        GeofenceHelper.INSTANCE.addGeofencesForAuditor(this, realm, sharkLog, DeviceInfo.getAuditorId(accountManager), geofencingClient, geofencingPendingIntent);
    }

    protected void showAppOutdatedDialog() {
        dismissProgressDialog();
        UiUtils.showConfirmDialog(this, getString(co.galnotor.shark.blue.R.string.message_update_app), this::openPlayStore);
    }

    /**
     * The dialog cannot be cancelled by the user, so it stays until a dismiss path closes it.
     */
    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.setCancelable(false);
        }

        progressDialog.show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void noAssignmentFound(NoAssignmentFoundEvent noAssignmentFoundEvent) {
        eventBus.removeStickyEvent(noAssignmentFoundEvent);
        noAssignment = true;
        handleNoAssignment();
    }

    /**
     * Network availability alone picks the offline or online authentication path.
     */
    protected void authenticate() {
        if (!NetworkChecker.isNetworkAvailable(this)) {
            checkOfflineAuthentication();
        } else {
            checkAuthentication();
        }
    }

    /**
     * The action bar is hidden and its logo, home and custom views turned off for the landing
     * screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.hide();
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(false);
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume; events posted while paused stay
     * sticky and arrive on the next resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;

        eventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);

        resumed = true;
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Logs "state: value, Deeplink - reason", so ("store_code", "A12", tag, "Store not available")
     * becomes "store_code: A12, Deeplink - Store not available". The broadcast carries the store
     * code from the URI query or, without a URI, from the STORE_CODE extra; deep-linking mode is
     * reset and finishAffinity closes this task's activities.
     */
    protected void reportStartError(String state, String value, String tag, String reason) {
        sharkLog.logError("BaseLandingActivity", tag, String.format("%s: %s, Deeplink - %s", state, value, reason));
        BroadcastSender.sendDeeplinkError(this, getIntent().getData() != null ? getIntent().getData().getQueryParameter(storeCodeKey) : getIntent().getStringExtra("STORE_CODE"));
        sharedPreferencesHelper.setDeepLinkingMode(false);
        finishAffinity();
    }

    /**
     * A failed version download falls back to offline mode.
     */
    public void onVersionDownloadFailed() {
        Timber.e("Version DL failed at Base landing act");
        dismissProgressDialog();
        continueOffline();
    }

    /**
     * The progress dialog is dismissed before finish so its window is not leaked by the closing
     * activity.
     */
    protected void finishActivity() {
        dismissProgressDialog();
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void versionDownloadFailed(SentinelPayload sentinelPayload) {
        eventBus.removeStickyEvent(sentinelPayload);
        onVersionDownloadFailed();
    }

    /**
     * The downloaded Version is checked against appVersion first. A supported version is then
     * compared with the stored Version: a different resource key starts the initial data download,
     * and the same key continues with the data already present. Realm errors are recorded and
     * close the screen, and a null Realm returns without further action.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void versionDownloaded(VersionHolder versionHolder) {
        Timber.d("Version downloaded");
        eventBus.removeStickyEvent(versionHolder);

        Version latestVersion = versionHolder.getVersion();

        if (!ModelUtils.isVersionSupported(latestVersion, appVersion)) {
            onAppOutdated();
            return;
        }

        try (Realm methodRealm = ComponentHolder.getActivityComponent().getRealm()) {
            if (methodRealm == null) {
                sharkLog.logMessage("versionDownloaded - methodRealm is null");
                Timber.e("versionDownloaded - methodRealm is null");
                return;
            }
            Version currentVersion = methodRealm.where(Version.class).findFirst();

            if (!ModelUtils.hasSameResourceKey(latestVersion, currentVersion)) {
                downloadInitialData(latestVersion);
            } else {
                onDataUpToDate();
            }
        } catch (Exception e) {
            Timber.e(e, "Realm error at version");
            FirebaseCrashlytics.getInstance().recordException(e);
            finishActivity();
        }
    }
}
