package co.galnotor.shark.ui.activities;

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
import co.galnotor.shark.event.DataDownloadedPayload;
import co.galnotor.shark.event.IntegerListHolder;
import co.galnotor.shark.event.NoAssignmentPayload;
import co.galnotor.shark.event.PlainPayload;
import co.galnotor.shark.event.StoreListRequest;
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

import d.a.a.f_2;
import d.g.c.s.i;
import d.g.c.s.j;
import d.g.c.s.k;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssignmentActivity extends SharkBaseActivity implements d.g.c.c_2.a, TodoStoresView {
    private Integer assignmentId;
    private FragmentManager fragmentManager;
    private String visitsTitle;
    private String assignmentTitle;
    private ArrayList<String> navItemTitles;
    private d.g.c.c_2 drawer;
    private Assignment assignment;

    @Inject
    protected WorkManager workManager2;

    @Inject
    protected Location location;

    @AppVersion
    @Inject
    protected int appVersion;

    @Inject
    protected TodoStoresPresenter<TodoStoresView> presenter;

    @Inject
    protected com.google.android.gms.location.b_2 fusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment);
        ComponentHolder.getActivityComponent().inject(this);

        fragmentManager = h0();
        // The intent must carry "assignmentId" as a decimal string; a missing or non-numeric extra
        // throws NumberFormatException here.
        assignmentId = Integer.valueOf(getIntent().getStringExtra("assignmentId"));
        sharkLog.logInfo("AssignmentActivity", "onCreate()", "assignment id: " + assignmentId);
        assignment = realm.x1(Assignment.class).k("id", assignmentId).y();
        // Falls back to the generic visits label when the assignment or its display name is
        // absent.
        assignmentTitle = assignment != null && assignment.getDisplayName() != null ? assignment.getDisplayName() : getString(R.string.nav_visits);
        // Later steps such as the drawer, store selection and attachments all read
        // assignment.getSurvey(), so setup stops here. On this path the drawer, menu icons and
        // presenter are never set up.
        if (assignment == null || assignment.getSurvey() == null) {
            realm.e1(realm -> realm.d1(Version.class));
            UiUtils.showErrorDialog(this, getString(R.string.dialog_message_error_corrupt_data_redownload), (dialog, action) -> dismissAndExit(dialog, action));
            return;
        }

        // Holds the full nav_items array whatever the survey allows. Drawer positions are derived
        // as indexOf(title) + 1, so the title at index 0 maps to position 1, and a title not in
        // the list gives -1 + 1 = 0.
        navItemTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.nav_items)));

        // This must run before anything reads getCurrentTitle(), because it sets visitsTitle,
        // which getCurrentTitle() returns while no named entries exist.
        showVisitList();
        setupMenuIcons();
        setupDrawer();
        presenter.attachView(this);
        presenter.loadStores(assignmentId);
    }

    private void dismissAndExit(f_2 dialog, d.a.a.b_2 action) {
        dialog.dismiss();
        exitToBackground();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        runWithThemeColors(this::addMenuIcon);
        getMenuInflater().inflate(R.menu.menu_assignment, menu);
        return super.onCreateOptionsMenu(menu);
    }


    private void addMenuIcon(Integer color1, Integer color2) {
        showSnackbar(R.drawable.ic_menu, color2);
    }

    private void addMenuIcons(Integer color1, Integer color2) {
        for (Integer icon : Arrays.asList(R.drawable.ic_info, R.drawable.ic_guides, R.drawable.ic_reload, R.drawable.ic_upload_to_cloud, R.drawable.ic_settings, R.drawable.ic_visits, R.drawable.ic_navigation, R.drawable.ic_todo_list, R.drawable.ic_messages, R.drawable.ic_reports, R.drawable.ic_attach_file, R.drawable.ic_logout)) {
            showSnackbar(icon, color1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_show_navigation_menu) {
            sharkLog.logAction("AssignmentActivity", "onOptionsItemSelected()", "navigation menu");
            drawer.j();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        presenter.pause();
        super.onPause();
    }

    public boolean isDataReady() {
        return presenter.isReady();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar();
        presenter.resume();
    }

    public List<Store> getStores() {
        return presenter.getStores();
    }

    /**
     * Because the subscription is sticky, a download that finished while this activity was not
     * registered is still delivered once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void initialDataDownloaded(DataDownloadedPayload event) {
        eventBus.t(event);
        dismissProgress();
        h.a.a.a("refreshed assingments");
        UiUtils.showLongMessage(this, getString(R.string.message_toast_update_successful));
        // Recreating reruns onCreate, so the assignment, drawer items and visit list are read
        // again from the refreshed data.
        recreate();
    }

    @Subscribe
    public void showInMap(TextOnlyHolder holder) {
        String title = getString(R.string.nav_map);
        fragmentManager.U0();

        // The title serves as the fragment tag and the entry name. getCurrentTitle() returns the
        // top entry's name, and that name is compared with drawer titles, so both must be the same
        // string.
        fragmentManager.j()
                .c(R.id.frame, StoreMapFragment.newInstanceForStore(String.valueOf(assignmentId), holder.getText()), title)
                .g(title)
                .i();
        fragmentManager.a0();
        drawer.r(navItemTitles.indexOf(title) + 1, false);
        setTitle(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeSelected(StoreTextPair event) {
        sharkLog.logInfo("AssignmentActivity", "storeSelected()", "store code: " + event.getStore().getCode());
        Store store = event.getStore();
        String text = event.getText();
        // When the survey disallows multiple daily visits, a store that cannot take another visit
        // today only shows a warning and no visit is started.
        if (!assignment.getSurvey().getMultipleDailyVisitEnabled() && !event.getStore().canAddVisitToday(realm, assignmentId)) {
            UiUtils.showMultipleVisitWarning(this);
            return;
        }
        // Non-hybrid surveys, and hybrid ones without visit status, open the visit directly.
        // Otherwise the user is first asked whether the visit could be performed, and the answer
        // is passed on as isConfirmed.
        if (!assignment.getSurvey().isHybrid() || !assignment.getSurvey().isVisitStatusActive()) {
            startVisit(text, store);
            drawer.q(1);
            hideKeyboard();
        } else {
            showVisitPerformableDialog(store.getCode(), store.getName(), text);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void assignmentDeleted(IntegerListHolder holder) {
        eventBus.t(holder);
        List<Integer> ids = holder.getIntegers();
        // Other assignments' deletions are ignored. Only the assignment shown here closes the
        // activity.
        if (ids.contains(assignmentId)) {
            h.a.a.a("This assignment %d has been deleted, closing its activity", assignmentId);
            dismissProgress();
            finish();
        }
    }

    @Override
    public void showStoreList() {
        eventBus.l(new StoreListRequest());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toDoStoresReady(PlainPayload payload) {
        dismissProgress();
        eventBus.t(payload);
        // Stores are reloaded for this assignment off the main thread once the to-do data is
        // ready.
        executor.execute(new StoreLoaderTask(assignmentId));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void noAssignmentFound(NoAssignmentPayload holder) {
        eventBus.t(holder);
        dismissProgress();
    }

    private void performVisit(String text, final String storeName, final String storeCode, boolean isConfirmed) {
        prepareVisit(text);
        Navigator.openVisitPerformable(this, assignmentId, storeName, storeCode, isConfirmed);
    }

    private void prepareVisit(String text) {
        AnalyticsLogger2.logNewVisitAdded(text);
    }

    private void startVisit(String text, Store store) {
        sharkLog.logInfo("AssignmentActivity", "startVisit()", "store code:" + store.getCode() + " - from: " + text);
        prepareVisit(text);
        Navigator.openVisitWithStore(this, assignmentId, store.getName(), store.getCode());
    }

    @Override
    public boolean y(View view, int position, d.g.c.s.m.a drawerItem) {
        String title = (String) drawerItem.m();
        // Selecting the item that is already shown does nothing.
        if (getCurrentTitle().equals(title)) {
            return false;
        } else if (visitsTitle.equals(title)) {
            setTitle(assignmentTitle);
            drawer.r(1, false);
            fragmentManager.U0();
            return false;
        }
        Fragment fragment = null;
        if (title.equals(getString(R.string.nav_visits))) {
            sharkLog.logAction("AssignmentActivity", "onItemClick()", "visits");
            fragment = VisitListFragment.newInstance(String.valueOf(assignmentId));
        } else if (title.equals(getString(R.string.nav_map))) {
            sharkLog.logAction("AssignmentActivity", "onItemClick()", "navigation");
            fragment = StoreMapFragment.newInstanceForAssignment(String.valueOf(assignmentId));
        } else if (title.equals(getString(R.string.nav_todo))) {
            sharkLog.logAction("AssignmentActivity", "onItemClick()", "todo list");
            // To-do opens a separate screen, so fragment stays null and the method ends by
            // returning false.
            Navigator.openTodo(this, assignmentId);
            drawer.q(1);
            drawer.a();
        } else if (title.equals(getString(R.string.nav_reports))) {
            sharkLog.logAction("AssignmentActivity", "onItemClick()", "reports");
            Navigator.openProjectList(this);
            drawer.q(1);
            drawer.a();
            return true;
        } else if (title.equals(getString(R.string.nav_messages))) {
            Navigator.openMessageList(this);
            drawer.q(1);
            drawer.a();
            return true;
        } else if (title.equals(getString(R.string.nav_tutorials))) {
            Navigator.openTutorialList(this, assignment.getSurvey().getId(), assignment.getDisplayName());
            drawer.q(1);
            drawer.a();
            return true;
        } else if (title.equals(getString(R.string.nav_attachments))) {
            showAttachmentsDialog();
            return true;
        } else if (title.equals(getString(R.string.nav_about))) {
            int defaultColor = ContextCompat.d(this, R.color.info_blue);
            // A configured custom color overrides the default info blue for the dialog title.
            int toolbarTextColor = appConfig.hasCustomColor() ? appConfig.getCustomColor() : defaultColor;
            new f_2.d_2(this)
                    .A(getString(R.string.title_dialog_about))
                    .B(toolbarTextColor)
                    .e(Html.fromHtml(getString(R.string.text_version_caption, "996") + "<\\br>" + getString(R.string.text_server_caption, appConfig.getServer().name())))
                    .g(1.5f)
                    .f(d.a.a.e_2.CENTER)
                    .t((dialog, action) -> dialog.dismiss())
                    .w(R.string.button_ok)
                    .b(true)
                    .a()
                    .show();
            return true;
        } else if (title.equals(getString(R.string.button_retry_failed_uploads))) {
            sharkLog.logInfo("AssignmentActivity", "onItemClick()", "button_retry_failed_uploads");
            // Retrying without a connection only shows a message, and nothing is scheduled.
            if (!isOnline()) {
                UiUtils.showLongMessage(this, getString(R.string.dialog_message_no_internet_or_data));
            } else {
                VisitUploadScheduler.retryFailedUploads(this, realm, sharkLog, workManager2);
            }
        } else if (title.equals(getString(R.string.upload_log_file))) {
            if (LogShare.isLogSendingAllowed(accountManager, account)) {
                LogShare.shareLogFile(this, sharkLog);
            }
        } else if (title.equals(getString(R.string.button_reload_assignments))) {

            // When the map is showing, the list and its title are restored first, because a
            // completed download recreates the activity.
            if (getCurrentTitle().contains(getString(R.string.nav_map))) {
                fragmentManager.U0();
                setTitle(assignmentTitle);
                drawer.r(1, false);
                drawer.a();
            }
            reloadAssignments();
        } else if (title.equals(getString(R.string.nav_settings))) {
            Navigator.openSettings(this);
        } else if (title.equals(getString(R.string.button_logout))) {
            sharkLog.logAction("AssignmentActivity", "onItemClick()", "log out");
            startLogout(this);
            return true;
        }
        if (fragment != null) {
            fragmentManager.U0();
            fragmentManager.j()
                    .c(R.id.frame, fragment, title)
                    .g(title)
                    .i();
            fragmentManager.a0();
            setTitle(title);
            drawer.a();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // With named entries present the top one is popped. Otherwise default back handling
        // applies.
        if (fragmentManager.l0() > 0) {
            fragmentManager.U0();
        } else {
            super.onBackPressed();
        }
        String title = getCurrentTitle();
        // The visit list's own title is never shown. The assignment title replaces it.
        setTitle(title.equals(visitsTitle) ? assignmentTitle : title);
        drawer.r(navItemTitles.indexOf(title) + 1, false);

    }

    public String getCurrentTitle() {
        // A count of zero means only the unnamed base visit list is present. Otherwise this is the
        // name of the most recent entry.
        return fragmentManager.l0() <= 0 ? visitsTitle : fragmentManager.k0(fragmentManager.l0() - 1).getName();
    }

    private void onVisitConfirmed(String text, final String storeName, final String storeCode, f_2 dialog, d.a.a.b_2 action) {
        performVisit(text, storeName, storeCode, true);
    }

    private void onVisitDeclined(String text, final String storeName, final String storeCode, f_2 dialog, d.a.a.b_2 action) {
        performVisit(text, storeName, storeCode, false);
    }

    protected void showVisitPerformableDialog(String storeCode, String storeName, String text) {
        new f_2.d_2(this)
                .A(getString(R.string.dialog_message_visit_performable_question))
                .x(getString(R.string.confirmation_dialog_positive))
                .t((dialog, action) -> onVisitConfirmed(text, storeName, storeCode, dialog, action))
                .r(getString(R.string.confirmation_dialog_negative))
                .s((dialog, action) -> onVisitDeclined(text, storeName, storeCode, dialog, action))
                .b(true)
                .a()
                .show();
    }

    protected void setupMenuIcons() {
        runWithThemeColors(this::addMenuIcons);
    }

    private void reloadAssignments() {
        showProgress(getString(R.string.dialog_reload_assignments), true);
        // The stored Version is serialized into the worker input under "version". When there is
        // none, Gson writes the string "null".
        Version version = realm.x1(Version.class)
                .y();
        if (version != null) {
            version = realm.I0(version);
        }
        OneTimeWorkRequest request = WorkRequestFactory.createOneTimeRequestWithData(DownloadInitialData.class, new Data.Builder().putString("version", new Gson().toJson(version)).build());
        // Under ExistingWorkPolicy.REPLACE, a new request under this name supersedes an unfinished
        // one, so repeated reloads leave a single download.
        workManager2.j("downloadInitialDataWorker", ExistingWorkPolicy.REPLACE, request);

    }

    protected void setupDrawer() {
        // Footer items appear in insertion order. Tutorials, log upload and settings appear only
        // when their conditions hold.
        List<d.g.c.s.m.a> footeritems = new ArrayList<>();
        footeritems.add(createNonSelectableNavItem(getString(R.string.nav_about), ContextCompat.f(this, R.drawable.ic_info)));
        if (assignment.getSurvey().isCanSeeGuide()) {
            footeritems.add(createNonSelectableNavItem(getString(R.string.nav_tutorials), ContextCompat.f(this, R.drawable.ic_guides)));
        }
        footeritems.add(createNonSelectableNavItem(getString(R.string.button_retry_failed_uploads), ContextCompat.f(this, R.drawable.ic_reload)));
        if (LogShare.isLogSendingAllowed(accountManager, account)) {
            footeritems.add(createNonSelectableNavItem(getString(R.string.upload_log_file), ContextCompat.f(this, R.drawable.ic_upload_to_cloud)));
        }
        footeritems.add(createNonSelectableNavItem(getString(R.string.button_reload_assignments), ContextCompat.f(this, R.drawable.ic_reload)));
        Account[] accounts = AccountUtils.getAccounts(accountManager);
        // Settings appear only if the first account's canChangePassword value is missing, empty or
        // "true", compared case-insensitively by Boolean.valueOf. Any other text, or no account at
        // all, hides them.
        if (accounts.length != 0) {
            String caPs = accountManager.getUserData(accounts[0], "co.galnotor.shark.blue.canChangePassword");
            if (TextHelper.isNullOrEmpty(caPs) || Boolean.valueOf(caPs)) {
                footeritems.add(createNonSelectableNavItem(getString(R.string.nav_settings), ContextCompat.f(this, R.drawable.ic_settings)));
            }
        }
        drawer = new d.g.c.d_2()
                .o(this)
                .t(false)
                .p(false)
                .m(buildDrawer())
                .u(true)
                .y(false)
                .x(true)
                .q(Gravity.END)
                .r(buildNavItems())
                .v(this)
                .w(footeritems)
                .a();
        drawer.q(1);
    }

    private d.g.c.a buildDrawer() {
        int backgroundColor = Color.BLACK;
        return new d.g.c.b_2()
                .q(this)
                .r(true)
                .s(true)
                .t(true)
                .c(
                        new j()
                                .O(account != null ? account.name : "Auditor")
                                .P(Color.BLACK)
                                .N(R.drawable.ic_profile),
                        new k()
                                .N(getString(R.string.button_logout))
                                .O(R.color.nav_drawer_text_color)
                                .M(R.drawable.ic_logout)
                                .C(getString(R.string.button_logout))
                                .z(this)
                )
                .v(backgroundColor)
                .u(false)
                .d();
    }

    private List<d.g.c.s.m.a> buildNavItems() {
        // Without realm, an assignment or its survey, the drawer gets no main items.
        if (realm == null) {
            return new ArrayList<>();
        }
        Assignment assignment = realm.x1(Assignment.class).k("id", assignmentId).y();
        if (assignment == null || assignment.getSurvey() == null) {
            return new ArrayList<>();
        }
        boolean hasAttachments = !CollectionUtils.isNullOrEmpty(assignment.getSurvey().getAttachments());
        boolean canReportsSent = assignment.getSurvey() != null && assignment.getSurvey().isCanDeviceReceiveReports();
        TypedArray navIcons = null;
        TypedArray navStrings = null;
        // Four resource pairs cover the combinations of attachments and reports. Each icons array
        // must match its strings array in length and order, because the same index i reads both.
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

        int size = navStrings.length();
        List<d.g.c.s.m.a> items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            items.add(
                    createNavItem(
                            getString(navStrings.getResourceId(i, -1)),
                            ContextCompat.f(this, navIcons.getResourceId(i, -1))));

        }
        // TypedArrays must be recycled once read and must not be used afterwards.
        navStrings.recycle();
        navIcons.recycle();
        return items;
    }

    private i createNonSelectableNavItem(String name, Drawable icon) {
        return createNavItem(name, icon)
                .A(false);
    }

    private i createNavItem(String title, Drawable icon) {
        i navItem = new i()
                .U(title)
                .C(title)
                .k(title.hashCode())
                .T(icon);

        runWithThemeColors((integer, integer2) -> {
            navItem.V(integer);
        });

        return navItem;
    }

    private void showVisitList() {
        visitsTitle = getString(R.string.nav_visits);
        fragmentManager.j()
                .c(R.id.frame, VisitListFragment.newInstance(String.valueOf(assignmentId)), visitsTitle)
                .i();
        // The base visit list is added without an entry name, so it stays at the bottom and is
        // never returned by getCurrentTitle() through getName().
        fragmentManager.a0();
    }

    private void showAttachmentsDialog() {
        final Assignment a = realm.x1(Assignment.class).k("id", assignmentId).y();
        RealmList<Attachment> attachments = a.getSurvey().getAttachments();
        // Attachments are ordered by ascending getPosition() inside a transaction before the
        // dialog lists them.
        realm.e1(realm -> {
            sortAttachments(realm);
        });
        new f_2.d_2(this)
                .z(R.string.nav_attachments)
                .k(attachments)
                .b(true)
                .m((dialog, view, which, text) -> openPdfAttachment(attachments, dialog, view, which, text)
                )
                .a()
                .show();
        drawer.q(1);
        drawer.a();
    }

    private void sortAttachments(Realm realm) {
        Assignment a = realm.x1(Assignment.class).k("id", assignmentId).y();
        Collections.sort(a.getSurvey().getAttachments(), (a1, b1) -> a1.getPosition() - b1.getPosition());
    }

    private void openPdfAttachment(RealmList<Attachment> attachments, f_2 dialog, View view, int which, CharSequence text) {
        Intent intent = new Intent();
        intent.setDataAndType(Uri.parse(attachments.get(which).getFile().getOriginal()), "application/pdf");
        // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the history once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Checking for a handler first avoids ActivityNotFoundException when no PDF viewer is
        // installed.
        if (list.size() > 0) {
            startActivity(intent);
        } else {
            h.a.a.a("No app to open pdf");
            UiUtils.showInfoDialog(this, getString(R.string.info_message_no_pdf_viewer));
        }
    }

    private void exitToBackground() {
        // The whole task moves to the background even when this activity is not its root, then
        // this activity is finished.
        moveTaskToBack(true);
        finish();
    }
}
