/*
 * Checks push handling, the GPS log and geofence transitions end to end, signing in as auditor1
 * through the real sign-in screen against SharkServer. Pushes are routed by push to the messaging
 * service that the manifest declares, and locations are fed by at through Robolectric's
 * LocationManager shadow. signIn, open and tap move through screens like a user and add every
 * ActivityController they build to screens, so the geofence test can send all of them to the
 * background. newDevice clears GeofencingClient's static registration state before each test,
 * because static state outlives a single test.
 */
package co.galnotor.shark;

import static co.galnotor.shark.VisitSteps.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.GeofenceState;
import co.galnotor.shark.domain.enums.GpsProvider;
import co.galnotor.shark.services.GpsService;
import co.galnotor.shark.services.LocationService;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.SplashActivity;
import co.galnotor.shark.ui.activities.TodoActivity;
import co.galnotor.shark.ui.activities.VisitActivity;
import co.galnotor.shark.ui.mvp.messagelist.MessageListActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.location.GeofencingClient;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Push messages, the periodic GPS log and geofencing, from the sign-in against
 * the server stand-in, with push messages and locations coming in as the device hands them on.
 */
@RunWith(RobolectricTestRunner.class)
public class PushGeofenceTest {
    @Rule public SharkTestRule rule = new SharkTestRule();

