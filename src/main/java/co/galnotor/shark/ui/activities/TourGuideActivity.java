package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.h_2;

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
  private String action = "";
  private Bundle resultBundle = null;
  private Data loginWorkRequest;
  private AccountAuthenticatorResponse authenticatorResponse;
  private String packageName;
  private String storeCode, visitId;
  protected String auditorId;
  protected boolean loginSource;
  private boolean pendingLogin = false;

  @Override
  public void onAppOutdated() {
    h.a.a.a("App outdated");
    BroadcastSender.sendVersionError(this);
    NotificationHelper.AppNotifications.showAppUpdateNotification(this);
    finishActivity();
  }

  @Override
  protected void checkAuthentication() {
    if (AccountUtils.hasAccount(this)) {
      h.a.a.a("Authenticated");
      if (AccountUtils.isUsernameMatch(this, auditorId))
        continueAfterAuthentication();
      else {
        h.a.a.a("tour guide activity started for a different auditor than the one signed in");
        AnalyticsLogger2.logTouristAuditorSwapInitiated();
        pendingLogin = true;
        showLogoutDialog();
      }
    } else
      onLogout();

  }

  @Override
  public void onLoginRequired() {
    logger.logMessage("TourGuideActivity - Login Failed");
    BroadcastSender.sendAuthError(this);
    finishActivity();
  }

  @Override
  public void onDataUpToDate() {
    h.a.a.a("Data up to date");
    finishAndContinue(true);
  }

  @Override
  public void onLogout() {
    h.a.a.a("Not auth, adding login job");
    // Launches from the tour guide app sign in with a fixed demo account
    if (packageName != null && packageName.equals("co.galnotor.tourguide"))
      loginWorkRequest = new Data.Builder().putString("auditorUsername", "demo.user").putString("auditorPassword", "DEMO_PASSWORD_PLACEHOLDER").build();
    else
      loginWorkRequest = new Data.Builder().putString("auditorUsername", auditorId)
          .putString("auditorPassword", SaltHelper.salt(auditorId)).build();
    workManager.j("loginWorker", h_2.REPLACE, WorkRequestFactory.createOneTimeRequestWithData(Login.class, loginWorkRequest));
  }

  @Override
  public void onLoginSuccess(Account acc, AccessToken accessToken) {
    logger.logMessage("TourGuideActivity - Login Successfull");
    h.a.a.a("Logged in");
    AnalyticsLogger2.logUserLogIn(true);
    resultBundle = AccountUtils.createAccountResult(this, acc, accessToken);
    UiUtils.showShortMessage(this, getString(R.string.login_successful_message));
    continueAfterAuthentication();

  }

  @Override
  public void onLoginFailed() {
    h.a.a.a("Not authenticated");
    BroadcastSender.sendNetworkFailure(this);

    finishActivity();
  }

  @Override
  protected void finishAndContinue(boolean offlineMode) {
    logger.logEntered("TourGuideActivity", "finishAndContinue",
        "offlineMode: " + offlineMode);

    AnalyticsLogger2.logAppStarted(offlineMode);

    dismissProgressDialog();
    try (Realm realm = ComponentHolder.getComponent().getRealm()) {
      if (realm != null) {
        try {
          cleanDatabase();
          Store s = realm.x1(Store.class).l("code", storeCode).y();
          if (s != null) {
            logger.logMessage("Start Visit Activity For Tourist. Store Code: " + storeCode);
            visitState.setTouristVisit(true);
            Navigator.openVisitTourist(this, Assignment.getLastActiveAssignmentOfStore(realm, storeCode).getId(), visitId, storeCode, action);
          } else {
            logger.logMessage("Start Visit Activity For Tourist. Store not available");
            UiUtils.showShortMessage(this,
                getString(R.string.tourist_intent_store_not_available));
          }
        } catch (NullPointerException exception) {
          logger.logError("TourGuideActivity", "finishAndContinue", "Store code is null: " + exception.toString());
          UiUtils.showShortMessage(this,
              getString(R.string.tourist_intent_missing_params, "STORE_CODE"));
        }
      }
    }
    finishActivity();
  }

  @Override
  public void dismissDialogAndContinueOffline() {
    continueOffline();
  }

  @Override
  protected void logOutAndExit() {
    if (pendingLogin) {
      loginWorkRequest = new Data.Builder().putString("auditorUsername", auditorId)
          .putString("auditorPassword", SaltHelper.salt(auditorId)).build();
      workManager.j("loginWorker", h_2.REPLACE, WorkRequestFactory.createOneTimeRequestWithData(Login.class, loginWorkRequest));
      AnalyticsLogger2.logTouristAuditorSwapped();
    } else {
      finishActivity();
    }
  }

  @Override
  public void handleNoAssignment() {
    h.a.a.a("No assignment found");
    BroadcastSender.sendDataError(this);
    showLogoutDialog();
  }

  @Override
  public void finish() {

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
    h.a.a.a("And app up to date");
    continueOffline();
  }

  @Override
  public void continueOffline() {
    boolean dataNotAvailable;
    try (Realm r = ComponentHolder.getComponent().getRealm()) {
      dataNotAvailable = r == null || r.x1(Assignment.class).r().isEmpty();
    }
    if (dataNotAvailable) {
      if (resumed) {
        h.a.a.a("No data present, terminating");
        showDialogAndExit(getString(R.string.empty_view_assignments));
        BroadcastSender.sendConnectionError(this);
      }
    } else {
      if (resumed) {
        h.a.a.a("Data present, running in offline mode");
        UiUtils.showLongMessage(this, getString(R.string.toast_message_offline_mode));
      }
      finishAndContinue(true);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handleIntent();
  }

  @Override
  public void onVersionDownloadFailed() {
    h.a.a.c("Version DL failed at Login Service");
    continueOffline();
  }

  @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
  protected void handleIntent() {
    Intent intent = getIntent();
    action = intent.getAction();
    packageName = intent.getStringExtra("package");
    if (!intent.hasExtra("co.galnotor.shark.blue.storeCode")) {
      UiUtils.showShortMessage(this, getString(R.string.tourist_intent_missing_params, "STORE_CODE"));
      h.a.a.a("no store code");
      finish();
      return;
    }
    if (!intent.hasExtra("co.galnotor.shark.blue.auditorId")) {
      UiUtils.showShortMessage(this, getString(R.string.tourist_intent_missing_params, "AUDITOR_ID"));
      h.a.a.a("No auditor id");
      finish();
      return;
    }
    if (!intent.hasExtra("co.galnotor.shark.blue.visitId")) {
      UiUtils.showShortMessage(this, getString(R.string.tourist_intent_missing_params, "VISIT_ID"));
      h.a.a.a("no visit id");
      finish();
      return;
    }
    logger.logMessage("TourGuideActivity - handleInput - All required extras present for tourist launch");
    visitId = intent.getStringExtra("co.galnotor.shark.blue.visitId");
    storeCode = intent.getStringExtra("co.galnotor.shark.blue.storeCode");
    auditorId = intent.getStringExtra("co.galnotor.shark.blue.auditorId");
    // The calling app decides which server environment is used
    android.net.Uri data = androidx.core.app.ActivityCompat.getReferrer(this);
    if (data != null) {
      if (data.getHost().contains("com.unilever"))
        visitState.setServerPosition(SharkConfig.ServerEnvironment.ALGIDA.ordinal());
      else if (data.getHost().contains("co.galnotor"))
        visitState.setServerPosition(SharkConfig.ServerEnvironment.TESTING.ordinal());
      settings.setServerUrl(visitState.getServer().getUrl());
    }
    loginSource = intent.getBooleanExtra("co.galnotor.shark.blue.loginsource", false);
  }
}
