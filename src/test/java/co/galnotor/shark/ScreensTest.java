/*
 * Opens every screen of the app under Robolectric in one test. It signs in through the login
 * screen, then starts each screen from the intent Navigator leaves on the caller's list of started
 * activities, or from a hand-built intent where no caller starts it. Each screen gets time to
 * settle and is checked for its listed views and rows. Problems go into failures instead of being
 * thrown, so one broken screen does not stop the rest. The test fails early only when the home or
 * visit screen cannot open, since later steps need them, and otherwise fails at the end with every
 * message collected.
 */
package co.galnotor.shark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.AssignmentSelectDialogActivity;
import co.galnotor.shark.ui.activities.BarcodeScannerActivity;
import co.galnotor.shark.ui.activities.CustomNotification;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.SharkBaseActivity;
import co.galnotor.shark.ui.activities.SingleImageViewActivity;
import co.galnotor.shark.ui.activities.SplashActivity;
import co.galnotor.shark.ui.activities.TourGuideActivity;
import co.galnotor.shark.ui.activities.VisitActivity;
import co.galnotor.shark.ui.activities.qr.QrActivity;
import co.galnotor.shark.ui.fragments.ToDoVisitFragment;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Every screen opens from the start: signed in as auditor1 with the assignment downloaded, each
 * activity is opened with the extras its callers give it (through Navigator, as they do) and shows
 * its views, texts and the downloaded rows. A screen that fails is named, and the rest still open.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule public SharkTestRule rule = new SharkTestRule();

    /**
     * JUnit makes a new instance for each test method, so the list starts empty.
     */
    private final List<String> failures = new ArrayList<>();

    @Test
    public void everyScreenOpensWithItsViews() throws Exception {
        // The camera is registered before any capture screen opens, because those screens read its
        // sizes when they open.
        addBackCamera();
        Intent landing = signIn();
        assertEquals(AssignmentActivity.class.getName(), landing.getComponent().getClassName());
        // open() returns null instead of throwing, so a failed home screen is caught here with all
        // messages collected so far.
        Activity home = open(landing, R.id.default_header_toolbar, R.id.toolbar_title, R.id.frame, R.id.btn_add_visit);
        assertTrue(String.join("\n", failures), home != null);

        // What the assignment screen and its drawer open.
        Navigator.openAssignmentList(home);
        // next(home) takes the intent the Navigator call above just started from home. At least
        // one assignment row is expected.
        rows(open(next(home), R.id.toolbar_title), R.id.recycler_view_assignments, 1);
        Navigator.openTodo(home, 1);
        Activity todo = open(next(home), R.id.toolbar_title, R.id.tabLayout, R.id.todoViewPager);
        rows(todo, R.id.todoStoreList, 2);
        Navigator.openMessageList(home);
        rows(open(next(home), R.id.toolbar_title, R.id.always_expanded_checkbox), R.id.list_view_message_list, 2);
        Navigator.openProjectList(home);
        rows(open(next(home), R.id.toolbar_title), R.id.list_view_project_list, 1);
        Navigator.openReportList(home, 1, "Retail");
        rows(open(next(home), R.id.toolbar_title, R.id.search_view, R.id.tv_current_filter),
                R.id.recycler_view_reports, 1);
        // The report screen takes a share link, assignment id, visit link, store name, visit id
        // and a flag. Only its web view and title are checked.
        Navigator.openReport(home, "https://reports.example/share/501", 1, "https://reports.example/visits/501",
                "Corner Market", "3c1a7d0e-2f4b-4c9a-8e6d-1b2a3c4d5e6f", false);
        open(next(home), R.id.toolbar_title, R.id.web_view);
        Navigator.openWebView(home, "https://reports.example/visits/0f1e2d3c", 1, "Last visit report");
        open(next(home), R.id.toolbar_title, R.id.web_view);
        Navigator.openSettings(home);
        open(next(home), R.id.toolbar_title, R.id.text_view_auditor_id, R.id.button_change_password);
        Navigator.openChangePassword(home);
        open(next(home), R.id.edit_text_old_password, R.id.edit_text_new_password, R.id.edit_text_password_again,
                R.id.button_change);
        Navigator.openForgotPassword(home, "3", "auditor1");
        open(next(home), R.id.edit_text_code_0, R.id.text_view_resend_code, R.id.button_reset, R.id.button_cancel);
        Navigator.openTutorialList(home, 1, "Retail audit");
        Activity tutorials = open(next(home), R.id.toolbar_title);
        // The click below needs a second row, so it runs only when rows() found at least two.
        if (rows(tutorials, R.id.recyclerView, 2)) {
            // A title row opens its tutorial.
            ((ViewGroup) tutorials.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
            open(next(tutorials), R.id.toolbar_title, R.id.viewPager2);
        }

        // The visit, its activities and their image set, image and store image.
        Navigator.openVisitWithStore(home, 1, "Corner Market", "S-100");
        Activity visitScreen = open(next(home), R.id.toolbar_title, R.id.tab_layout, R.id.view_pager_visit,
                R.id.btn_add_activity);
        assertTrue(String.join("\n", failures), visitScreen != null);
        // The Realm instance is closed once the rows are written, before the next screens open.
        Realm realm = ComponentHolder.getActivityComponent().getRealm();
        // Takes the first stored visit as the visit that the activities and images below belong
        // to.
        Visit visit = realm.where(Visit.class).findFirst();
        String visitId = visit.getId();
        // Category 10 gives the questionnaire activity and 11 the photo activity. Their ids are
        // the extras the detail and gallery screens receive.
        String questionnaire = new VisitDao().saveActivity(
                realm.where(ActivityCategory.class).equalTo("id", 10).findFirst(), visitId).getId();
        String photos = new VisitDao().saveActivity(
                realm.where(ActivityCategory.class).equalTo("id", 11).findFirst(), visitId).getId();
        ImageSet imageSet = new ImageSet(visitId, photos, 1);
        // Type 50 is also the type passed to the image-set gallery below.
        imageSet.setImageSetTypeId(50);
        // Each image row needs a real file, so cameraFrame writes a small JPEG first.
        Image image = new Image(cameraFrame("IMG_1.jpg"), 0f, 0f, null, imageSet.getId(), 0, 0);
        StoreImage storeImage = new StoreImage(visitId, cameraFrame("STORE_1.jpg"), 0);
        // The copied set is added to the photo activity's image sets, the image to the set and the
        // store image to the visit. Managed lists change only inside this transaction.
        realm.executeTransaction(r -> {
            ImageSet saved = r.copyToRealm(imageSet);
            r.where(co.galnotor.shark.domain.entities.Activity.class).equalTo("id", photos).findFirst()
                    .getImageSets().add(saved);
            saved.getImages().add(r.copyToRealmOrUpdate(image));
            visit.getStoreImages().add(r.copyToRealmOrUpdate(storeImage));
        });
        realm.close();
        Navigator.openActivityDetail(visitScreen, visitId, questionnaire);
        rows(open(next(visitScreen), R.id.toolbar_title, R.id.view_pager_activity, R.id.question_container,
                R.id.tvQuestionTitle, R.id.txtQuestionIndicator), R.id.list_view_choices, 2);
        Navigator.openActivityDetail(visitScreen, visitId, photos);
        open(next(visitScreen), R.id.toolbar_title, R.id.view_pager_activity, R.id.btn_add_imageset);
        // This Navigator method takes a SharkBaseActivity, so the visit screen is cast.
        Navigator.openGuidedCaptureForResult((SharkBaseActivity) visitScreen, imageSet.getId(), 1);
        open(next(visitScreen), R.id.frame_layout_preview_container, R.id.button_shutter, R.id.text_view_camera_title);
        Navigator.openImageSetForResult(visitScreen, imageSet.getId(), 0);
        rows(open(next(visitScreen), R.id.toolbar_title), R.id.grid_view_image_set, 1);
        Navigator.openImageSetGallery(visitScreen, imageSet.getId(), 0, 1, 50);
        rows(open(next(visitScreen), R.id.toolbar_title, R.id.fab_delete_image), R.id.view_pager, 1);
        Navigator.openRegionOfInterest(visitScreen, imageSet.getId(), image.getId());
        open(next(visitScreen), R.id.toolbar_title, R.id.img, R.id.imgOverlay);
        // No Navigator call opens this screen, so its intent is built with the extras it reads.
        Intent single = new Intent(visitScreen, SingleImageViewActivity.class);
        single.putExtra("imageId", image.getId());
        single.putExtra("canDelete", true);
        open(single, R.id.toolbar_title, R.id.drawee_image_view);
        Navigator.openStoreImageGallery(visitScreen, visitId);
        rows(open(next(visitScreen), R.id.toolbar_title, R.id.circle_page_indicator), R.id.view_pager, 1);
        Navigator.openStoreImageCaptureForResult(visitScreen, visitId);
        open(next(visitScreen), R.id.frame_layout_preview_container, R.id.button_shutter, R.id.text_view_image_count);
        Navigator.openProofImageCapture(visitScreen, 1);
        open(next(visitScreen), R.id.frame_layout_preview_container, R.id.button_shutter);
        Navigator.openProofVideoCapture(visitScreen);
        open(next(visitScreen), R.id.frame_layout_preview_container, R.id.button_rec);
        Navigator.openVisualAnswerGalleryForVisit(visitScreen, visitId);
        open(next(visitScreen), R.id.toolbar_title, R.id.view_pager);
        Navigator.openVisualAnswerGallery(visitScreen, questionnaire, 1001);
        open(next(visitScreen), R.id.toolbar_title, R.id.view_pager);
        Intent qr = new Intent(visitScreen, QrActivity.class);
        // The scan is optional here, so btnSkip is expected to be shown.
        qr.putExtra("is_qr_optional", true);
        qr.putExtra("visitId", visitId);
        open(qr, R.id.previewView, R.id.barcodeBoxView, R.id.imgBack, R.id.btnSkip);

        // Screens nothing starts, opened with the extras their code reads.
        Intent scanner = new Intent(visitScreen, BarcodeScannerActivity.class);
        scanner.putExtra("questionId", 1001);
        // No views are listed; opening without an error is the whole check.
        open(scanner);
        Intent select = new Intent(home, AssignmentSelectDialogActivity.class);
        select.putExtra("storeCode", "S-100");
        // open() records its own failure, so the dialog is checked only when the screen opened.
        // The screen must show a dialog listing assignments.
        if (open(select) != null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                failures.add("AssignmentSelectDialogActivity: no assignment to pick");
            }
        }
        Intent notification = new Intent(home, CustomNotification.class);
        notification.putExtra("report_url", "https://reports.example/visits/501?x=1");
        notification.putExtra("project_id", "1");
        open(notification, R.id.toolbar_title, R.id.web_view);
        Navigator.openTodo(home, 1);
        // Reuses the to-do screen as a host, so the fragment runs inside a real activity.
        FragmentActivity todoHost = (FragmentActivity) open(next(home));
        if (todoHost != null) {
            Fragment fragment = ToDoVisitFragment.newInstance(1);
            // commitNow adds the fragment synchronously, so its view exists after the wait.
            todoHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            SharkTestRule.settle(300);
            // The assignment has no completed visits.
            TextView empty = fragment.getView() == null ? null
                    : fragment.getView().findViewById(R.id.empty_view_message);
            if (empty == null || !empty.isShown() || empty.getText().length() == 0) {
                failures.add("ToDoVisitFragment: no empty list message");
            }
        }

        // The entries from outside, signed in, go on to their screens.
        assertEquals(AssignmentActivity.class.getName(), landOn(new Intent(home, SplashActivity.class)));
        Intent tourist = new Intent(home, TourGuideActivity.class);
        tourist.putExtra("co.galnotor.shark.blue.storeCode", "S-100");
        tourist.putExtra("co.galnotor.shark.blue.auditorId", "auditor1");
        // A fresh random visit id is used, so no stored visit has it.
        tourist.putExtra("co.galnotor.shark.blue.visitId", UUID.randomUUID().toString());
        assertEquals(VisitActivity.class.getName(), landOn(tourist));

        // Every failure is reported together in one message.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** The device's back camera, with the picture and thumbnail sizes a phone camera offers. */
    private static void addBackCamera() {
        // Registers camera 0 as back-facing, turned 90 degrees, and sets its picture and thumbnail
        // size lists. It is released so the capture screens can open it again.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("picture-size-values", "640x480,1600x1200,2048x1536");
        parameters.set("jpeg-thumbnail-size-values", "320x240,0x0");
        camera.setParameters(parameters);
        camera.release();
    }

    /** Signs in as auditor1 on the sign-in screen and returns the intent the landing starts. */
    private Intent signIn() {
        // The login screen is checked as a screen too; check() only adds to failures, so sign-in
        // goes on even when a view is missing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        check(login, R.id.edit_text_server_key, R.id.edit_text_auditor_username, R.id.edit_text_auditor_password,
                R.id.button_login, R.id.text_view_shark, R.id.text_view_server_key_label);
        ((TextView) login.findViewById(R.id.edit_text_auditor_username)).setText("auditor1");
        ((TextView) login.findViewById(R.id.edit_text_auditor_password)).setText("Secret-11");
        login.findViewById(R.id.button_login).performClick();
        // Sign-in runs in the background, so the test waits up to 30 seconds for the landing
        // screen's intent.
        SharkTestRule.waitFor("the landing", 30000, () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Opens an entry screen and returns the screen it goes on to. */
    private static String landOn(Intent intent) throws ClassNotFoundException {
        // Clears the shared list first, so the intent awaited is the one this entry screen starts.
        drainStarted();
        Activity entry = Robolectric.buildActivity(type(intent), intent).setup().get();
        SharkTestRule.waitFor("the screen after " + entry.getClass().getSimpleName(), 20000,
                () -> Shadows.shadowOf(entry).peekNextStartedActivity() != null);
        return next(entry).getComponent().getClassName();
    }

    private static Intent next(Activity caller) {
        // Removes and returns the next intent started from that screen, or null when none was
        // started.
        return Shadows.shadowOf(caller).getNextStartedActivity();
    }

    /** Robolectric keeps one list of started screens for the whole application. */
    private static void drainStarted() {
        // Each call removes one intent, so the loop ends only when the list is empty.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> type(Intent intent) throws ClassNotFoundException {
        // The screen class comes from the intent's component name; the cast is unchecked because
        // forName returns Class<?>.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** A frame as the camera leaves it in the app's files. */
    private String cameraFrame(String name) throws Exception {
        // Writes a 64 by 48 black JPEG at quality 80 into the app's files folder; the path is
        // stored on the image rows.
        File file = new File(rule.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getPath();
    }

    /** Opens the screen the intent names, lets it settle and checks what it shows. */
    private Activity open(Intent intent, int... views) {
        try {
            // setup() takes the activity through create, start and resume; any Throwable on the
            // way is caught below.
            Activity activity = Robolectric.buildActivity(type(intent), intent).setup().get();
            SharkTestRule.settle(300);
            check(activity, views);
            // What a screen starts by itself is no caller's intent.
            drainStarted();
            return activity;
        } catch (Throwable e) {
            e.printStackTrace();
            // The screen's short class name prefixes the message, and null tells callers not to
            // use the screen.
            failures.add(intent.getComponent().getShortClassName() + ": " + e);
            return null;
        }
    }

    /**
     * The screen is open and shows something; each view is shown, and a text view that is no input
     * field shows a text.
     */
    private void check(Activity activity, int... views) {
        String name = activity.getClass().getSimpleName();
        // A screen that finished while setting up counts as closed, even though it was built
        // without an error.
        if (activity.isFinishing()) {
            failures.add(name + ": closed");
        }
        // An empty content view means the screen shows nothing, whatever views are listed.
        if (((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 0) {
            failures.add(name + ": shows nothing");
        }
        for (int id : views) {
            View view = activity.findViewById(id);
            String viewName = activity.getResources().getResourceEntryName(id);
            if (view == null || !view.isShown()) {
                failures.add(name + ": " + viewName + (view == null ? " missing" : " not shown"));
            } else if (view instanceof TextView && !(view instanceof EditText)
                    && ((TextView) view).getText().length() == 0) {
                failures.add(name + ": " + viewName + " has no text");
            }
        }
    }

    /** The list shows at least the given number of rows; false, and noted, when it doesn't. */
    private boolean rows(Activity activity, int list, int count) {
        // A screen that failed to open already has its failure recorded, so nothing more is added.
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getSimpleName() + ": "
                + activity.getResources().getResourceEntryName(list);
        ViewGroup view = activity.findViewById(list);
        if (view == null || !view.isShown()) {
            failures.add(name + " not shown");
            return false;
        }
        try {
            // Waits up to 10 seconds for the list's children. Only rows actually laid out count,
            // so a longer adapter behind a short list still passes.
            SharkTestRule.waitFor(name + " rows", 10000, () -> view.getChildCount() >= count);
            return true;
        } catch (AssertionError e) {
            // waitFor signals a timeout with AssertionError; it is caught and recorded with the
            // row count reached.
            failures.add(name + " shows " + view.getChildCount() + " of " + count + " rows");
            return false;
        }
    }
}
