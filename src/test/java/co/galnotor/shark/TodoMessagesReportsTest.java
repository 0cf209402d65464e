/*
 * Checks the information screens end to end. Each test signs in through the sign-in screen with
 * seeded credentials and moves between screens by tapping visible labels. It then checks the
 * results in several places: text on screen, the request lines the rule's server recorded, and the
 * alarms, notifications, toasts, dialogs and started intents seen through Robolectric shadows.
 * Tests that need different data edit the server's data tree with rule.serve before signing in, so
 * the edits are in place when the app first fetches. The qualifier fixes a 360 by 800 dp screen,
 * so lists and pagers lay out rows.
 */
package co.galnotor.shark;

import static co.galnotor.shark.VisitSteps.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.AssignmentListActivity;
import co.galnotor.shark.ui.activities.CustomNotification;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.ProjectListActivity;
import co.galnotor.shark.ui.activities.ReportActivity;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.SettingsActivity;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.ui.activities.tutorial.detail.TutorialDetailActivity;
import co.galnotor.shark.ui.activities.tutorial.list.TutorialListActivity;
import co.galnotor.shark.ui.mvp.messagelist.MessageListActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The information screens: to-do list and its daily reminder, messages, reports,
 * tutorials, settings, the web views and sharing the log file, each reached from the assignment
 * screen the sign-in lands on, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TodoMessagesReportsTest {
    @Rule public SharkTestRule rule = new SharkTestRule();

    @Test
    public void todoListShowsServedStoresAndEmptyCompletedVisits() {
        // signIn returns the assignment screen the seeded auditor lands on; the drawer entry is
        // then found by its label text.
        AssignmentActivity home = signIn();
        tap(home, home.getString(R.string.nav_todo));
        // VisitSteps.open is given the class of the screen the tap is expected to start.
        TodoActivity todo = VisitSteps.open(TodoActivity.class);

        // Both seeded stores must be on the to-do screen before the completed tab is checked.
        SharkTestRule.waitFor("the to-do stores", 20000, () -> findText(todo.getWindow().getDecorView(), "Corner Market") != null
                && findText(todo.getWindow().getDecorView(), "Harbour Grocery") != null);
        // The completed visits of the assignment: the stand-in serves none.
        SharkTestRule.waitFor("the empty completed list", 20000,
                () -> rule.getServer().getRequests().contains("GET /api/shark/v1/assignments/1/stores/completed")
                        && completedEmptyView(todo).getVisibility() == View.VISIBLE);
    }

    @Test
    public void dailyReminderOpensTheTodoList() {
        // Turns the reminder flag on in the first assignment's survey before sign-in, so the alarm
        // gets scheduled during sign-in.
        rule.serve(survey(), "todo_notification_active", BooleanNode.TRUE);
        AssignmentActivity home = signIn();

        AlarmManager alarms = home.getSystemService(AlarmManager.class);
        // peekNextScheduledAlarm gives null when nothing was scheduled, which the assertNotNull
        // reports as "no to-do alarm".
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull("no to-do alarm", alarm);
        // The reminder repeats daily: its interval must equal AlarmManager.INTERVAL_DAY,
        // 86,400,000 ms.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The day's hour comes: the alarm fires its broadcast.
        try {
            // Sending the alarm's PendingIntent delivers its broadcast as the alarm would; any
            // exception from send becomes a test failure.
            alarm.operation.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        SharkTestRule.settle(200);

        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        List<Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
        // Exactly one notification must be posted. Its content intent is unwrapped into the intent
        // a tap would start, and that intent builds the to-do screen.
        assertEquals(1, shown.size());
        Intent tapped = Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(TodoActivity.class.getName(), tapped.getComponent().getClassName());
        TodoActivity todo = Robolectric.buildActivity(TodoActivity.class, tapped).setup().get();
        SharkTestRule.waitFor("the to-do stores", 20000,
                () -> findText(todo.getWindow().getDecorView(), "Corner Market") != null);
    }

    @Test
    public void eachAssignmentGetsItsOwnReminder() {
        // assignments is a node inside the server's data; the serve calls below change what the
        // server returns for it.
        JsonNode assignments = rule.getServer().getData().path("assignments");
        rule.serve(survey(), "todo_notification_active", BooleanNode.TRUE);
        // Both seeded assignments get the reminder flag, so each one should get an alarm.
        rule.serve((ObjectNode) assignments.path(1).path("survey"), "todo_notification_active", BooleanNode.TRUE);
        // at takes a JSON Pointer: /1/route/stores/0 is the first store of the second assignment's
        // route, whose completed_count is set to 0.
        rule.serve((ObjectNode) assignments.at("/1/route/stores/0"), "completed_count", IntNode.valueOf(0));
        // auditor2's sign-in leads to the assignment list rather than to one assignment.
        signIn("auditor2", "Secret-22");
        AssignmentListActivity list = VisitSteps.open(AssignmentListActivity.class);

        // Two scheduled alarms mean one per assignment; a single shared alarm would give 1.
        assertEquals(2, Shadows.shadowOf(list.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }

    @Test
    public void messagesShowServedMessagesNewestFirst() {
        AssignmentActivity home = signIn();
        tap(home, home.getString(R.string.nav_messages));
        MessageListActivity messages = VisitSteps.open(MessageListActivity.class);

        RecyclerView list = messages.findViewById(R.id.list_view_message_list);
        // Waits until the adapter holds both served messages; settle then lets the rows lay out
        // before their positions are read.
        SharkTestRule.waitFor("the messages", 20000, () -> list.getAdapter().getItemCount() == 2);
        SharkTestRule.settle(200);
        View newer = findText(list, "The promotion survey starts on Monday.");
        View older = findText(list, "Please finish the city route by Friday.");
        // The two texts must sit in different rows, and the newer message's row must have a
        // smaller top, that is, be higher in the list.
        assertTrue(newer.getParent() != older.getParent() && ((View) newer.getParent()).getTop() < ((View) older.getParent()).getTop());
    }

    @Test
    public void reportOpensInWebViewAndShares() {
        AssignmentActivity home = signIn();
        tap(home, home.getString(R.string.nav_reports));
        ProjectListActivity projects = VisitSteps.open(ProjectListActivity.class);
        // The project list loads from the server, so its "Retail" entry is awaited before it is
        // tapped.
        SharkTestRule.waitFor("the project", 5000, () -> findText(projects.getWindow().getDecorView(), "Retail") != null);
        tap(projects, "Retail");
        ReportListActivity reports = VisitSteps.open(ReportListActivity.class);

        SharkTestRule.waitFor("the visited store", 20000, () -> findText(reports.getWindow().getDecorView(), "Corner Market") != null);
        // The store rows react to touch events rather than click listeners, so the row is pressed
        // with touch().
        touch(findText(reports.getWindow().getDecorView(), "Corner Market"));
        // Touching the store reveals its report entry, which is awaited by its title and then
        // tapped to open the report screen.
        SharkTestRule.waitFor("the store's report", 5000,
                () -> findText(reports.getWindow().getDecorView(), reports.getString(R.string.visit_report_title)) != null);
        tap(reports, reports.getString(R.string.visit_report_title));
        ReportActivity report = VisitSteps.open(ReportActivity.class);

        // The web view must have loaded the visit's report URL with the project id appended;
        // startsWith leaves any further appended parameters unchecked.
        assertTrue(Shadows.shadowOf(report.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl()
                .startsWith("https://reports.example/visits/501&project_id=1"));
        // The share menu item starts a chooser. The SEND intent inside it must carry the report's
        // share URL as its text.
        Shadows.shadowOf(report).clickMenuItem(R.id.action_view_share_url);
        Intent chooser = Shadows.shadowOf(report).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://reports.example/share/501", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void listsShowEmptyAndFailedStates() {
        // Serves messages as an empty array and serves report entry "1" as null, so the message
        // list has nothing to show and the report list's load for project 1 fails.
        rule.serve(rule.getServer().getData(), "messages", JsonNodeFactory.instance.arrayNode());
        rule.serve((ObjectNode) rule.getServer().getData().path("reports"), "1", null);
        AssignmentActivity home = signIn();

        tap(home, home.getString(R.string.nav_messages));
        MessageListActivity messages = VisitSteps.open(MessageListActivity.class);
        // The messages request must have gone out before the empty view counts, and that view must
        // show the empty-messages text.
        SharkTestRule.waitFor("the empty messages", 20000, () -> rule.getServer().getRequests().contains("GET /api/shark/v1/messages")
                && messages.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(messages.getString(R.string.empty_view_messages),
                ((TextView) messages.findViewById(R.id.empty).findViewById(R.id.empty_view_message)).getText().toString());

        // Builds the report list directly with project 1's extras, without passing through the
        // project list.
        ReportListActivity reports = Robolectric.buildActivity(ReportListActivity.class,
                new Intent(home, ReportListActivity.class).putExtra("projectId", 1).putExtra("project_name", "Retail")).setup().get();
        // The download failure is seen only through the latest toast's text.
        SharkTestRule.waitFor("the failed reports", 20000, () -> reports.getString(R.string.toast_message_report_download_error)
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tutorialOpensAndResumesAtItsPage() {
        // show_guide is turned on in the first assignment's survey.
        rule.serve(survey(), "show_guide", BooleanNode.TRUE);
        // contents is the list of the first tutorial title's pages inside the server's data; it is
        // edited in place.
        ArrayNode contents = (ArrayNode) rule.getServer().getData().path("tutorials").path(0)
                .path("tutorial_titles").path(0).path("tutorial_contents");
        // The second page is a deep copy of the first, turned into an mp4 video with id 112 at
        // position 2. Pager index 1 therefore holds the video and its mute controls.
        ObjectNode second = contents.get(0).deepCopy();
        second.put("id", 112).put("position", 2);
        ((ObjectNode) second.path("file")).put("content_type", "mp4").put("name", "shelf.mp4")
                .put("url", "https://files.example/tutorials/shelf.mp4");
        contents.add(second);
        // Positions 3 to 5 add copies with ids 113, 114 and 115 (110 + position), giving five
        // contents, which the pager must show as five pages.
        for (int position = 3; position <= 5; position++) {
            contents.add(((ObjectNode) contents.get(0).deepCopy()).put("id", 110 + position).put("position", position));
        }
        // These additions went into the data tree directly rather than through serve. restoreAfter
        // is therefore handed the undo: removing every content after the first.
        rule.restoreAfter(() -> {
            while (contents.size() > 1) {
                contents.remove(1);
            }
        });

        AssignmentActivity home = signIn();
        tap(home, home.getString(R.string.nav_tutorials));
        TutorialListActivity list = VisitSteps.open(TutorialListActivity.class);
        SharkTestRule.waitFor("the tutorials", 20000, () -> findText(list.getWindow().getDecorView(), "Taking shelf photos") != null);
        tap(list, "Taking shelf photos");
        // The intent that opens the detail screen is captured once and used twice: first to page
        // through, then to check resuming.
        Intent detailIntent = VisitSteps.started(TutorialDetailActivity.class, 30000);

        ActivityController<TutorialDetailActivity> first = Robolectric.buildActivity(TutorialDetailActivity.class, detailIntent).setup();
        ViewPager2 pages = first.get().findViewById(R.id.viewPager2);
        SharkTestRule.waitFor("five pages", 5000, () -> pages.getAdapter().getItemCount() == 5);
        // btnNext moves from page 0 to page 1, the video page.
        first.get().findViewById(R.id.btnNext).performClick();
        assertEquals(1, pages.getCurrentItem());
        // On the video's page the user mutes it, leaves the screen a moment and comes back.
        SharkTestRule.waitFor("the video controls", 5000, () -> first.get().findViewById(R.id.btnMute) != null
                && first.get().findViewById(R.id.btnMute).isShown());
        first.get().findViewById(R.id.btnMute).performClick();
        SharkTestRule.settle(300);
        // Pausing and resuming the controller acts as leaving the screen briefly while the video
        // is muted.
        first.pause().resume();
        SharkTestRule.settle(300);
        // The user pages to the end and back: the video's page, made anew, still answers its controls.
        for (int id : new int[] {R.id.btnNext, R.id.btnNext, R.id.btnNext, R.id.btnBack, R.id.btnBack, R.id.btnBack}) {
            first.get().findViewById(id).performClick();
            SharkTestRule.settle(300);
        }
        first.get().findViewById(R.id.btnMute).performClick();
        SharkTestRule.settle(300);
        // After the rebuild, tapping mute must still take effect, which shows as btnUnMute being
        // visible.
        assertTrue(first.get().findViewById(R.id.btnUnMute).isShown());
        // The first screen is fully torn down before a second one is built from the same intent.
        first.pause().stop().destroy();

        TutorialDetailActivity again = Robolectric.buildActivity(TutorialDetailActivity.class, detailIntent).setup().get();
        // The new screen must show a dialog; its yes button must put the pager back on page 1,
        // where the first screen was left.
        SharkTestRule.waitFor("the resume dialog", 5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_yes).performClick();
        assertEquals(1, again.<ViewPager2>findViewById(R.id.viewPager2).getCurrentItem());
    }

    @Test
    public void settingsShowTheAuditorId() {
        AssignmentActivity home = signIn();
        tap(home, home.getString(R.string.nav_settings));
        SettingsActivity settings = VisitSteps.open(SettingsActivity.class);
        // The auditor id text must contain the signed-in username, auditor1.
        assertTrue(settings.<TextView>findViewById(R.id.text_view_auditor_id).getText().toString().contains("auditor1"));
    }

    @Test
    public void reportNotificationScreenLoadsTheReportSignedIn() {
        signIn();
        // Opens the notification screen directly, with a report URL that already has a query and
        // with the project id passed as a string.
        Intent intent = new Intent(rule.app(), CustomNotification.class)
                .putExtra("report_url", "https://reports.example/visits/501?a=1").putExtra("project_id", "1");
        CustomNotification screen = Robolectric.buildActivity(CustomNotification.class, intent).setup().get();
        android.webkit.WebView web = screen.findViewById(R.id.web_view);
        // Because the URL already has a "?", project_id and language are appended with "&". The
        // language value is left unchecked.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().startsWith("https://reports.example/visits/501?a=1&project_id=1&language="));
        // The Authorization header must be "Bearer " plus the token stored for the first account
        // of the app's account type, so the page loads as the signed-in auditor.
        Account account = AccountManager.get(rule.app()).getAccountsByType("co.galnotor.shark.blue")[0];
        assertEquals("Bearer " + AccountManager.get(rule.app()).peekAuthToken(account, "co.galnotor.shark.blue"),
                Shadows.shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void logFileIsHandedToAShareIntent() {
        // auditor2 is the seeded auditor allowed to send the log; the list leads to the assignment.
        signIn("auditor2", "Secret-22");
        // The assignment list is left by tapping the assignment's title, which opens the
        // assignment screen.
        tap(VisitSteps.open(AssignmentListActivity.class), "Retail audit");
        AssignmentActivity home = VisitSteps.open(AssignmentActivity.class);
        tap(home, home.getString(R.string.upload_log_file));
        // The log option starts a chooser that wraps the SEND intent.
        Intent chooser = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri log = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The log is shared as a content URI under the app's file provider authority, and its file
        // name starts with the username.
        assertEquals("co.galnotor.shark.blue.fileprovider", log.getAuthority());
        assertTrue(log.getPath().endsWith("auditor2_sharkLog.txt"));
    }

    // ------------------------------------------------------------------ helpers

    private AssignmentActivity signIn() {
        // Signs in as the first seeded auditor, whose sign-in opens a single assignment directly.
        signIn("auditor1", "Secret-11");
        return VisitSteps.open(AssignmentActivity.class);
    }

    /** Signs in on the sign-in screen. */
    private void signIn(String username, String password) {
        // Builds a fresh sign-in screen on every call. The outcome of the click is not awaited
        // here; callers open the next screen through VisitSteps.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_auditor_username)).setText(username);
        ((EditText) login.findViewById(R.id.edit_text_auditor_password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
    }

    /** Taps the view showing the text, as a user does: the nearest clickable view holding it. */
    private static void tap(Activity activity, String text) {
        // Waits for the text to appear, then climbs from the view showing it to the first ancestor
        // with a click listener. The climb stops at the root.
        SharkTestRule.waitFor("\"" + text + "\"", 5000, () -> findText(activity.getWindow().getDecorView(), text) != null);
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick reports true only when a listener ran, so text with no clickable ancestor
        // fails here.
        assertTrue(view.performClick());
        SharkTestRule.settle(200);
    }

    /** A touch (down and up) in the middle of the view, for lists that watch touches, not clicks. */
    private static void touch(View view) {
        // Uses window coordinates of the view's centre. For example, a view at (20, 300) sized 200
        // by 80 is pressed at (120, 340).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Sending the events to the root routes them through normal dispatch, so the list sees
        // them as it would a finger.
        View root = view.getRootView();
        // Both events share one down time. The up follows 50 ms later, so the pair reads as a tap
        // rather than a long press.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        SharkTestRule.settle(300);
    }

    private static View completedEmptyView(TodoActivity todo) {
        // Returns the empty view of the completed-visits fragment, taking the first one that
        // already has a view. It throws AssertionError when none has.
        for (androidx.fragment.app.Fragment fragment : todo.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof co.galnotor.shark.ui.fragments.ToDoVisitCompletedFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.empty);
            }
        }
        throw new AssertionError("no completed visits tab");
    }

    private ObjectNode survey() {
        // The first assignment's survey node in the server's data, which tests change through
        // rule.serve.
        return (ObjectNode) rule.getServer().getData().path("assignments").path(0).path("survey");
    }

}
