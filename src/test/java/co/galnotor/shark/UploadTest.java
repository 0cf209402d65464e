/*
 * Writes a finished visit straight into Realm: its answers and captures point at small files
 * written under the app's files directory. It then seals the visit through the visit list's
 * long-press menu. Realm is polled until the visit's sync status changes, and the server's records
 * are checked for each uploaded part with the exact bytes written. The second test has the server
 * refuse uploads, checks the error state on the row, then uses the retry button and expects the
 * visit to sync. leaveVisit fills the id fields, so it must run before seal and before any check
 * that looks those ids up.
 */
package co.galnotor.shark;

import static co.galnotor.shark.VisitSteps.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.viewholders.visitlist.VisitItemHolder;

import com.fasterxml.jackson.databind.JsonNode;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import sharkserver.SharkServer;

/**
 * Sealing a visit and uploading it, and retrying a failed upload. The visit is left in
 * the database as opening it, answering and capturing would leave it (the camera is the device's);
 * sealing, the upload chain and the retry are driven from the visit list and the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Rule public SharkTestRule rule = new SharkTestRule();

    /**
     * Ids of the visit and its parts, recorded by leaveVisit and used as keys into the server's
     * upload maps.
     */
    private String visitId;
    private String choiceAnswerId;
    private String photoAnswerId;
    private String videoAnswerId;
    private String imageId;
    private String storeImageId;

    @Test
    public void sealedVisitIsUploadedAndShownSynced() {
        AssignmentActivity home = signIn();
        leaveVisit(home);
        seal(home);
        // waitForStatus reads the status from Realm, not from the screen; the row is inspected
        // only afterwards.
        waitForStatus(home, SyncStatus.SYNCED);

        SharkServer server = rule.getServer();
        // The uploaded visit's JSON must include the choice answer's id.
        JsonNode visit = server.getUploadedVisits().get(visitId);
        assertNotNull(visit);
        assertTrue(visit.toString().contains(choiceAnswerId));
        // The image, the two file answers and the store image each arrive as separate multipart
        // uploads. The "file" part of each must match the bytes written for it.
        assertArrayEquals(bytes("shelf"), server.getUploadedImages().get(imageId).getPart("file").getContent());
        assertArrayEquals(bytes("proof"), server.getUploadedAnswerFiles().get(photoAnswerId).getPart("file").getContent());
        assertArrayEquals(bytes("video"), server.getUploadedAnswerFiles().get(videoAnswerId).getPart("file").getContent());
        assertArrayEquals(bytes("store"), server.getUploadedStoreImages().get(storeImageId).getPart("file").getContent());
        // A synced row shows the sync indicator and hides the progress view.
        VisitItemHolder row = row(home);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.image_view_sync_indicator).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.upload_progress_view).getVisibility());
    }

    @Test
    public void refusedUploadShowsFailedAndRetryCompletes() throws Exception {
        AssignmentActivity home = signIn();
        leaveVisit(home);
        // Refusal is switched off again in finally, so the retry below, and any failed assertion,
        // still leave the server accepting uploads.
        rule.getServer().setUploadsRefused(true);
        try {
            seal(home);
            waitForStatus(home, SyncStatus.ERROR);
            VisitItemHolder row = row(home);
            // An errored row is the reverse of a synced one: indicator hidden, progress view
            // visible. The server must hold no visit under this id.
            assertEquals(View.GONE, row.itemView.findViewById(R.id.image_view_sync_indicator).getVisibility());
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.upload_progress_view).getVisibility());
            assertNull(rule.getServer().getUploadedVisits().get(visitId));
        } finally {
            rule.getServer().setUploadsRefused(false);
        }
        // The retry control is found by its label and clicked through its nearest clickable
        // ancestor.
        clickText(home.getWindow().getDecorView(), home.getString(R.string.button_retry_failed_uploads));
        waitForStatus(home, SyncStatus.SYNCED);
        // A store image arriving after the retry shows that the whole chain ran again.
        assertNotNull(rule.getServer().getUploadedStoreImages().get(storeImageId));
        // The retry replaced the waiting chain rather than its own backoff finishing it.
        assertTrue(WorkManager.getInstance(home).getWorkInfosByTag(visitId).get().stream()
                .anyMatch(work -> work.getState() == WorkInfo.State.CANCELLED));
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * A visit to store S-100 as the visit screen, the questionnaire and the cameras leave it: an
     * answered questionnaire activity with a proof photo and a proof video, an image activity with
     * one shelf image set of one image, and a store image.
     */
    private void leaveVisit(AssignmentActivity home) {
        // This Realm is closed in finally, even when a lookup or transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            Assignment assignment = realm.where(Assignment.class).equalTo("id", 1).findFirst();
            // The visit is built unmanaged, so its generated id can be read before it is copied
            // into Realm.
            Visit visit = new Visit(11, "auditor1", 1, assignment.getSurvey().getId(), "device",
                    assignment.getSurvey().getInternalProjectUuid(), 996, "mac");
            visit.setActive(true);
            visitId = visit.getId();
            // copyToRealm needs an open write transaction, so the store lookup and the link to the
            // visit happen inside it.
            realm.executeTransaction(r -> {
                visit.setStore(r.where(Store.class).equalTo("code", "S-100").findFirst());
                r.copyToRealm(visit);
            });

            VisitDao visitDao = new VisitDao();
            ActivityCategory questions = realm.where(ActivityCategory.class).equalTo("id", 10).findFirst();
            // Saves the questionnaire activity for category 10 on this visit.
            Activity questionnaire = visitDao.saveActivity(questions, visitId);
            AnswerDao answerDao = new AnswerDao();
            Choice yes = realm.where(Choice.class).equalTo("id", 3001).findFirst();
            // Three answers hang off the questionnaire: a choice answer, a photo answer and a
            // video answer. Each file answer records the byte length of its file, so the size
            // agrees with what is uploaded.
            Answer choice = new AnswerBuilder(1, visitId, questionnaire.getId(), questions.getKey(), 1001, "brand_available")
                    .setChoice(yes).build();
            choiceAnswerId = choice.getId();
            answerDao.saveAnswer(yes.getId(), choice);
            Answer proof = new AnswerBuilder(1, visitId, questionnaire.getId(), questions.getKey(), 1001, "brand_available")
                    .setFileSize(bytes("proof").length).setLocalImagePath(file(home, "proof")).build();
            photoAnswerId = proof.getId();
            answerDao.saveAnswer(proof);
            Answer video = new AnswerBuilder(1, visitId, questionnaire.getId(), questions.getKey(), 1001, "brand_available")
                    .setFileSize(bytes("video").length).setLocalVideoPath(file(home, "video")).build();
            videoAnswerId = video.getId();
            answerDao.saveAnswer(video);
            // Marks the questionnaire completed, as finishing it on screen would.
            new ActivityDao().setCompletedStatus(questionnaire.getId());

            // Category 11 gets the image activity. The image set, its one image and the store
            // image are built unmanaged and their ids recorded before being copied in.
            Activity photos = visitDao.saveActivity(realm.where(ActivityCategory.class).equalTo("id", 11).findFirst(), visitId);
            ImageSet imageSet = new ImageSet(visitId, photos.getId(), 1);
            imageSet.setImageSetTypeId(50);
            imageSet.setImageSetTypeDisplayName("Shelf");
            imageSet.setDisplayType("shelf");
            Image image = new Image(file(home, "shelf"), 0f, 4.2f, null, imageSet.getId(), 0, 0);
            image.setFileSize(bytes("shelf").length);
            image.setVisitId(visitId);
            imageId = image.getId();
            StoreImage storeImage = new StoreImage();
            storeImage.setImagePath(file(home, "store"));
            storeImage.setFileSize(bytes("store").length);
            storeImage.setVisitId(visitId);
            storeImage.setPosition(1);
            storeImageId = storeImage.getId();
            // One transaction copies everything and links it: the set to the activity, the image
            // to the set, and the store image to the visit.
            realm.executeTransaction(r -> {
                ImageSet saved = r.copyToRealm(imageSet);
                r.where(Activity.class).equalTo("id", photos.getId()).findFirst().getImageSets().add(saved);
                saved.getImages().add(r.copyToRealmOrUpdate(image));
                // The visit is read back as a managed object, because visit above is an unmanaged
                // copy and adding to its list would not be saved.
                Visit managed = r.where(Visit.class).equalTo("id", visitId).findFirst();
                managed.getStoreImages().add(r.copyToRealm(storeImage));
            });
        } finally {
            realm.close();
        }
    }

    /** Long-presses the visit on the list, picks "seal" and confirms. */
    private void seal(AssignmentActivity home) {
        // The long press opens a popup menu captured by ShadowPopupMenu. The seal item is
        // triggered by its id, and the confirmation's positive button completes it.
        row(home).itemView.performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        popup.getMenu().performIdentifierAction(R.id.action_seal_visit, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void waitForStatus(AssignmentActivity home, SyncStatus status) {
        // Each poll opens and closes its own Realm so it reads the latest committed status. The
        // stored status is compared against the enum's code.
        SharkTestRule.waitFor("the visit " + status, 60000, () -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                return realm.where(Visit.class).equalTo("id", visitId).findFirst().getSyncStatus() == status.getCode();
            } finally {
                realm.close();
            }
        });
        // Gives the list time to redraw the row for the new status before callers inspect it.
        SharkTestRule.settle(500);
    }

    /** The visit's row on the visit list, laid out. */
    private VisitItemHolder row(AssignmentActivity home) {
        RecyclerView list = home.findViewById(R.id.recycler_view_visits);
        VisitItemHolder[] found = new VisitItemHolder[1];
        SharkTestRule.waitFor("the visit on the list", 10000, () -> {
            // On every poll the list is measured 1000 px wide and up to 2000 px tall, then laid
            // out. Rows exist whether or not the test window laid the list out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1000, list.getMeasuredHeight());
            // If several rows are visit rows, the last child that is a VisitItemHolder is kept.
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof VisitItemHolder) {
                    found[0] = (VisitItemHolder) holder;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static byte[] bytes(String name) {
        // The content is a short text, not a real image; these bytes are what the upload checks
        // compare against.
        return ("JPEG frame of the " + name).getBytes();
    }

    /** Writes the named capture where the cameras keep their files and returns its path. */
    private static String file(AssignmentActivity home, String name) {
        // Writes to the files directory as IMG_<name>.jpg, for example IMG_shelf.jpg; a write
        // failure fails the test.
        File file = new File(home.getFilesDir(), "IMG_" + name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes(name));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getPath();
    }

    private AssignmentActivity signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_auditor_username)).setText("auditor1");
        ((EditText) login.findViewById(R.id.edit_text_auditor_password)).setText("Secret-11");
        login.findViewById(R.id.button_login).performClick();
        // Drains the sign-in screen's started intents until one targets AssignmentActivity,
        // skipping any others. The assignment screen is then built from that intent.
        Intent[] next = new Intent[1];
        SharkTestRule.waitFor("the assignment screen", 20000, () -> {
            Intent i = Shadows.shadowOf(login).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(AssignmentActivity.class.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        AssignmentActivity home = Robolectric.buildActivity(AssignmentActivity.class, next[0]).setup().get();
        // Lets the new screen's first loads run before the visit is written and the list is read.
        SharkTestRule.settle(500);
        return home;
    }

    private static void clickText(View root, String text) {
        View view = findText(root, text);
        // Climbs from the view showing the text until a view with a click listener is reached or
        // the parents run out. A missing text or missing listener fails the assertNotNull, and the
        // click's return value is not checked.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap shows " + text, view);
        view.performClick();
    }
}
