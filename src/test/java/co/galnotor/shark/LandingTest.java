/*
 * Drives the landing flow through Robolectric: sign-in, the choice of first screen by the number
 * of assignments, the update dialog, the download and clean-up on a later start, and the
 * assignment screens' menu and drawer. signIn fills in the login screen and taps the button.
 * started drains the app's queue of started intents until the count is reached, then destroys
 * every finishing screen, as the system would. open builds a screen from one of those intents and
 * records its controller in screens, where controllerOf finds it after a recreation. Tests edit
 * the server's data in place and undo each edit in a finally block, so the later steps of a test
 * and later tests see the seed data again. After each tap or menu pick, the test waits briefly for
 * work to settle.
 */
package co.galnotor.shark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.event.IntegerListHolder;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.AssignmentListActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.ProjectListActivity;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.SettingsActivity;
import co.galnotor.shark.ui.activities.SplashActivity;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.ui.activities.changepassword.ChangePasswordActivity;
import co.galnotor.shark.ui.activities.tutorial.list.TutorialListActivity;
import co.galnotor.shark.ui.fragments.StoreMapFragment;
import co.galnotor.shark.ui.fragments.VisitListFragment;
import co.galnotor.shark.ui.mvp.messagelist.MessageListActivity;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The landing flow, the data download and the assignment screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignInTest.FrameworkAccountManager.class)
public class LandingTest {
    /**
     * Supplies the application and the server whose data, versions and recorded uploads the tests
     * read and change.
     */
    @Rule public SharkTestRule rule = new SharkTestRule();
    /**
     * Every controller made by open, in order; started scans it for finishing screens and
     * controllerOf for an instance.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Test
    public void oneAssignmentLandsOnItsScreenWithItsTodoStores() {
        // The stand-in's to-do list for the assignment now leaves out one of its route's stores.
        ArrayNode todo = (ArrayNode) rule.getServer().getData().path("todo_stores").path("1");
        // Kept so the finally block can put it back at the end.
        com.fasterxml.jackson.databind.JsonNode harbour = todo.remove(1);
        AssignmentActivity home;
        try {
            signIn("auditor1", "Secret-11");
            // With a single assignment, the only screen started is that assignment's screen.
            home = open(AssignmentActivity.class, started(1).get(0));
            SharkTestRule.waitFor("the to-do stores", 10000, home::isDataReady);
        } finally {
            todo.add(harbour);
        }
        assertEquals("Retail audit", home.getTitle().toString());
        // Only the store left on the to-do list is shown, though the route has two.
        assertEquals(List.of("Corner Market"), names(home.getStores()));
        List<com.fasterxml.jackson.databind.JsonNode> devices = rule.getServer().getDeviceRegistrations();
        // The newest device registration carries the signed-in auditor's id.
        assertEquals("11", devices.get(devices.size() - 1).path("device").path("auditor_id").asText());
    }

    @Test
    public void severalAssignmentsLandOnTheList() {
        signIn("auditor2", "Secret-22");
        // With several assignments, sign-in starts the list and then the change-password screen,
        // which comes second because started returns the newest last.
        List<Intent> next = started(2);
        assertEquals(AssignmentListActivity.class.getName(), next.get(0).getComponent().getClassName());
        assertEquals(ChangePasswordActivity.class.getName(), next.get(1).getComponent().getClassName());
        AssignmentListActivity list = open(AssignmentListActivity.class, next.get(0));
        List<String> shown = texts(list.findViewById(R.id.recycler_view_assignments));
        // containsAll, because the list also shows other texts besides the display names.
        assertTrue(shown.containsAll(List.of("Retail audit", "City route", "Promotion check", "Mall route")));
    }

    @Test
    public void noAssignmentShowsTheMessage() {
        signIn("auditor3", "Secret-33");
        AssignmentListActivity list = open(AssignmentListActivity.class, started(1).get(0));
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty).getVisibility());
        assertEquals(List.of("No assignments"), texts(list.findViewById(R.id.empty)));
    }

    @Test
    public void newerAppVersionShowsTheUpdateDialog() {
        // 997 is above the app's version code, 996, which the About dialog shows, so an update is
        // required.
        rule.getServer().setMinVersionCode(997);
        try {
            Activity login = signIn("auditor1", "Secret-11");
            SharkTestRule.waitFor("the update dialog", 20000, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && "Please update the app".equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
            // While the update is required, sign-in opens no further screen.
            assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        } finally {
            rule.getServer().setMinVersionCode(1);
        }
    }

    @Test
    public void startWithAnAccountDownloadsNewDataAndCleansUp() {
        // The first sign-in stores auditor2's two assignments, ids 1 and 2.
        signIn("auditor2", "Secret-22");
        started(2);
        // Visits kept from an earlier day: one of the assignment the auditor is about to lose, and
        // two of the one kept, sent and not sent.
        Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600 * 1000L);
        // The same database the app's activities use, so the splash start sees these visits.
        try (Realm realm = ComponentHolder.getActivityComponent().getRealm()) {
            realm.executeTransaction(r -> {
                r.copyToRealm(visit("v-lost", 2, SyncStatus.SYNCED, yesterday));
                r.copyToRealm(visit("v-sent", 1, SyncStatus.SYNCED, yesterday));
                r.copyToRealm(visit("v-unsent", 1, SyncStatus.ERROR, yesterday));
            });
        }
        ArrayNode owned = (ArrayNode) auditor("auditor2").path("assignments");
        // Index 1 holds assignment 2, which the finally block appends back, so the next download
        // loses it.
        owned.remove(1);
        rule.getServer().setResourceKey("resources-2");
        try {
            // Starting again from the splash screen with an account present downloads new data
            // instead of showing the login screen.
            open(SplashActivity.class, new Intent(rule.app(), SplashActivity.class));
            assertEquals(AssignmentListActivity.class.getName(), started(2).get(0).getComponent().getClassName());
            // The clean-up is done once the sticky list of removed assignments is posted and the
            // unsent visit has been uploaded.
            SharkTestRule.waitFor("the clean-up", 20000, () -> EventBus.getDefault().getStickyEvent(IntegerListHolder.class) != null
                    && rule.getServer().getUploadedVisits().containsKey("v-unsent"));
        } finally {
            owned.add(2);
            rule.getServer().setResourceKey("resources-1");
        }
        // The sticky event lists exactly the assignment that was dropped.
        assertEquals(List.of(2), EventBus.getDefault().getStickyEvent(IntegerListHolder.class).getIntegers());
        // Gives the remaining deletions time to finish before the database is checked.
        SharkTestRule.settle(500);
        try (Realm realm = ComponentHolder.getActivityComponent().getRealm()) {
            assertEquals(1, realm.where(Assignment.class).count());
            // The unsent visit was uploaded, not deleted; once it is synced, a later clean-up may
            // rightly take it too, so only the others must be gone.
            assertEquals(0, realm.where(Visit.class).notEqualTo("id", "v-unsent").count());
        }
    }

    private static Visit visit(String id, int assignmentId, SyncStatus status, Date endedAt) {
        Visit visit = new Visit();
        visit.setId(id);
        visit.setAssignmentId(assignmentId);
        // Sealed, with its start and end at the same given time, so it counts as a finished visit
        // from that day.
        visit.setSealed(true);
        visit.setSyncStatus(status.getCode());
        visit.setStartedAt(endedAt);
        visit.setEndedAt(endedAt);
        visit.setStoreCode("S-100");
        return visit;
    }

    @Test
    public void assignmentListMenu() {
        signIn("auditor2", "Secret-22");
        List<Intent> next = started(2);
        AssignmentListActivity list = open(AssignmentListActivity.class, next.get(0));
        // Index 1 of the server's assignments is the promotion assignment, renamed only for this
        // reload.
        ObjectNode promotion = (ObjectNode) rule.getServer().getData().path("assignments").path(1);
        promotion.put("display_name", "Promotion check, week 2");
        try {
            menu(list, R.id.action_assingments);
            SharkTestRule.waitFor("the reload", 20000, () -> "Assignments updated".equals(ShadowToast.getTextOfLatestToast()));
            // The list reads the database again when the user comes back to it.
            controllerOf(list).pause().resume();
            SharkTestRule.settle(300);
            assertTrue(texts(list.findViewById(R.id.recycler_view_assignments)).contains("Promotion check, week 2"));
        } finally {
            promotion.put("display_name", "Promotion check");
        }
        menu(list, R.id.action_messages);
        assertEquals(MessageListActivity.class.getName(), started(1).get(0).getComponent().getClassName());
        menu(list, R.id.action_upload_log_file);
        assertSharesLog(started(1).get(0));
        menu(list, R.id.action_logout);
        // The logout asks for confirmation; only the positive button leads to the login screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), started(1).get(0).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void assignmentDrawer() {
        ObjectNode survey = (ObjectNode) rule.getServer().getData().path("assignments").path(0).path("survey");
        // The guide flag and one attachment are added before sign-in so the downloaded survey
        // carries them.
        survey.put("show_guide", true);
        survey.withArray("attachments").addObject().put("id", 1).put("key", "guide").put("position", 1)
                .put("display_name", "Store guide").put("description", "How to audit")
                .putObject("file").put("original", "https://files.example/guide.pdf");
        AssignmentActivity home;
        try {
            signIn("auditor1", "Secret-11");
            home = open(AssignmentActivity.class, started(1).get(0));
        } finally {
            survey.put("show_guide", false);
            survey.withArray("attachments").removeAll();
        }
        tap(home, "Map");
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("Map") instanceof StoreMapFragment);
        assertEquals("Map", home.getTitle().toString());
        tap(home, "Visits");
        assertEquals("Retail audit", home.getTitle().toString());
        tap(home, "To-do");
        assertEquals(TodoActivity.class.getName(), started(1).get(0).getComponent().getClassName());
        tap(home, "Reports");
        ProjectListActivity projects = open(ProjectListActivity.class, started(1).get(0));
        // Picking a project on the project list opens that project's reports.
        tap(projects, "Retail");
        assertEquals(ReportListActivity.class.getName(), started(1).get(0).getComponent().getClassName());
        tap(home, "Messages");
        assertEquals(MessageListActivity.class.getName(), started(1).get(0).getComponent().getClassName());
        tap(home, "Tutorials");
        assertEquals(TutorialListActivity.class.getName(), started(1).get(0).getComponent().getClassName());
        tap(home, "Attachments");
        // The attachments dialog lists its entries in a ListView whose first item begins with the
        // display name.
        ListView attachments = (ListView) Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertTrue(attachments.getAdapter().getItem(0).toString().startsWith("Store guide"));
        tap(home, "About");
        assertTrue(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Version: 996"));
        try (Realm realm = ComponentHolder.getActivityComponent().getRealm()) {
            realm.executeTransaction(r -> {
                // A failed upload with a real stored store, so the retry has something to send.
                Visit retry = visit("v-retry", 1, SyncStatus.ERROR, new Date());
                retry.setStore(r.where(Store.class).equalTo("code", "S-100").findFirst());
                r.copyToRealm(retry);
            });
        }
        tap(home, "Retry failed uploads");
        SharkTestRule.waitFor("the retried upload", 20000, () -> rule.getServer().getUploadedVisits().containsKey("v-retry"));
        // Only auditor2 may send the log.
        assertNull(find(home.getWindow().getDecorView(), "Upload log file"));
        tap(home, "Settings");
        assertEquals(SettingsActivity.class.getName(), started(1).get(0).getComponent().getClassName());
        ObjectNode retail = (ObjectNode) rule.getServer().getData().path("assignments").path(0);
        retail.put("display_name", "Retail audit, week 2");
        // The screen recreates itself after the reload; Robolectric's recreation waits for the new
        // window's first frame while the looper idles.
        ShadowChoreographer.setPaused(false);
        // Taken before the reload, because the recreation replaces the instance; home would then
        // be stale while the controller holds the new one.
        ActivityController<?> homeScreen = controllerOf(home);
        try {
            tap(home, "Reload assignments");
            SharkTestRule.waitFor("the reload", 20000, () -> "Assignments updated".equals(ShadowToast.getTextOfLatestToast()));
            SharkTestRule.settle(500);
            // Read through the controller, because the new instance shows the reloaded title.
            assertEquals("Retail audit, week 2", homeScreen.get().getTitle().toString());
            // The recreated screen keeps one visit list.
            assertEquals(1, ((AssignmentActivity) homeScreen.get()).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof VisitListFragment).count());
        } finally {
            retail.put("display_name", "Retail audit");
        }
    }

    /** The controller that made the screen (after a recreation it holds the new instance). */
    private ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> screen : screens) {
            // Matched by identity, so a screen not opened through open ends in the AssertionError
            // below.
            if (screen.get() == activity) {
                return screen;
            }
        }
        throw new AssertionError(activity);
    }

    private static void assertSharesLog(Intent chooser) {
        // The log is shared through a chooser wrapping a SEND intent whose stream is a
        // file-provider content URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        android.net.Uri log = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("co.galnotor.shark.blue.fileprovider", log.getAuthority());
    }

    /** Picks the item from the screen's toolbar menu. */
    private static void menu(Activity activity, int item) {
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.default_header_toolbar);
        // Fails first if the item is hidden on this screen, since performing a hidden item would
        // still run.
        assertTrue(toolbar.getMenu().findItem(item).isVisible());
        toolbar.getMenu().performIdentifierAction(item, 0);
        SharkTestRule.settle(300);
    }

    /** Taps the clickable view that shows the text. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Climbs from the text view to its nearest clickable ancestor, such as a drawer row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        SharkTestRule.settle(300);
    }

    private static View find(View view, String text) {
        // Depth-first; the first view whose full text equals the given text wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in on the sign-in screen. */
    private Activity signIn(String username, String password) {
        LoginActivity login = open(LoginActivity.class, new Intent(rule.app(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.edit_text_auditor_username)).setText(username);
        ((EditText) login.findViewById(R.id.edit_text_auditor_password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        // Returned so callers can inspect what the login screen did or did not start.
        return login;
    }

    /**
     * Waits for the screens started since the last call (newest last), and closes the screens that
     * finished meanwhile, as the system would.
     */
    private List<Intent> started(int count) {
        List<Intent> started = new ArrayList<>();
        SharkTestRule.waitFor(count + " screens", 20000, () -> {
            // Drains the queue; each intent is put at the front, which gives the order newest
            // last.
            for (Intent i; (i = Shadows.shadowOf(rule.app()).getNextStartedActivity()) != null; ) {
                started.add(0, i);
            }
            // At least count, not exactly, so extra screens started in the same period do not fail
            // the wait.
            return started.size() >= count;
        });
        for (ActivityController<?> screen : screens) {
            // A screen that finished but was never destroyed is stepped through pause, stop and
            // destroy, as the system would do.
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        return started;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails if the intent targets another screen than the one the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        SharkTestRule.settle(300);
        return screen.get();
    }

    private ObjectNode auditor(String username) {
        for (Object a : rule.getServer().getData().path("auditors")) {
            ObjectNode auditor = (ObjectNode) a;
            // The auditor is matched by the username in its profile; an unknown name fails with an
            // AssertionError.
            if (auditor.path("profile").path("username").asText().equals(username)) {
                return auditor;
            }
        }
        throw new AssertionError(username);
    }

    private static List<String> names(List<Store> stores) {
        List<String> names = new ArrayList<>();
        for (Store store : stores) {
            names.add(store.getName());
        }
        return names;
    }

    /** The texts shown in a view and its children. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Subclasses such as buttons and edit texts count as TextView, so their texts are
        // collected too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
