/*
 * Entry screen that checks the device and the app's permissions before handing off to the landing
 * flow. onCreate injects dependencies, turns off deep-linking mode, clears sticky events, runs a
 * root check that exits on a rooted device, and then calls handleStartVisitByIntent. On each
 * onResume, unless a dialog is showing, the required permissions are summed. If all are granted,
 * startLandingFlow runs; otherwise they are requested, and onRequestPermissionsResult either
 * continues or exits.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import android.accounts.Account;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.valueobjects.AccessToken;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;

import com.scottyab.rootbeer.RootBeer;

import dagger.Lazy;

import javax.inject.Inject;

public class SplashActivity extends BaseLandingActivity {

    static {
        // The native library loads when the class is first initialised, before any instance
        // exists. If it is missing, System.loadLibrary throws UnsatisfiedLinkError and the
        // activity cannot start.
        System.loadLibrary("opencv_java3");
    }

    @Inject
    protected Lazy<Account> lazyAccount;

    protected Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ComponentHolder.getActivityComponent().inject(this);
        sharedPreferencesHelper.setDeepLinkingMode(false);
        // The handler is bound to the main looper, so launchLogin, posted from onLogout, runs on
        // the UI thread; it must exist before onLogout can be called.
        handler = new Handler(Looper.getMainLooper());
        eventBus.removeAllStickyEvents();
        runRootCheck();
        handleStartVisitByIntent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 9 is the same request code passed to requestPermissions in onResume, so results of any
        // other request are ignored.
        if (requestCode == 9) {
            // Android gives an empty grantResults when a request is interrupted, and that is
            // treated as a denial. Otherwise one denied entry is enough to exit; for grants of [0,
            // -1, 0], the loop stops at the second entry.
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        showDialogAndExit(getString(R.string.error_dialog_need_permissions));
                        return;
                    }
                }
                startLandingFlow();
            }
            else {
                showDialogAndExit(getString(R.string.error_dialog_need_permissions));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!dialogShowing) {
            // A non-zero sum means at least one permission is not granted yet
            int request = 0;
            // requiredPermissions must already hold at least five entries, because indexes 0 to 4
            // are read directly. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so two
            // denied permissions give a sum of -2.
            request += androidx.core.content.ContextCompat.checkSelfPermission(this,
                    AppConstants.requiredPermissions.get(0));
            request += androidx.core.content.ContextCompat.checkSelfPermission(this,
                    AppConstants.requiredPermissions.get(1));
            request += androidx.core.content.ContextCompat.checkSelfPermission(this,
                    AppConstants.requiredPermissions.get(2));
            request += androidx.core.content.ContextCompat.checkSelfPermission(this,
                    AppConstants.requiredPermissions.get(3));
            request += androidx.core.content.ContextCompat.checkSelfPermission(this,
                    AppConstants.requiredPermissions.get(4));
            // N is API 24, so this branch runs only on API 23 and lower.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // The permission is appended only once, and the check reads that same permission.
                if (!AppConstants.requiredPermissions.contains("android.permission.GET_ACCOUNTS")) {
                    AppConstants.requiredPermissions.add("android.permission.GET_ACCOUNTS");
                }
                request += androidx.core.content.ContextCompat.checkSelfPermission(this,
                        "android.permission.GET_ACCOUNTS");
            }
            // R is API 30, so the storage write permission is checked only up to API 29.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (!AppConstants.requiredPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    AppConstants.requiredPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                request += androidx.core.content.ContextCompat.checkSelfPermission(this,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
            }
            // S_V2 is API 32, so the notification permission is checked from API 33 on.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                if (!AppConstants.requiredPermissions.contains("android.permission.POST_NOTIFICATIONS")) {
                    AppConstants.requiredPermissions.add("android.permission.POST_NOTIFICATIONS");
                }
                request += androidx.core.content.ContextCompat.checkSelfPermission(this,
                        "android.permission.POST_NOTIFICATIONS");
            }
            if (request != PackageManager.PERMISSION_GRANTED) {
                // The whole list is requested, including entries already granted, along with the
                // version-specific permissions appended above.
                ActivityCompat.requestPermissions(this,
                        TextHelper.toStringArray(AppConstants.requiredPermissions),
                        9);
                Timber.d("Requesting permissions");
            }
            else {
                startLandingFlow();
            }
        }
    }

    private void runRootCheck() {
        // onCreate runs on the UI thread, where runOnUiThread runs the action at once. The root
        // check therefore finishes before handleStartVisitByIntent is called.
        runOnUiThread(this::showRootWarning);
    }

    private void showRootWarning() {
        if (new RootBeer(getApplicationContext()).isRooted()) {
            showDialogAndExit(getString(R.string.root_detected));
        }
    }

    @Override
    public void onLoginSuccess(Account account, AccessToken accessToken) {}

    @Override
    public void onLoginRequired() {}

    private void launchLogin() {
        Timber.d("Starting login activity");
        Navigator.openLogin(this);
        finishActivity();
    }

    @Override
    public void onLoginFailed() {
        Timber.d("Not authenticated");
        UiUtils.showLongMessage(this, getString(R.string.dialog_message_no_internet_or_data));
        Navigator.openLogin(this);
        finishActivity();
    }

    @Override
    public void onLogout() {
        Timber.d("Not authenticated, launching login");
        // launchLogin runs 1500 ms later on the main thread, whereas onLoginFailed opens the login
        // screen at once and also shows a message.
        handler.postDelayed(this::launchLogin, 1500L);
    }

}
