/*
 * Handles a launch from another app that asks to open a tourist visit for a given store, auditor
 * and visit. onCreate reads and checks the launch extras. The overridden authentication, login,
 * version and data callbacks then lead to finishAndContinue, either directly or through
 * continueOffline. finishAndContinue looks up the store and its last active assignment in Realm,
 * opens the tourist visit when both exist, and always finishes. Login runs as a unique Login work
 * request. When a different user is signed in, pendingLogin makes the logout path log in as the
 * launch's auditor.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;

import co.galnotor.shark.SharkConfig;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.valueobjects.AccessToken;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.BroadcastSender;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.NotificationHelper;
import co.galnotor.shark.helpers.SaltHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.workers.Login;

import io.realm.Realm;

public class TourGuideActivity extends SplashActivity {
  /**
   * Holds the launch intent's action, which is passed on to openVisitTourist. handleIntent
   * replaces this empty default with getAction(), which can return null.
   */
  private String action = "";
  /**
   * Stays null until onLoginSuccess builds the account result. finish checks it to choose between
   * onResult and onError on the authenticator response.
   */
  private Bundle resultBundle = null;
  private Data loginWorkRequest;
  private AccountAuthenticatorResponse authenticatorResponse;
  private String packageName;
  private String storeCode, visitId;
  protected String auditorId;
  protected boolean loginSource;
  /**
   * Set only when the signed-in account belongs to a different auditor. logOutAndExit reads it to
   * decide between logging in as the launch's auditor and simply finishing.
   */
  private boolean pendingLogin = false;

  @Override
  public void onAppOutdated() {
    Timber.d("App outdated");
    BroadcastSender.sendVersionError(this);
    NotificationHelper.AppNotifications.showAppUpdateNotification(this);
    finishActivity();
  }

  @Override
  protected void checkAuthentication() {
    // There are three outcomes here. An account matching the launch's auditor goes straight to
    // downloadVersion. An account for someone else flags pendingLogin and asks to log out. No
    // account at all starts a fresh login through onLogout.
    if (AccountUtils.hasAccount(this)) {
      Timber.d("Authenticated");
      if (AccountUtils.isUsernameMatch(this, auditorId))
        downloadVersion();
      else {
        Timber.d("tour guide activity started for a different auditor than the one signed in");
        AnalyticsLogger2.logTouristAuditorSwapInitiated();
        pendingLogin = true;
        showLogoutDialog();
      }
    } else
      onLogout();

  }

  @Override
  public void onLoginRequired() {
    sharkLog.logMessage("TourGuideActivity - Login Failed");
    BroadcastSender.sendAuthError(this);
    finishActivity();
  }

  @Override
  public void onDataUpToDate() {
    Timber.d("Data up to date");
    finishAndContinue(true);
  }

  @Override
  public void onLogout() {
    Timber.d("Not auth, adding login job");
    // Launches from the tour guide app sign in with a fixed demo account
    if (packageName != null && packageName.equals("co.galnotor.tourguide"))
      loginWorkRequest = new Data.Builder().putString("auditorUsername", "demo.user").putString("auditorPassword", "DEMO_PASSWORD_PLACEHOLDER").build();
    else
      loginWorkRequest = new Data.Builder().putString("auditorUsername", auditorId)
          .putString("auditorPassword", SaltHelper.salt(auditorId)).build();
    // The work is unique under the name loginWorker with REPLACE. A newer login request therefore
    // replaces any pending one, so at most one login job is queued; logOutAndExit uses the same
    // name.
    workManager.enqueueUniqueWork("loginWorker", ExistingWorkPolicy.REPLACE, WorkRequestFactory.createOneTimeRequestWithData(Login.class, loginWorkRequest));
  }

  @Override
  public void onLoginSuccess(Account acc, AccessToken accessToken) {
    sharkLog.logMessage("TourGuideActivity - Login Successfull");
    Timber.d("Logged in");
    AnalyticsLogger2.logUserLogIn(true);
    // Kept for finish, which hands it to the authenticator response if one is held.
    resultBundle = AccountUtils.createAccountResult(this, acc, accessToken);
    UiUtils.showShortMessage(this, getString(R.string.login_successful_message));
    downloadVersion();

  }

  @Override
  public void onLoginFailed() {
    Timber.d("Not authenticated");
    BroadcastSender.sendNetworkFailure(this);

    finishActivity();
  }

  @Override
  protected void finishAndContinue(boolean offlineMode) {
    sharkLog.logEntered("TourGuideActivity", "finishAndContinue",
        "offlineMode: " + offlineMode);

    AnalyticsLogger2.logAppStarted(offlineMode);

    dismissProgressDialog();
    // try-with-resources closes the Realm on every path, even when a message is shown or an
    // exception is caught. A null Realm skips the lookup entirely, but the activity still
    // finishes.
    try (Realm realm = ComponentHolder.getActivityComponent().getRealm()) {
      if (realm != null) {
        try {
          cleanDatabase();
          Store s = realm.where(Store.class).equalTo("code", storeCode).findFirst();
          if (s != null) {
            sharkLog.logMessage("Start Visit Activity For Tourist. Store Code: " + storeCode);
            // Tourist mode is switched on as soon as the store exists, even if no active
            // assignment is found next.
            sharedPreferencesHelper.setTouristMode(true);
            // For example, a store with an active assignment opens the tourist visit with that
            // assignment's id, plus the launch's visit id, store code and action. A store with no
            // active assignment shows the empty-assignments message. When no store matches, the
            // not-available message is shown instead.
            Assignment assignment = Assignment.getLastActiveAssignmentOfStore(realm, storeCode);
            if (assignment != null) {
              Navigator.openVisitTourist(this, assignment.getId(), visitId, storeCode, action);
            } else {
              sharkLog.logMessage("Start Visit Activity For Tourist. No active assignment for store");
              UiUtils.showShortMessage(this, getString(R.string.empty_view_assignments));
            }
          } else {
            sharkLog.logMessage("Start Visit Activity For Tourist. Store not available");
            UiUtils.showShortMessage(this,
                getString(R.string.tourist_intent_store_not_available));
          }
        } catch (NullPointerException exception) {
          sharkLog.logError("TourGuideActivity", "finishAndContinue", "Store code is null: " + exception.toString());
          UiUtils.showShortMessage(this,
              getString(R.string.tourist_intent_missing_params, "STORE_CODE"));
        }
      }
    }
    // Runs on every path, so the activity never stays open after finishAndContinue.
    finishActivity();
  }

  @Override
  public void dismissDialogAndContinueOffline() {
    continueOffline();
  }

  @Override
  protected void logOutAndExit() {
    // After a confirmed auditor swap, this enqueues a login as the launch's auditor under the
    // shared unique name instead of exiting. Without a pending swap, the activity just finishes.
    if (pendingLogin) {
      loginWorkRequest = new Data.Builder().putString("auditorUsername", auditorId)
          .putString("auditorPassword", SaltHelper.salt(auditorId)).build();
      workManager.enqueueUniqueWork("loginWorker", ExistingWorkPolicy.REPLACE, WorkRequestFactory.createOneTimeRequestWithData(Login.class, loginWorkRequest));
      AnalyticsLogger2.logTouristAuditorSwapped();
    } else {
      finishActivity();
    }
  }

  /**
   * Confirming the warning starts the logout; loggedOut then leads to logOutAndExit.
   */
  private void showLogoutDialog() {
    UiUtils.showWarningDialog(this, "This will log you out.", (dialog, which) -> logOut());
  }

  @Override
  public void handleNoAssignment() {
    Timber.d("No assignment found");
    BroadcastSender.sendDataError(this);
    showLogoutDialog();
  }

  @Override
  public void finish() {

    // The response is answered at most once. It reports success when a login produced a result
    // bundle, and otherwise a cancel error with the login-failed text. Clearing it stops a later
    // finish call from answering again.
    if (authenticatorResponse != null) {
      if (resultBundle != null) {
        authenticatorResponse.onResult(resultBundle);
      } else {
        authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED,
            getString(R.string.login_failed_message));
      }

      authenticatorResponse = null;
    }
    super.finish();
  }

  @Override
  public void loadOfflineData() {
    Timber.d("And app up to date");
    continueOffline();
  }

  @Override
  public void continueOffline() {
    boolean dataNotAvailable;
    // Data counts as absent when no Realm is available or no Assignment is stored.
    try (Realm r = ComponentHolder.getActivityComponent().getRealm()) {
      dataNotAvailable = r == null || r.where(Assignment.class).findAll().isEmpty();
    }
    if (dataNotAvailable) {
      // The resumed flag only controls user-visible feedback. With no data, nothing else happens
      // here. With data, finishAndContinue runs whether or not the activity is resumed.
      if (resumed) {
        Timber.d("No data present, terminating");
        showDialogAndExit(getString(R.string.empty_view_assignments));
        BroadcastSender.sendConnectionError(this);
      }
    } else {
      if (resumed) {
        Timber.d("Data present, running in offline mode");
        UiUtils.showLongMessage(this, getString(R.string.toast_message_offline_mode));
      }
      finishAndContinue(true);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the base class onCreate and fills the store code, auditor id and visit id fields
    // that the later callbacks read.
    handleIntent();
  }

  @Override
  public void onVersionDownloadFailed() {
    Timber.e("Version DL failed at Login Service");
    continueOffline();
  }

  @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
  protected void handleIntent() {
    Intent intent = getIntent();
    // The action and package are read before validation, so they are set even when a missing extra
    // ends the activity.
    action = intent.getAction();
    packageName = intent.getStringExtra("package");
    // Extras are checked in this order: store code, auditor id, visit id. The first missing one is
    // named in the message and finishes the activity, so a launch shows at most one such message.
    if (!intent.hasExtra("co.galnotor.shark.blue.storeCode")) {
      UiUtils.showShortMessage(this, getString(R.string.tourist_intent_missing_params, "STORE_CODE"));
      Timber.d("no store code");
      finish();
      return;
    }
    if (!intent.hasExtra("co.galnotor.shark.blue.auditorId")) {
      UiUtils.showShortMessage(this, getString(R.string.tourist_intent_missing_params, "AUDITOR_ID"));
      Timber.d("No auditor id");
      finish();
      return;
    }
    if (!intent.hasExtra("co.galnotor.shark.blue.visitId")) {
      UiUtils.showShortMessage(this, getString(R.string.tourist_intent_missing_params, "VISIT_ID"));
      Timber.d("no visit id");
      finish();
      return;
    }
    sharkLog.logMessage("TourGuideActivity - handleInput - All required extras present for tourist launch");
    visitId = intent.getStringExtra("co.galnotor.shark.blue.visitId");
    storeCode = intent.getStringExtra("co.galnotor.shark.blue.storeCode");
    auditorId = intent.getStringExtra("co.galnotor.shark.blue.auditorId");
    // The calling app decides which server environment is used
    android.net.Uri data = androidx.core.app.ActivityCompat.getReferrer(this);
    if (data != null) {
      if (data.getHost().contains("com.unilever"))
        sharedPreferencesHelper.setOceanConfigIndex(SharkConfig.ServerEnvironment.ALGIDA.ordinal());
      else if (data.getHost().contains("co.galnotor"))
        sharedPreferencesHelper.setOceanConfigIndex(SharkConfig.ServerEnvironment.TESTING.ordinal());
      firebaseAnalyticsHelper.setScope(String.valueOf(sharedPreferencesHelper.getOceanConfig().ordinal()));
    }
    // Read only once all three required extras are present, and defaults to false when the extra
    // is absent.
    loginSource = intent.getBooleanExtra("co.galnotor.shark.blue.loginsource", false);
  }
}
