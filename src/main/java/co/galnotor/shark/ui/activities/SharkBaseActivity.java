package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.app.NavUtils;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.dialog.LocationSettingsDialog;
import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.ImageDao;
import co.galnotor.shark.domain.dao.ImagesetDao;
import co.galnotor.shark.domain.dao.QuestionDao;
import co.galnotor.shark.domain.dao.QuestionnaireDao;
import co.galnotor.shark.domain.dao.SectionDao;
import co.galnotor.shark.domain.dao.StoreImageDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.event.LoggedOutEvent;
import co.galnotor.shark.event.LogoutFailedEvent;
import co.galnotor.shark.event.NewDataAvailableEvent;
import co.galnotor.shark.event.ReRegisterFcmEvent;
import co.galnotor.shark.helpers.AlertDialogs;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.DrawableUtils;
import co.galnotor.shark.helpers.IntPairCallback;
import co.galnotor.shark.helpers.LocationUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.NetworkChecker;
import co.galnotor.shark.helpers.PhoneStateReceiver;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.VisitUploadScheduler;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.services.TodoNotificationReceiver;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;
import co.galnotor.shark.utilities.geofence.GpsStateReceiver;
import co.galnotor.shark.workers.Logout;
import co.galnotor.shark.workers.RegisterFCM;
import co.galnotor.shark.workers.UnregisterFCM;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public abstract class SharkBaseActivity extends AppCompatActivity implements OnAccountsUpdateListener {

    @Inject
    protected Account account;

    @Inject
    protected AccountManager accountManager;

    @Inject
    protected Realm realm;

    @Inject
    protected org.greenrobot.eventbus.EventBus eventBus;

    @Inject
    protected Executor executor;
    @Inject
    protected AppPreferences sharedPreferencesHelper;
    @Inject
    protected ActivityCategoryDao activityCategoryDao;
    @Inject
    protected ActivityDao activityDao;
    @Inject
    protected AnswerDao answerDao;
    @Inject
    protected AssignmentDao assignmentDao;
    @Inject
    protected ChoiceDao choiceDao;
    @Inject
    protected ImageDao imageDao;
    @Inject
    protected ImagesetDao imageSetDao;
    @Inject
    protected QuestionDao questionDao;
    @Inject
    protected QuestionnaireDao questionnaireDao;
    @Inject
    protected SectionDao sectionDao;
    @Inject
    protected StoreImageDao storeImageDao;
    @Inject
    protected VisitDao visitDao;
    @Inject
    protected SharkLogger sharkLog;
    @Inject
    public WorkManager workManager;
    @Inject
    public AnalyticsLogger firebaseAnalyticsHelper;
    @Inject
    protected GeofencingClient geofencingClient;
    @Inject
    protected PendingIntent geofencingPendingIntent;
    protected InputMethodManager inputMethodManager;
    protected boolean resumed;
    private co.galnotor.shark.ui.views.LoadingDialog logoutDialog;
    public MaterialDialog primaryDialog;
    public MaterialDialog secondaryDialog;
    protected TextView titleView;
    private co.galnotor.shark.ui.views.LoadingDialog progressDialog;
    private PhoneStateReceiver phoneStateReceiver;
    private GpsStateReceiver locationModeReceiver;

    /**
     * Restarts the application
     */
    private void restartApp(MaterialDialog dialog, DialogAction which) {
        Context mContext;
        Intent startActivity;

        mContext = getBaseContext();
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing launcher activity and drops whatever
        // sits above it, instead of stacking a second copy.
        startActivity = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(startActivity);
        dialog.dismiss();
    }

    /**
     * Called from the executor in startLogout, off the caller's thread. The unregister request is
     * enqueued under the unique name "unregisterFCMWorker" with REPLACE, so a repeated logout
     * replaces a pending one instead of adding another.
     */
    private void enqueueLogoutWork(OneTimeWorkRequest unregisterFcmWorkRequest) {
        workManager
                .beginUniqueWork(
                        "unregisterFCMWorker",
                        ExistingWorkPolicy.REPLACE,
                        unregisterFcmWorkRequest)
                .then(WorkRequestFactory.createOneTimeRequest(Logout.class))
                .enqueue();
    }

    /**
     * Applies the colors and makes sure that the title and drawables are visible
     */
    private void applyToolbarColors(Toolbar toolbar, Integer mainColor, Integer fontColor) {
        toolbar.setBackgroundColor(mainColor);
        titleView.setTextColor((fontColor));
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so this flag must be added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(mainColor);
        // With a white font color the status bar keeps light icons. Any other font color switches
        // to dark icons so they stay visible on a light bar.
        if (fontColor == getResources().getColor(R.color.white)) {
            //noinspection deprecation
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            //noinspection deprecation
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tintDrawable(R.drawable.ic_navigate_before_black_24dp, fontColor);
    }

    /**
     * Turns deep-linking mode off before finishing, so the next launch does not start in that
     * mode.
     */
    private void abortLogout() {
        sharedPreferencesHelper.setDeepLinkingMode(false);
        logoutDialog.dismiss();
        finish();
    }

    private void completeLogout() {
        // Clearing the stored colors makes getThemeColor fall back to resource colors and makes
        // runWithThemeColors skip its callback for the next user.
        sharedPreferencesHelper.clearDeviceId();
        sharedPreferencesHelper.setMainColor(null);
        sharedPreferencesHelper.setFontColor(null);
        dismissProgress();
        UiUtils.showLongMessage(this, getString(R.string.message_logout_successful));
        Navigator.openLoginClearTask(this);
        finish();
    }

    private void registerLocationReceiver() {
        // The receiver is registered only when geofencing is required. unregisterLocationReceiver
        // releases whichever receiver was registered, even if the preference has changed since.
        if (!sharedPreferencesHelper.isGeofenceRequired()) {
            return;
        }
        locationModeReceiver = new GpsStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.MODE_CHANGED_ACTION);
        registerReceiver(locationModeReceiver, filter);
    }

    private void cancelTodoAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        for (Assignment assignment : realm.where(Assignment.class).findAll()) {
            Intent notificationIntent = new Intent(this, TodoNotificationReceiver.class);
            // The request code and intent must match those used when the alarm was set. Otherwise
            // cancel() finds no alarm and does nothing.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), String.valueOf(assignment.getId()).hashCode(), notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(pendingIntent);
        }
    }

    private void unregisterLocationReceiver() {
        if (locationModeReceiver == null) {
            return;
        }
        unregisterReceiver(locationModeReceiver);
        locationModeReceiver = null;
    }

    /**
     * A stored main color overrides whatever resource id is asked for. The id is only used when no
     * color is stored.
     */
    protected int getThemeColor(int id) {
        Integer color = sharedPreferencesHelper.getMainColor();
        if (color == null) {
            return ContextCompat.getColor(this, id);
        }
        return color;
    }

    /**
     * If a {@link View} has focus, this hides the keyboard.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected boolean hasValidAccount() {
        return AccountUtils.hasAccount(getApplicationContext());
    }

    public boolean isNotTourist() {
        // getUserData returns null for a missing key, and Boolean.valueOf gives true only for
        // "true" (any case). So a missing or other value counts as not a tourist.
        return !Boolean.valueOf(accountManager.getUserData(account, "co.galnotor.shark.blue.is_tourist"));
    }

    public boolean isOnline() {
        return NetworkChecker.isOnline(this);
    }

    public void startLogout(SharkBaseActivity activity) {
        // When offline, no progress is shown and no work is enqueued.
        if (!isOnline()) {
            UiUtils.showShortToast(this, R.string.dialog_message_no_internet_or_data);
            return;
        }
        activity.showBlockingProgress(false);
        workManager.cancelUniqueWork("uploadGpsLogWorker");
        final OneTimeWorkRequest unregisterFcmWorkRequest = WorkRequestFactory.createOneTimeRequest(UnregisterFCM.class);
        // The request is built on the calling thread, but it is enqueued on the executor.
        executor.execute(() -> enqueueLogoutWork(unregisterFcmWorkRequest));
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.default_header_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Leaves one action-bar height on each side of the title. For example, 1080 px wide
            // minus 2 × 168 px gives a 744 px title.
            int newTitleLength = UiUtils.getDisplayWidth(this) - UiUtils.getActionBarHeight(this) * 2;
            titleView = toolbar.findViewById(R.id.toolbar_title);
            if (titleView != null) {
                titleView.setLayoutParams(new LinearLayout.LayoutParams(newTitleLength, LinearLayout.LayoutParams.MATCH_PARENT));
                titleView.setText((getTitle()));
            }
            runWithThemeColors((mainColor, fontColor) -> applyToolbarColors(toolbar, mainColor, fontColor));
        }

        //noinspection ConstantConditions
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Depending on this flag, the action bar shows either the back-arrow drawable or the
            // app logo.
            if (Navigator.isNotClearTaskFlagged(this)) {
                VectorDrawableCompat upIndicator = VectorDrawableCompat.create(getResources(), R.drawable.ic_navigate_before_black_24dp, getTheme());
                runWithThemeColors((mainColor, fontColor) -> upIndicator.setTint(fontColor));
                actionBar.setHomeAsUpIndicator(upIndicator);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
            } else {
                actionBar.setDisplayUseLogoEnabled(true);
                actionBar.setLogo(R.drawable.ic_appbar_logo);
            }
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.show();
        }
    }

    /**
     * Tints the drawable with the color, as applyToolbarColors passes fontColor.
     */
    public void tintDrawable(int icon, int color) {
        DrawableUtils.tintDrawable(this, icon, color);
    }

    public void setTitleText(String title) {
        if (titleView != null)
            titleView.setText(title);
    }

    protected void runWithThemeColors(IntPairCallback callback) {
        // When no colors are stored the callback never runs, so the toolbar keeps its layout
        // colors.
        if (sharedPreferencesHelper.hasColors()) {
            callback.accept(sharedPreferencesHelper.getMainColor(), sharedPreferencesHelper.getFontColor());
        }
    }

    public void showExtendedFabLater(ExtendedFloatingActionButton fab) {
        // A Handler built without a looper uses the calling thread's looper, so callers must be on
        // a looper thread such as the main thread. The action runs after 200 ms.
        new Handler().postDelayed(fab::show, 200);
    }

    public void showFabLater(FloatingActionButton fab) {
        new Handler().postDelayed(fab::show, 200);
    }

    public void showProgress(final String message, final boolean immediate) {
        // A finishing activity gets no dialog. One non-cancelable dialog is created lazily and
        // reused by showProgress and showBlockingProgress.
        if (isFinishing()) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new co.galnotor.shark.ui.views.LoadingDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (immediate) {
            progressDialog.showNow();
        } else {
            progressDialog.show();
        }
    }

    public void scheduleVisitUploads(Visit visit) {
        VisitUploadScheduler.startUploads(this, realm, sharkLog, workManager, visit);
        // In deep linking mode the activity closes itself after a fixed wait
        if (sharedPreferencesHelper.isDeepLinkingMode()) {
            logoutDialog.show();
            // The wait is 15000 ms, which is 15 seconds.
            new Handler().postDelayed(() -> abortLogout(), 15000);
        }
    }

    /**
     * A visit sealed from the visit list is handed to the upload chain.
     */
    public void uploadSealedVisit(Visit visit) {
        scheduleVisitUploads(visit);
    }

    /**
     * An image set sent from the image set list hands its visit to the upload chain.
     */
    public void submitVisit(Visit visit) {
        scheduleVisitUploads(visit);
    }

    /**
     * An activity sealed in the activity list hands its visit to the upload chain.
     */
    public void onVisitUpdated(Visit visit) {
        scheduleVisitUploads(visit);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void logOutFailed(LogoutFailedEvent event) {
        eventBus.removeStickyEvent(event);
        dismissProgress();
        UiUtils.showLongMessage(this, getString(R.string.message_logout_failed));
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void loggedOut(LoggedOutEvent event) {
        // Alarm, analytics and geofence cleanup run before completeLogout, because completeLogout
        // finishes the activity.
        cancelTodoAlarm();
        AnalyticsLogger2.logUserLoggedOff();
        GeofenceHelper.INSTANCE.removeAllGeofences(geofencingClient, geofencingPendingIntent);
        completeLogout();
    }

    /**
     * A sticky subscription also receives an event posted before this activity registered.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void newDataAvailable(NewDataAvailableEvent event) {
        eventBus.removeStickyEvent(event);
        new MaterialDialog.Builder(this)
                .title(R.string.dialog_message_new_data_available_title)
                .content(R.string.dialog_message_new_data_available_content)
                .positiveText(getString(R.string.button_ok))
                .onPositive((dialog, which) -> restartApp(dialog, which))
                .cancelable(false)
                .build()
                .show();
    }

    @Override
    public void onAccountsUpdated(Account[] accounts) {
        // onResume registers with updateImmediately set to true, so this check also runs right
        // after each resume.
        if (!hasValidAccount()) {
            completeLogout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 97 is handled. If GPS is still off when the result arrives, the
        // location settings dialog is shown again.
        if (requestCode == 97) {
            if (!LocationUtils.isGpsEnabled(this)) {
                LocationSettingsDialog.newInstance(this).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Up navigation only happens when a referrer is present. super.onBackPressed runs in every
        // case afterwards, so this activity still finishes after navigating up.
        if (Navigator.hasReferrer(this)) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent != null) {
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    // This activity is NOT part of this app's task, so create a new task
                    // when navigating up, with a synthesized back stack.
                    TaskStackBuilder.create(this)
                            // Add all of this activity's parents to the back stack
                            .addNextIntentWithParentStack(upIntent)
                            // Navigate up to the closest parent
                            .startActivities();
                } else {
                    NavUtils.navigateUpFromSameTask(this);
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialogs are built once per activity instance, and primaryDialog and secondaryDialog
        // are exposed to other code.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        logoutDialog = new co.galnotor.shark.ui.views.LoadingDialog(this);
        primaryDialog = AlertDialogs.createEnterRegionDialog(this);
        secondaryDialog = AlertDialogs.createExitRegionDialog(this);
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before the activity is torn down. The realm is only
        // closed if it is not null and not already closed.
        dismissProgress();
        if (realm != null && !realm.isClosed()) {
            realm.removeAllChangeListeners();
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves exactly like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissProgress();
        // Undoes everything onResume registers, so account, event and broadcast callbacks only
        // arrive while the activity is resumed.
        accountManager.removeOnAccountsUpdatedListener(this);
        eventBus.unregister(this);
        unregisterReceiver(phoneStateReceiver);
        unregisterLocationReceiver();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
        accountManager.addOnAccountsUpdatedListener(this, null, true);
        resumed = true;
        // A new receiver is created on every resume, and onPause unregisters that same instance.
        phoneStateReceiver = new PhoneStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PHONE_STATE");
        registerReceiver(phoneStateReceiver, filter);
        registerLocationReceiver();
        LocationUtils.startGeofenceServiceIfNecessary(getApplicationContext());
    }

    public void dismissProgress() {
        // Does nothing if no progress dialog was ever shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void reRegisterFCM(ReRegisterFcmEvent event) {
        sharkLog.logMessage("RUN ATTEMPT Attempt to Re-Register FCM");
        // Without an account, nothing is scheduled. The unique name with REPLACE keeps only the
        // latest registration request pending.
        if (account != null) {
            final OneTimeWorkRequest registerWorker = WorkRequestFactory.createOneTimeRequest(RegisterFCM.class);
            workManager
                    .enqueueUniqueWork(
                            "registerFCMWorker",
                            ExistingWorkPolicy.REPLACE,
                            registerWorker
                    );
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Mirrors the title into the custom toolbar view. toStringSafe is used because the
        // CharSequence title may be null.
        setTitleText(TextHelper.toStringSafe(title));
    }

    public void showBlockingProgress(final boolean immediate) {
        if (isFinishing()) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new co.galnotor.shark.ui.views.LoadingDialog(this);
            progressDialog.setCancelable(false);
        }

        // Unlike showProgress, no message is passed in; the dialog refreshes its own message.
        progressDialog.refreshMessage();
        if (immediate) {
            progressDialog.showNow();
        } else {
            progressDialog.show();
        }
    }
}