    /**
     * JUnit makes a new instance per test, so this list holds only the current test's screens, in
     * the order they were opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void newDevice() throws Exception {
        // The geofences a previous test's app registered do not outlive its process.
        Field registrations = GeofencingClient.class.getDeclaredField("REGISTRATIONS");
        registrations.setAccessible(true);
        ((Map<?, ?>) registrations.get(null)).clear();
        for (String name : new String[] {"monitor", "monitorContext"}) {
            Field field = GeofencingClient.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void pushTokenIsRegisteredAndPushesReachTheUser() {
        signIn();
        // The device's push token; the server's registrations are keyed by it, so the wait below
        // ends only once this token is registered.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        SharkTestRule.waitFor("the push registration", 20000,
                () -> rule.getServer().getNotificationRegistrations().containsKey(token));

        // A message push: a notification that opens the messages.
        push(new Intent().putExtra("collapse_key", "message").putExtra("title", "Route change")
                .putExtra("content", "Visit the harbour first"));
        NotificationManager notifications = rule.app().getSystemService(NotificationManager.class);
        List<Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
        // Exactly one notification after the message push; its content intent must open
        // MessageListActivity.
        assertEquals(1, shown.size());
        assertEquals("Route change", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MessageListActivity.class.getName(),
                Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // A "data available" push while the app is in front: no notification, the user is asked to
        // restart, which starts the landing (and its download) again.
        push(new Intent().putExtra("collapse_key", "data_available"));
        // The count staying at 1 shows that the data_available push added no notification.
        assertEquals(1, Shadows.shadowOf(notifications).getAllNotifications().size());
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restart.isShowing());
        restart.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the restart starts SplashActivity again, and open waits for that intent and
        // builds the screen.
        open(SplashActivity.class);

        // Two new tutorials: each notification opens its own.
        push(new Intent().putExtra("collapse_key", "new_tutorial").putExtra("id", "5").putExtra("tutorial_name", "Shelf")
                .putExtra("survey_id", "1"));
        push(new Intent().putExtra("collapse_key", "new_tutorial").putExtra("id", "6").putExtra("tutorial_name", "Fridge")
                .putExtra("survey_id", "1"));
        // The two notifications are told apart by their text, which holds the tutorial name in
        // quotes, and the Shelf one must open tutorial id 5.
        Notification first = Shadows.shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "\"Shelf\"".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))
                .findFirst().get();
        assertEquals("5", Shadows.shadowOf(first.contentIntent).getSavedIntent().getStringExtra("id"));
    }

    @Test
    public void gpsLogSendsTheDeviceLocation() {
        // The server keeps GPS logs from earlier tests, so the count before sign-in marks where
        // the new logs start; the log at that index is the first new one.
        int before = rule.getServer().getGpsLogs().size();
        // The fix is set before sign-in so the first log sent after it carries 41.5, 29.5.
        at(41.5, 29.5);
        signIn();
        SharkTestRule.waitFor("the GPS log", 20000, () -> rule.getServer().getGpsLogs().size() > before);
        JsonNode log = rule.getServer().getGpsLogs().get(before);
        assertEquals(41.5, log.path("latitude").asDouble(), 1e-9);
        assertEquals(29.5, log.path("longitude").asDouble(), 1e-9);
    }

    @Test
    public void gpsServiceSendsEachFixItAccepts() {
        signIn();
        int before = rule.getServer().getGpsLogs().size();
        // GpsService is started by hand, then a fix is fed; only logs after before with the
        // satellite provider are counted, which skips logs from other sources.
        Robolectric.buildService(GpsService.class).create().startCommand(0, 1);
        at(40.25, 28.75);
        SharkTestRule.waitFor("the satellite fix", 20000, () -> rule.getServer().getGpsLogs().stream().skip(before)
                .anyMatch(log -> log.path("provider").asText().equals(GpsProvider.SATELLITE.getProvider())));
        JsonNode log = rule.getServer().getGpsLogs().stream().skip(before)
                .filter(sent -> sent.path("provider").asText().equals(GpsProvider.SATELLITE.getProvider())).findFirst().get();
        assertEquals(40.25, log.path("latitude").asDouble(), 1e-9);
        assertEquals(28.75, log.path("longitude").asDouble(), 1e-9);
    }

    @Test
    public void geofenceTransitionsSetTheVisitStateUntilTheAppLeaves() {
        // Turns geofence_require on for the first assignment's project in the served data before
        // sign-in, so the downloaded visit is geofenced.
        rule.serve((ObjectNode) rule.getServer().getData().path("assignments").path(0).path("project"), "geofence_require", BooleanNode.TRUE);
        // The device starts at 0, 0, away from the store, so the first move to the store is an
        // entry.
        at(0, 0);
        AssignmentActivity home = signIn();
        tap(home, home.getString(R.string.nav_todo));
        TodoActivity todo = open(TodoActivity.class);
        tap(todo, "Corner Market");
        open(VisitActivity.class);
        Realm realm = ComponentHolder.getActivityComponent().getRealm();
        Visit visit = realm.where(Visit.class).findFirst();
        assertNotNull(visit);

        // The device reaches the store (41.0, 29.0), leaves it and comes back.
        at(41.0, 29.0);
        // Each move is followed by settle(300) inside at, so the visit's state can be read right
        // after.
        at(0, 0);
        assertEquals(GeofenceState.EXIT.getValue(), visit.getGeofenceState());
        at(41.0, 29.0);
        assertEquals(GeofenceState.ENTER.getValue(), visit.getGeofenceState());

        // The location service runs while a screen is in front and stops when the app leaves.
        Intent started = Shadows.shadowOf(rule.app()).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Registering it as running with the ActivityManager shadow lets the app find it among
        // running services when it goes to the background.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = started.getComponent();
        Shadows.shadowOf(rule.app().getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        // Pausing and stopping every screen opened in this test makes the app leave the
        // foreground.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop();
        }
        // Each getNextStoppedService call takes one stopped service from the queue, so polling
        // goes through them until LocationService appears or 5000 ms pass.
        SharkTestRule.waitFor("the service stopped", 5000, () -> {
            Intent stopped = Shadows.shadowOf(rule.app()).getNextStoppedService();
            return stopped != null && stopped.getComponent().getClassName().equals(LocationService.class.getName());
        });
    }

    // ------------------------------------------------------------------ helpers

    /** A push message as Firebase hands it on: to the service the manifest declares for it. */
    private void push(Intent message) {
        // Firebase's messaging action and the app's package are what the manifest's service filter
        // has to match.
        message.setAction("com.google.firebase.MESSAGING_EVENT").setPackage(rule.app().getPackageName());
        ResolveInfo resolved = rule.app().getPackageManager().resolveService(message, 0);
        assertNotNull("no service for push messages", resolved);
        message.setComponent(new ComponentName(resolved.serviceInfo.packageName, resolved.serviceInfo.name));
        try {
            // asSubclass throws ClassCastException if the resolved class is not a Service; a
            // missing class becomes an AssertionError.
            Class<? extends Service> type = Class.forName(resolved.serviceInfo.name).asSubclass(Service.class);
            Robolectric.buildService(type, message).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // settle(200) gives the work that the service posts time to run before the test checks
        // notifications or dialogs.
        SharkTestRule.settle(200);
    }

    /** The device's location, as its GPS reports it. */
    private void at(double latitude, double longitude) {
        // A GPS fix stamped with the current time; simulateLocation hands it to the listeners
        // registered with LocationManager.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        Shadows.shadowOf(rule.app().getSystemService(LocationManager.class)).simulateLocation(location);
        SharkTestRule.settle(300);
    }

    /** Signs in as auditor1 on the sign-in screen and opens the assignment screen the landing starts. */
    private AssignmentActivity signIn() {
        // The sign-in controller is kept in screens too, so it is paused and stopped along with
        // the rest.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        screens.add(login);
        ((EditText) login.get().findViewById(R.id.edit_text_auditor_username)).setText("auditor1");
        ((EditText) login.get().findViewById(R.id.edit_text_auditor_password)).setText("Secret-11");
        login.get().findViewById(R.id.button_login).performClick();
        return open(AssignmentActivity.class);
    }

    /** Opens the next screen of the given type the app starts. */
    private <T extends Activity> T open(Class<T> type) {
        // VisitSteps.started waits up to 30000 ms for an intent that starts the given type;
        // settle(300) then lets the new screen load.
        ActivityController<T> screen = Robolectric.buildActivity(type, VisitSteps.started(type, 30000)).setup();
        screens.add(screen);
        SharkTestRule.settle(300);
        return screen.get();
    }

    /** Taps the view showing the text, as a user does: the nearest clickable view holding it. */
    private static void tap(Activity activity, String text) {
        // Waits up to 20000 ms for the text, since lists fill asynchronously.
        SharkTestRule.waitFor("\"" + text + "\"", 20000, () -> findText(activity.getWindow().getDecorView(), text) != null);
        View view = findText(activity.getWindow().getDecorView(), text);
        // Climbs from the text view through its parents to the first one with a click listener,
        // stopping at the root; performClick returns true only if a listener ran.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        SharkTestRule.settle(200);
    }

}
