/*
 * Shows the visits of one assignment and hosts a right-side navigation drawer that either swaps
 * fragments inside the frame or opens other screens. onCreate parses the assignment id from the
 * intent, loads the assignment from Realm and, if it or its survey is absent, wipes stored Version
 * rows and leaves through an error dialog. Otherwise it adds the visit list as the root fragment,
 * tints icons, builds the drawer and attaches the presenter, which loads stores on every resume.
 * Back-stack entry names double as toolbar titles and drawer tags, so getCurrentTitle, onItemClick
 * and onBackPressed all key off the same title strings. Event-bus handlers react to store
 * selection, data downloads and deletions by starting visits, clearing progress, recreating or
 * finishing.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.DialogAction;
import android.accounts.Account;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Attachment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.event.InitialDataDownloadedEvent;
import co.galnotor.shark.event.IntegerListHolder;
import co.galnotor.shark.event.NoAssignmentFoundEvent;
import co.galnotor.shark.event.PlainPayload;
import co.galnotor.shark.event.StoresReadyEvent;
import co.galnotor.shark.event.StoreTextPair;
import co.galnotor.shark.event.TextOnlyHolder;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.LogShare;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.helpers.VisitUploadScheduler;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.loaders.StoreLoaderTask;
import co.galnotor.shark.todo.TodoStoresPresenter;
import co.galnotor.shark.todo.TodoStoresView;
import co.galnotor.shark.ui.fragments.StoreMapFragment;
import co.galnotor.shark.ui.fragments.VisitListFragment;
import co.galnotor.shark.workers.DownloadInitialData;

import com.google.gson.Gson;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssignmentActivity extends SharkBaseActivity implements Drawer.OnDrawerItemClickListener, TodoStoresView {
    /**
     * Parsed from a string extra; used as the Realm query key and passed as a string to fragments
     * and the store loader.
     */
    private Integer assignmentId;
    private FragmentManager fragmentManager;
    /**
     * Tag of the root visit list fragment, and the title getCurrentTitle reports when the back
     * stack is empty.
     */
    private String visitsTitle;
    /**
     * Shown in the toolbar in place of visitsTitle while the root visit list is on screen.
     */
    private String assignmentTitle;
    /**
     * Full nav_items string array; a title's index here plus one is used as its drawer position.
     */
    private ArrayList<String> navItemTitles;
    private Drawer drawer;
    /**
     * Managed Realm object from onCreate; when it is null or has no survey, onCreate returns
     * before the drawer, navItemTitles and presenter are set up.
     */
    private Assignment assignment;

    /**
     * Used both for the unique reload job and for retrying failed visit uploads.
     */
    @Inject
    protected WorkManager workManager2;

    @Inject
    protected Location location;

    /**
     * Shown in the About dialog as the version caption.
     */
    @AppVersion
    @Inject
    protected int appVersion;

    /**
     * Attached in onCreate and detached in onDestroy; its bus is unregistered in onPause and
     * stores are reloaded in every onResume.
     */
    @Inject
    protected TodoStoresPresenter<TodoStoresView> presenter;

    @Inject
    protected com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment);
        // Injection must run before anything below touches presenter, workManager2 or appVersion.
        ComponentHolder.getActivityComponent().inject(this);

        fragmentManager = getSupportFragmentManager();
        // Integer.valueOf throws NumberFormatException if the extra is missing or not numeric, so
        // callers must always pass a numeric string.
        assignmentId = Integer.valueOf(getIntent().getStringExtra("assignmentId"));
        sharkLog.logEntered("AssignmentActivity", "onCreate()", "assignment id: " + assignmentId);
        assignment = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        // Falls back to the generic visits label when the assignment or its display name is null.
        assignmentTitle = assignment != null && assignment.getDisplayName() != null ? assignment.getDisplayName() : getString(R.string.nav_visits);
        if (assignment == null || assignment.getSurvey() == null) {
            // Removes every stored Version object before the error dialog, whose button sends the
            // task to the background and finishes; the return skips the rest of the setup.
            realm.executeTransaction(realm -> realm.delete(Version.class));
            UiUtils.showErrorDialog(this, getString(R.string.dialog_message_error_corrupt_data_redownload), (dialog, action) -> dismissAndExit(dialog, action));
            return;
        }

        navItemTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.nav_items)));

        // Must run first because it sets visitsTitle, which getCurrentTitle, onItemClick and
        // onBackPressed compare against.
        showVisitList();
        setupMenuIcons();
        setupDrawer();
        presenter.attachView(this);
        presenter.setTodoId(assignmentId);
    }

    /**
     * Error-dialog callback; the dialog is dismissed before the activity leaves so it is not left
     * showing.
     */
    private void dismissAndExit(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        exitToBackground();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Tints the menu drawable with the second theme colour before the menu is inflated.
        runWithThemeColors(this::addMenuIcon);
        getMenuInflater().inflate(R.menu.menu_assignment, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Only the second colour is used; color1 is ignored here.
     */
    private void addMenuIcon(Integer color1, Integer color2) {
        tintDrawable(R.drawable.ic_menu, color2);
    }

    private void addMenuIcons(Integer color1, Integer color2) {
        // Tints every drawer and footer icon with the first theme colour; setupMenuIcons runs this
        // before setupDrawer fetches the same drawables.
        for (Integer icon : Arrays.asList(R.drawable.ic_info, R.drawable.ic_guides, R.drawable.ic_reload, R.drawable.ic_upload_to_cloud, R.drawable.ic_settings, R.drawable.ic_visits, R.drawable.ic_navigation, R.drawable.ic_todo_list, R.drawable.ic_messages, R.drawable.ic_reports, R.drawable.ic_attach_file, R.drawable.ic_logout)) {
            tintDrawable(icon, color1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this view after super.onDestroy.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the navigation-menu action is handled here; any other item goes straight to the
        // superclass.
        if (id == R.id.action_show_navigation_menu) {
            sharkLog.logClicked("AssignmentActivity", "onOptionsItemSelected()", "navigation menu");
            drawer.openDrawer();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Unregisters the presenter's bus before super.onPause, mirroring the loadStores call in
        // onResume.
        presenter.unregisterBus();
        super.onPause();
    }

    public boolean isDataReady() {
        // Reports whether the presenter has already loaded stores for this assignment.
        return presenter.isStoresLoaded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar();
        // Runs on every resume, so stores are reloaded each time the screen comes back.
        presenter.loadStores();
    }

    public List<Store> getStores() {
        return presenter.getStores();
    }

    /**
     * Sticky so a download that finished while this activity was not registered is still
     * delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void initialDataDownloaded(InitialDataDownloadedEvent event) {
        // Removing the sticky event first keeps the recreated instance from receiving it again and
        // recreating in a loop.
        eventBus.removeStickyEvent(event);
        dismissProgress();
        Timber.d("refreshed assingments");
        UiUtils.showLongMessage(this, getString(R.string.message_toast_update_successful));
        // Recreates the activity so onCreate reloads the assignment and rebuilds the drawer from
        // the new data.
        recreate();
    }

    /**
     * No thread mode is given, so this runs on the poster's thread.
     */
    @Subscribe
    public void showInMap(TextOnlyHolder holder) {
        String title = getString(R.string.nav_map);
        // Pops the current top entry so at most one fragment sits above the root visit list.
        fragmentManager.popBackStackImmediate();

        // The tag and back-stack name are both the map title, which getCurrentTitle later returns.
        fragmentManager.beginTransaction()
                .add(R.id.frame, StoreMapFragment.newInstanceForStore(String.valueOf(assignmentId), holder.getText()), title)
                .addToBackStack(title)
                .commit();
        // Runs the commit now so the back stack and getCurrentTitle reflect the map before the
        // drawer and title are updated.
        fragmentManager.executePendingTransactions();
        // Index plus one is the same offset onBackPressed uses; an unknown title gives indexOf -1,
        // i.e. position 0.
        drawer.setSelectionAtPosition(navItemTitles.indexOf(title) + 1, false);
        setTitle(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeSelected(StoreTextPair event) {
        sharkLog.logEntered("AssignmentActivity", "storeSelected()", "store code: " + event.getStore().getCode());
        Store store = event.getStore();
        String text = event.getText();
        // When multiple daily visits are disabled, a store that cannot take another visit today
        // only shows a warning and no visit starts.
        if (!assignment.getSurvey().getMultipleDailyVisitEnabled() && !event.getStore().canAddVisitToday(realm, assignmentId)) {
            UiUtils.showMultipleVisitWarning(this);
            return;
        }
        // Example: hybrid survey with visit status active shows the confirmation dialog; a
        // non-hybrid survey, or an inactive visit status, opens the visit directly and resets the
        // drawer selection to position 1.
        if (!assignment.getSurvey().isHybrid() || !assignment.getSurvey().isVisitStatusActive()) {
            startVisit(text, store);
            drawer.setSelectionAtPosition(1);
            hideKeyboard();
        } else {
            showVisitPerformableDialog(store.getCode(), store.getName(), text);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void assignmentDeleted(IntegerListHolder holder) {
        // The sticky event is cleared even when this assignment is not among the ids.
        eventBus.removeStickyEvent(holder);
        List<Integer> ids = holder.getIntegers();
        // contains compares by Integer.equals, so the boxed assignmentId matches equal values from
        // the list.
        if (ids.contains(assignmentId)) {
            Timber.d("This assignment %d has been deleted, closing its activity", assignmentId);
            dismissProgress();
            finish();
        }
    }

    /**
     * Presenter callback; posts a bus event for whichever listeners display the stores.
     */
    @Override
    public void showStoreList() {
        eventBus.post(new StoresReadyEvent());
    }

    /**
     * Sticky so the signal survives until this activity registers; after clearing it, the stores
     * are loaded off the main thread by StoreLoaderTask.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toDoStoresReady(PlainPayload payload) {
        dismissProgress();
        eventBus.removeStickyEvent(payload);
        executor.execute(new StoreLoaderTask(assignmentId));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void noAssignmentFound(NoAssignmentFoundEvent holder) {
        eventBus.removeStickyEvent(holder);
        dismissProgress();
    }

    /**
     * isConfirmed records whether the user answered yes or no in the visit-performable dialog.
     */
    private void performVisit(String text, final String storeName, final String storeCode, boolean isConfirmed) {
        prepareVisit(text);
        Navigator.openVisitPerformable(this, assignmentId, storeName, storeCode, isConfirmed);
    }

    private void prepareVisit(String text) {
        // Records the source text of the new visit in analytics before navigation.
        AnalyticsLogger2.logNewVisitAdded(text);
    }

    /**
     * Direct path for surveys that need no performable confirmation.
     */
    private void startVisit(String text, Store store) {
        sharkLog.logEntered("AssignmentActivity", "startVisit()", "store code:" + store.getCode() + " - from: " + text);
        prepareVisit(text);
        Navigator.openVisitWithStore(this, assignmentId, store.getName(), store.getCode());
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        // Drawer items carry their title as the tag, set by createNavItem and the logout profile
        // item.
        String title = (String) drawerItem.getTag();
        // Clicking the entry already on screen does nothing.
        if (getCurrentTitle().equals(title)) {
            return false;
        } else if (visitsTitle.equals(title)) {
            setTitle(assignmentTitle);
            drawer.setSelectionAtPosition(1, false);
            fragmentManager.popBackStackImmediate();
            return false;
        }
        // Only visits and map produce a fragment; they fall through to the shared transaction at
        // the end.
        Fragment fragment = null;
        if (title.equals(getString(R.string.nav_visits))) {
            sharkLog.logClicked("AssignmentActivity", "onItemClick()", "visits");
            fragment = VisitListFragment.newInstance(String.valueOf(assignmentId));
        } else if (title.equals(getString(R.string.nav_map))) {
            sharkLog.logClicked("AssignmentActivity", "onItemClick()", "navigation");
            fragment = StoreMapFragment.newInstanceForAssignment(String.valueOf(assignmentId));
        } else if (title.equals(getString(R.string.nav_todo))) {
            sharkLog.logClicked("AssignmentActivity", "onItemClick()", "todo list");
            // Opens a separate screen, so the selection is reset to the visits position.
            Navigator.openTodo(this, assignmentId);
            drawer.setSelectionAtPosition(1);
            drawer.closeDrawer();
        } else if (title.equals(getString(R.string.nav_reports))) {
            sharkLog.logClicked("AssignmentActivity", "onItemClick()", "reports");
            Navigator.openProjectList(this);
            drawer.setSelectionAtPosition(1);
            drawer.closeDrawer();
            return true;
        } else if (title.equals(getString(R.string.nav_messages))) {
            Navigator.openMessageList(this);
            drawer.setSelectionAtPosition(1);
            drawer.closeDrawer();
            return true;
        } else if (title.equals(getString(R.string.nav_tutorials))) {
            Navigator.openTutorialList(this, assignment.getSurvey().getId(), assignment.getDisplayName());
            drawer.setSelectionAtPosition(1);
            drawer.closeDrawer();
            return true;
        } else if (title.equals(getString(R.string.nav_attachments))) {
            showAttachmentsDialog();
            return true;
        } else if (title.equals(getString(R.string.nav_about))) {
            // Title colour comes from stored theme colours when present, else the info blue
            // resource.
            int defaultColor = ContextCompat.getColor(this, R.color.info_blue);
            int toolbarTextColor = sharedPreferencesHelper.hasColors() ? sharedPreferencesHelper.getMainColor() : defaultColor;
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.title_dialog_about))
                    .titleColor(toolbarTextColor)
                    .content(Html.fromHtml(getString(R.string.text_version_caption, String.valueOf(appVersion)) + "<br>" + getString(R.string.text_server_caption, sharedPreferencesHelper.getOceanConfig().name())))
                    .contentLineSpacing(1.5f)
                    .contentGravity(GravityEnum.CENTER)
                    .onPositive((dialog, action) -> dialog.dismiss())
                    .positiveText(R.string.button_ok)
                    .cancelable(true)
                    .build()
                    .show();
            return true;
        } else if (title.equals(getString(R.string.button_retry_failed_uploads))) {
            sharkLog.logEntered("AssignmentActivity", "onItemClick()", "button_retry_failed_uploads");
            // Without connectivity only a message is shown and no retry is scheduled.
            if (!isOnline()) {
                UiUtils.showLongMessage(this, getString(R.string.dialog_message_no_internet_or_data));
            } else {
                VisitUploadScheduler.retryFailedUploads(this, realm, sharkLog, workManager2);
            }
        } else if (title.equals(getString(R.string.upload_log_file))) {
            // The same check decides in setupDrawer whether this item exists at all.
            if (LogShare.isLogSendingAllowed(accountManager, account)) {
                LogShare.shareLogFile(this, sharkLog);
            }
        } else if (title.equals(getString(R.string.button_reload_assignments))) {

            // If the map is on top it is popped first, so the reload starts from the root visit
            // list.
            if (getCurrentTitle().contains(getString(R.string.nav_map))) {
                fragmentManager.popBackStackImmediate();
                setTitle(assignmentTitle);
                drawer.setSelectionAtPosition(1, false);
                drawer.closeDrawer();
            }
            reloadAssignments();
        } else if (title.equals(getString(R.string.nav_settings))) {
            Navigator.openSettings(this);
        } else if (title.equals(getString(R.string.button_logout))) {
            sharkLog.logClicked("AssignmentActivity", "onItemClick()", "log out");
            startLogout(this);
            return true;
        }
        // Replaces any current top fragment with the new one, named by its title so
        // getCurrentTitle can read it back.
        if (fragment != null) {
            fragmentManager.popBackStackImmediate();
            fragmentManager.beginTransaction()
                    .add(R.id.frame, fragment, title)
                    .addToBackStack(title)
                    .commit();
            // Executing now makes the new back-stack entry visible before the title is set.
            fragmentManager.executePendingTransactions();
            setTitle(title);
            drawer.closeDrawer();
            return true;
        }
        // Reached for items that perform an action without changing fragments.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Pops the top fragment if one exists; otherwise the superclass handles back, which may
        // close the activity.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
        // Example: with only the map on the stack, the pop leaves zero entries, so the title is
        // visitsTitle, the toolbar shows assignmentTitle and the drawer selects the visits
        // position.
        String title = getCurrentTitle();
        setTitle(title.equals(visitsTitle) ? assignmentTitle : title);
        drawer.setSelectionAtPosition(navItemTitles.indexOf(title) + 1, false);

    }

    public String getCurrentTitle() {
        // Empty back stack means the root visit list is showing; otherwise the top entry's name is
        // its title.
        return fragmentManager.getBackStackEntryCount() <= 0 ? visitsTitle : fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
    }

    private void onVisitConfirmed(String text, final String storeName, final String storeCode, MaterialDialog dialog, DialogAction action) {
        // Positive answer: opens the visit with the performable flag set to true.
        performVisit(text, storeName, storeCode, true);
    }

    private void onVisitDeclined(String text, final String storeName, final String storeCode, MaterialDialog dialog, DialogAction action) {
        // Negative answer still opens the visit, but with the flag set to false.
        performVisit(text, storeName, storeCode, false);
    }

    /**
     * Cancelling the dialog without choosing starts no visit.
     */
    protected void showVisitPerformableDialog(String storeCode, String storeName, String text) {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.dialog_message_visit_performable_question))
                .positiveText(getString(R.string.confirmation_dialog_positive))
                .onPositive((dialog, action) -> onVisitConfirmed(text, storeName, storeCode, dialog, action))
                .negativeText(getString(R.string.confirmation_dialog_negative))
                .onNegative((dialog, action) -> onVisitDeclined(text, storeName, storeCode, dialog, action))
                .cancelable(true)
                .build()
                .show();
    }

    protected void setupMenuIcons() {
        // Tints all drawer icons with the theme's first colour.
        runWithThemeColors(this::addMenuIcons);
    }

    private void reloadAssignments() {
        // The progress dialog stays up until a bus handler in this class dismisses it.
        showProgress(getString(R.string.dialog_reload_assignments), true);
        Version version = realm.where(Version.class)
                .findFirst();
        if (version != null) {
            // Detaches the Version from Realm so Gson can serialize a plain object; if none is
            // stored, Gson writes the string "null".
            version = realm.copyFromRealm(version);
        }
        OneTimeWorkRequest request = WorkRequestFactory.createOneTimeRequestWithData(DownloadInitialData.class, new Data.Builder().putString("version", new Gson().toJson(version)).build());
        // REPLACE cancels any pending or running job with the same unique name, so repeated taps
        // keep only the newest download.
        workManager2.enqueueUniqueWork("downloadInitialDataWorker", ExistingWorkPolicy.REPLACE, request);

    }

    protected void setupDrawer() {
        // Footer items are non-selectable, so tapping them does not move the highlighted main
        // item.
        List<IDrawerItem> footeritems = new ArrayList<>();
        footeritems.add(createNonSelectableNavItem(getString(R.string.nav_about), ContextCompat.getDrawable(this, R.drawable.ic_info)));
        // Guides appear only when the survey allows them; log upload only when LogShare allows
        // sending.
        if (assignment.getSurvey().isCanSeeGuide()) {
            footeritems.add(createNonSelectableNavItem(getString(R.string.nav_tutorials), ContextCompat.getDrawable(this, R.drawable.ic_guides)));
        }
        footeritems.add(createNonSelectableNavItem(getString(R.string.button_retry_failed_uploads), ContextCompat.getDrawable(this, R.drawable.ic_reload)));
        if (LogShare.isLogSendingAllowed(accountManager, account)) {
            footeritems.add(createNonSelectableNavItem(getString(R.string.upload_log_file), ContextCompat.getDrawable(this, R.drawable.ic_upload_to_cloud)));
        }
        footeritems.add(createNonSelectableNavItem(getString(R.string.button_reload_assignments), ContextCompat.getDrawable(this, R.drawable.ic_reload)));
        Account[] accounts = AccountUtils.getAccounts(accountManager);
        if (accounts.length != 0) {
            // Settings appear only if the first account's flag is null, empty or "true"
            // (case-insensitive); "false" hides it, and no accounts hides it too.
            String caPs = accountManager.getUserData(accounts[0], "co.galnotor.shark.blue.canChangePassword");
            if (TextHelper.isNullOrEmpty(caPs) || Boolean.valueOf(caPs)) {
                footeritems.add(createNonSelectableNavItem(getString(R.string.nav_settings), ContextCompat.getDrawable(this, R.drawable.ic_settings)));
            }
        }
        // Opens from the END edge; closing on click is off, so onItemClick closes the drawer
        // itself where needed.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withHeaderDivider(false)
                .withCloseOnClick(false)
                .withAccountHeader(buildDrawer())
                .withInnerShadow(true)
                .withStickyFooterShadow(false)
                .withStickyFooterDivider(true)
                .withDrawerGravity(Gravity.END)
                .withDrawerItems(buildNavItems())
                .withOnDrawerItemClickListener(this)
                .withStickyDrawerItems(footeritems)
                .build();
        // Highlights the visits entry on start.
        drawer.setSelectionAtPosition(1);
    }

    private AccountHeader buildDrawer() {
        // Used as the header text colour.
        int backgroundColor = Color.BLACK;
        return new AccountHeaderBuilder()
                .withActivity(this)
                .withCompactStyle(true)
                .withDividerBelowHeader(true)
                .withPaddingBelowHeader(true)
                .addProfiles(
                        new ProfileDrawerItem()
                                .withName(account != null ? account.name : "Auditor")
                                .withTextColor(Color.BLACK)
                                .withIcon(R.drawable.ic_profile),
                        new ProfileSettingDrawerItem()
                                .withName(getString(R.string.button_logout))
                                .withTextColorRes(R.color.nav_drawer_text_color)
                                .withIcon(R.drawable.ic_logout)
                                .withTag(getString(R.string.button_logout))
                                .withOnDrawerItemClickListener(this)
                )
                .withTextColor(backgroundColor)
                .withSelectionListEnabledForSingleProfile(false)
                .build();
    }

    private List<IDrawerItem> buildNavItems() {
        // Returns an empty list when Realm or the assignment's survey is unavailable, giving a
        // drawer with only the footer.
        if (realm == null) {
            return new ArrayList<>();
        }
        // Re-queries the assignment rather than reading the field.
        Assignment assignment = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        if (assignment == null || assignment.getSurvey() == null) {
            return new ArrayList<>();
        }
        boolean hasAttachments = !CollectionUtils.isNullOrEmpty(assignment.getSurvey().getAttachments());
        boolean canReportsSent = assignment.getSurvey() != null && assignment.getSurvey().isCanDeviceReceiveReports();
        TypedArray navIcons = null;
        TypedArray navStrings = null;
        // Picks one of four matching icon and string arrays from two flags, e.g. attachments
        // without reports uses the no-report-attachment pair.
        if (hasAttachments) {
            if (canReportsSent) {
                navIcons = getResources().obtainTypedArray(R.array.nav_icons);
                navStrings = getResources().obtainTypedArray(R.array.nav_items);
            } else {
                navIcons = getResources().obtainTypedArray(R.array.nav_icons_no_report_attachment);
                navStrings = getResources().obtainTypedArray(R.array.nav_items_no_report_attachment);
            }
        } else {
            if (canReportsSent) {
                navIcons = getResources().obtainTypedArray(R.array.nav_icons_report_no_attachment);
                navStrings = getResources().obtainTypedArray(R.array.nav_items_report_no_attachment);
            } else {
                navIcons = getResources().obtainTypedArray(R.array.nav_icons_no_report_no_attachment);
                navStrings = getResources().obtainTypedArray(R.array.nav_items_no_report_no_attachment);
            }
        }

        // The count comes from the strings array; icons are read at the same index, so each pair
        // must have matching lengths.
        int size = navStrings.length();
        List<IDrawerItem> items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            items.add(
                    createNavItem(
                            getString(navStrings.getResourceId(i, -1)),
                            ContextCompat.getDrawable(this, navIcons.getResourceId(i, -1))));

        }
        // TypedArrays are recycled once all items are built.
        navStrings.recycle();
        navIcons.recycle();
        return items;
    }

    private PrimaryDrawerItem createNonSelectableNavItem(String name, Drawable icon) {
        // Same as createNavItem but cannot become the selected item.
        return createNavItem(name, icon)
                .withSelectable(false);
    }

    private PrimaryDrawerItem createNavItem(String title, Drawable icon) {
        PrimaryDrawerItem navItem = new PrimaryDrawerItem()
                .withName(title)
                .withTag(title)
                .withIdentifier(title.hashCode())
                .withIcon(icon);

        // The selected text colour is the first theme colour.
        runWithThemeColors((integer, integer2) -> {
            navItem.withSelectedTextColor(integer);
        });

        return navItem;
    }

    private void showVisitList() {
        // Set here, before the guard, so visitsTitle is known even when the fragment already
        // exists.
        visitsTitle = getString(R.string.nav_visits);
        // If the fragment manager already holds the list, such as after a restore, adding another
        // copy is skipped.
        if (fragmentManager.findFragmentByTag(visitsTitle) != null) {
            return;
        }
        // Not added to the back stack, so it is the root and an empty stack means it is visible.
        fragmentManager.beginTransaction()
                .add(R.id.frame, VisitListFragment.newInstance(String.valueOf(assignmentId)), visitsTitle)
                .commit();
        fragmentManager.executePendingTransactions();
    }

    private void showAttachmentsDialog() {
        final Assignment a = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        // The attachment list of the assignment's survey, indexed by the dialog's which value when
        // an item is tapped.
        RealmList<Attachment> attachments = a.getSurvey().getAttachments();
        // Sorting reorders the managed list, so it runs inside a write transaction.
        realm.executeTransaction(realm -> {
            sortAttachments(realm);
        });
        new MaterialDialog.Builder(this)
                .title(R.string.nav_attachments)
                .items(attachments)
                .cancelable(true)
                .itemsCallback((dialog, view, which, text) -> openPdfAttachment(attachments, dialog, view, which, text)
                )
                .build()
                .show();
        // Resets selection to visits and closes the drawer while the dialog is up.
        drawer.setSelectionAtPosition(1);
        drawer.closeDrawer();
    }

    private void sortAttachments(Realm realm) {
        Assignment a = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        // Ascending by position: positions 3 and 1 give 3 - 1 = 2, so the position-1 attachment
        // comes first.
        Collections.sort(a.getSurvey().getAttachments(), (a1, b1) -> a1.getPosition() - b1.getPosition());
    }

    private void openPdfAttachment(RealmList<Attachment> attachments, MaterialDialog dialog, View view, int which, CharSequence text) {
        Intent intent = new Intent();
        // Opens the original file URI of the tapped attachment as a PDF.
        intent.setDataAndType(Uri.parse(attachments.get(which).getFile().getOriginal()), "application/pdf");
        // NO_HISTORY keeps the viewer out of the task's history once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        PackageManager packageManager = getPackageManager();
        // Checks for a handler first so startActivity is not called without a matching app.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            startActivity(intent);
        } else {
            Timber.d("No app to open pdf");
            UiUtils.showInfoDialog(this, getString(R.string.info_message_no_pdf_viewer));
        }
    }

    private void exitToBackground() {
        // Sends the task to the background and then finishes this activity.
        moveTaskToBack(true);
        finish();
    }
}
