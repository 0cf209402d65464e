/*
 * Drives the app under Robolectric to start visits for auditor1 along four paths: the store list,
 * the map, a deep link, and a start intent with a STORE_CODE extra. The store-list, map and
 * deep-link tests sign in with VisitSteps.signIn, build the visit screen with VisitSteps.open and
 * pass it to assertVisit, which checks the title, that exactly one Visit row exists and which
 * categories the add-activity dialog lists. Other tests check the screens that the two categories
 * open and the deletion of a visit from the assignment screen's list. SharkTestRule's waitFor and
 * settle let queued work run before each check.
 */
package co.galnotor.shark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.dialog.CategorySelectDialog;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.ui.activities.ActivityActivity;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.SplashActivity;
import co.galnotor.shark.ui.activities.VisitActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Starting a visit as auditor1, whose assignment "Retail audit" has the stores S-100
 * (Corner Market) and S-200 (Harbour Grocery, whose geofence status refuses visits) and the LIST activities
 * "Shelf check" (a questionnaire) and "Shelf photos" (image sets): from the store list, the map, a
 * deep link or another app's intent; the visit's activities; deleting a visit.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitTest {
    /**
     * Gives each test a SharkTestRule; its app() is the Application whose shadow collects the
     * broadcasts and location fix used below.
     */
    @Rule public SharkTestRule rule = new SharkTestRule();

    @Test
    public void storePickedFromListOpensItsVisit() {
        // get() on the sign-in controller gives the assignment screen, where the S-100 row is
        // found by its store code and tapped.
        VisitActivity visit = VisitSteps.openVisitFromList(VisitSteps.signIn().get(), "S-100");
        assertVisit(visit, "S-100", "Corner Market");
    }

    @Test
    public void storePickedOnMapOpensItsVisit() {
        // The auditor stands near the stores.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The fix is set as the GPS provider's last known location, so the map screen finds it
        // without a live provider; setTime gives it the current time.
        here.setLatitude(40.99);
        here.setLongitude(28.98);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) rule.app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        AssignmentActivity home = VisitSteps.signIn().get();
        // Waits up to 10 s for the assignment screen to report its data ready before the drawer is
        // opened.
        SharkTestRule.waitFor("the stores", 10000, home::isDataReady);
        home.findViewById(R.id.action_show_navigation_menu).performClick();
        // The drawer slides open as the screen draws its frames, which Robolectric doesn't draw.
        DrawerLayout drawer = home.findViewById(R.id.material_drawer_layout);
        // Each poll calls computeScroll, which advances the drawer's slide one step; polling ends
        // once the END drawer reports open, or after 5 s.
        SharkTestRule.waitFor("the drawer", 5000, () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END);
        });
        // The drawer entry is found by its nav_map label and tapped through its nearest ancestor
        // that has a click listener.
        VisitSteps.clickRow(VisitSteps.shown(home, R.id.material_drawer_name, home.getString(R.string.nav_map)));
        SharkTestRule.settle(500);
        // The map fragment's tag is the same nav_map string used as the drawer label.
        View map = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.nav_map)).getView();
        // Taps each spot of the map, then where a marker there shows its info window (its title
        // above it), until a visit starts; Harbour Grocery, outside its geofence, starts none.
        float dp = map.getResources().getDisplayMetrics().density;
        // Scans a grid in 12 dp steps; at density 2 that is 24 px, so a 480 px wide map takes 20
        // columns. Both loops stop once a started screen is queued, which is only peeked so
        // VisitSteps.open can still take it.
        for (float y = 0; y < map.getHeight() && Shadows.shadowOf(home).peekNextStartedActivity() == null; y += 12 * dp) {
            for (float x = 0; x < map.getWidth() && Shadows.shadowOf(home).peekNextStartedActivity() == null; x += 12 * dp) {
                tap(map, x, y);
                // The second tap lands 33 dp (66 px at density 2) above the first, where the
                // comment places a marker's info window.
                tap(map, x, y - 33 * dp);
            }
        }
        // open consumes the queued VisitActivity intent; the visit must be for S-100, so the scan
        // never stopped on Harbour Grocery.
        assertVisit(VisitSteps.open(VisitActivity.class), "S-100", "Corner Market");
    }

    @Test
    public void deepLinkWithStoreCodeOpensItsVisit() {
        VisitSteps.signIn();
        // Uses the app's custom scheme with the store code as a query parameter; the next
        // assertion proves the manifest routes it to SplashActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("co.galnotor.shark.blue://visit?store_code=S-100"));
        assertEquals(SplashActivity.class.getName(),
                rule.app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        VisitActivity visit = VisitSteps.open(VisitActivity.class);
        // The visit screen's intent carries a "stranger" extra marking deep-link mode and a
        // visitId that must equal the id of the only Visit row.
        assertEquals("deeplinkingMode", visit.getIntent().getStringExtra("stranger"));
        assertEquals(visit.getIntent().getStringExtra("visitId"), assertVisit(visit, "S-100", "Corner Market"));
    }

    @Test
    public void unknownStoreCodeBroadcastsTheError() {
        VisitSteps.signIn();
        // S-999 matches no store of the assignment.
        Intent start = new Intent(rule.app(), SplashActivity.class).putExtra("STORE_CODE", "S-999");
        // The start fails in onCreate, and a screen finished there is not resumed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).create().get();
        // Only the last broadcast is checked, so any broadcasts sent earlier are ignored.
        List<Intent> sent = Shadows.shadowOf(rule.app()).getBroadcastIntents();
        Intent error = sent.get(sent.size() - 1);
        assertEquals(AppConstants.Broadcasts.errorAction, error.getAction());
        assertEquals(AppConstants.Broadcasts.ErrorType.DEEPLINK.getValue(),
                error.getStringExtra("co.galnotor.shark.blue.errorCode"));
        assertEquals("S-999", error.getStringExtra("co.galnotor.shark.blue.storeCode"));
        // A refused start finishes the splash screen, starts no screen and writes no Visit row.
        assertTrue(splash.isFinishing());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        assertEquals(0, visitCount());
    }

    @Test
    public void activityShowsItsQuestionnaireOrImageSets() {
        VisitActivity visit = VisitSteps.openVisitFromList(VisitSteps.signIn().get(), "S-100");
        // addActivity picks the category by name in the category dialog; the questionnaire's first
        // question title must show.
        ActivityActivity check = VisitSteps.addActivity(visit, "Shelf check");
        assertNotNull(VisitSteps.withText(check.getWindow().getDecorView(), R.id.tvQuestionTitle, "Is the brand on the shelf?"));
        ActivityActivity photos = VisitSteps.addActivity(visit, "Shelf photos");
        // A new image-set activity has no sets yet, so its empty-view message shows.
        assertNotNull(VisitSteps.withText(photos.getWindow().getDecorView(), R.id.empty_view_message, "No image sets"));
        photos.findViewById(R.id.btn_add_imageset).performClick();
        SharkTestRule.settle(300);
        List<Object> types = new ArrayList<>();
        // Collects the items of every ListView in the dialog in order; since List.equals compares
        // with "Shelf".equals(item), the adapter's items must be Strings.
        for (View view : VisitSteps.views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            for (int i = 0; view instanceof ListView && i < ((ListView) view).getCount(); i++) {
                types.add(((ListView) view).getItemAtPosition(i));
            }
        }
        assertEquals(Arrays.asList("Shelf", "Promotion display"), types);
    }

    @Test
    public void deletedVisitLeavesListAndDatabase() {
        ActivityController<AssignmentActivity> home = VisitSteps.signIn();
        VisitActivity visit = VisitSteps.openVisitFromList(home.get(), "S-100");
        // The assignment screen is paused and stopped before the visit screen is left, then
        // restarted and resumed, so its lifecycle runs as when the user returns to it.
        home.pause().stop();
        visit.onBackPressed();
        home.restart().resume();
        SharkTestRule.settle(500);
        View row = VisitSteps.shown(home.get(), R.id.text_view_visit_store_name, "Corner Market");
        assertNotNull(row);
        // Climbs from the store-name text to its first long-clickable ancestor, the row that owns
        // the popup menu.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        SharkTestRule.settle(300);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.action_delete_visit, 0);
        SharkTestRule.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SharkTestRule.settle(500);
        // The row must be gone from the list and the database must hold no visit.
        assertNull(VisitSteps.shown(home.get(), R.id.text_view_visit_store_name, "Corner Market"));
        assertEquals(0, visitCount());
    }

    /**
     * The screen shows the store's visit, new in the database, whose activities offer the survey's
     * LIST categories; returns the visit's id.
     */
    private static String assertVisit(VisitActivity screen, String storeCode, String storeName) {
        assertFalse(screen.isFinishing());
        assertEquals(storeName, screen.getTitle().toString());
        String visitId;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Requires exactly one Visit, so the check holds only for the first visit a test
            // creates.
            assertEquals(1, realm.where(Visit.class).count());
            Visit visit = realm.where(Visit.class).findFirst();
            assertEquals(storeCode, visit.getStoreCode());
            assertEquals(Integer.valueOf(1), visit.getAssignmentId());
            visitId = visit.getId();
        }
        // Leaves the category dialog open; it must list exactly the two LIST categories, in this
        // order.
        screen.findViewById(R.id.btn_add_activity).performClick();
        SharkTestRule.waitFor("the activity categories", 10000, () -> ShadowDialog.getLatestDialog() instanceof CategorySelectDialog);
        SharkTestRule.settle(300);
        assertEquals(Arrays.asList("Shelf check", "Shelf photos"),
                VisitSteps.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtName));
        return visitId;
    }

    /**
     * Opens and closes a Realm instance on each call, so it counts the rows present at that
     * moment.
     */
    private static long visitCount() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Visit.class).count();
        }
    }

    /**
     * Down and up share one time and point with no meta state, making a tap with no movement;
     * coordinates are relative to the view that gets the events.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // settle(0) runs whatever the tap posted before the next tap.
        SharkTestRule.settle(0);
    }
}
