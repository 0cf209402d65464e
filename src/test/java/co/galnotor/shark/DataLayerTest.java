/*
 * Checks the app's data layer against the assignments JSON served by the test rule's server, from
 * JSON mapping through storage to the DAO queries. Before each test an account is signed in as
 * auditor 11 and a Realm is opened for that auditor; after the test it is closed. seedAssignments
 * deep-copies the server's assignments so a test can edit them freely. download maps the JSON with
 * the app's ObjectMapper and stores the result with copyToRealmOrUpdate. The DAOs are then queried
 * to read the data back. Each test needs that setup to have run first, because download and the
 * DAOs work on the signed-in auditor's database.
 */
package co.galnotor.shark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AnswerHintDao;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.QuestionnaireDao;
import co.galnotor.shark.domain.dao.SectionDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The data layer: the assignments the server sends, read by the app's mapper, stored in
 * the signed-in auditor's database and read back through the DAOs; and the DAO rules the jobs
 * rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Supplies the application context and the server whose data seeds every download here.
     */
    @Rule public SharkTestRule rule = new SharkTestRule();

    /**
     * Opened in signedInDatabase and closed in close; download and the assertions that query Realm
     * directly all use this instance.
     */
    private Realm realm;

    @Before
    public void signedInDatabase() {
        // The database is the signed-in auditor's: sign-in leaves the auditor id on the account.
        AccountManager accounts = AccountManager.get(rule.app());
        // The account type and user-data key must be the app's own, or sign-in state is not found.
        Account account = new Account("auditor1", "co.galnotor.shark.blue");
        accounts.addAccountExplicitly(account, null, null);
        accounts.setUserData(account, "co.galnotor.shark.blue.auditorId", "11");
        // Obtained only after the auditor id is on the account, so the Realm is auditor 11's
        // database.
        realm = ComponentHolder.getWorkerComponent().getRealm();
    }

    @After
    public void close() {
        // Releases the instance opened before the test, so each test opens a fresh one.
        realm.close();
    }

    @Test
    public void assignmentGraphFromJsonIsReadBackThroughTheDaos() throws Exception {
        // The deep copy keeps the extra reference set below out of the server's own data.
        ArrayNode served = seedAssignments();
        // A reference image set for the shelf photos of any SKU group: its group comes as null.
        ((ArrayNode) served.get(0).get("reference_image_sets")).addObject().put("id", 7001).put("survey_id", 1)
                .put("activity_category_id", 11).putNull("sku_group_id").put("title", "Shelf reference");
        // Stores both served assignments, including the reference set added above.
        download(served);

        Assignment assignment = new AssignmentDao().getAssignment(1);
        assertEquals("Retail audit", assignment.getDisplayName());
        assertEquals("#1565C0", assignment.getProject().getSettings().getThemes().get(0).getMainColor());
        // Index 1 is the second to-do store code of assignment 1.
        assertEquals("S-200", assignment.getStoresTodoCodes().get(1).getVal());
        assertEquals(2, assignment.getRoute().getStores().size());
        assertTrue(assignment.getRoute().getStores().get(0).getRealmProperties().contains("corner"));
        assertEquals("4:3", assignment.getSurvey().getCameraConfig().getAspectRatio());

        ActivityCategoryDao categories = new ActivityCategoryDao();
        // Ordered by position, so category 10 comes first and category 11 second.
        List<ActivityCategory> listed = categories.getListActivityCategoriesOfAssignmentOrderedByPosition(assignment);
        assertEquals(2, listed.size());
        assertEquals(10, listed.get(0).getId());
        assertEquals(2, listed.get(1).getImageSetTypes().size());
        List<Question> questions = categories.getActivityCategory(10).getQuestionnaire().getQuestions();
        assertEquals("brand_available", questions.get(0).getKey());
        assertTrue(questions.get(1).getValidationRule().getRealmExpression().contains("brand_available"));
        assertEquals(999, new SectionDao().getSection(2002).getMaxInputValue());
        assertEquals(2001, new ChoiceDao().getChoice(3002).getChoiceSetSectionId());
        assertEquals("12", new AnswerHintDao().getHint("S-100", "brand-a").getValue());
        // Assignment 2 is read too, to show its image set type limit of 3 comes through the
        // mapper.
        assertEquals(3, new AssignmentDao().getAssignment(2).getSurvey().getActivityCategories().get(0)
                .getImageSetTypes().get(0).getMaxImageCount());
        // The reference set added above has survey 1, category 11 and a null SKU group, so a query
        // for group "sku-2" still counts it once; a null group must match any group.
        assertEquals(1, ReferenceImageSetAssignment.getReferenceAssignmentQuery(realm, 1, 11, "", "sku-2",
                new int[] {1}, "S-100", "").count());
    }

    /** A downloaded-again assignment replaces its stored graph, as DownloadInitialData stores it. */
    @Test
    public void assignmentDownloadedAgainReplacesItsGraph() throws Exception {
        // First download: the full seed graph is stored.
        download(seedAssignments());
        ArrayNode changed = seedAssignments();
        // The second download drops category 11, the second of assignment 1, and renames the first
        // question of category 10.
        ArrayNode changedCategories = (ArrayNode) changed.get(0).at("/survey/activity_categories");
        changedCategories.remove(1);
        ((ObjectNode) changedCategories.at("/0/questionnaire/questions/0")).put("display_name", "Brand A on the shelf?");

        // clearSelf removes the stored graph first, because copyToRealmOrUpdate alone only inserts
        // or updates by primary key and would leave category 11 behind.
        realm.executeTransaction(r -> r.where(Assignment.class).equalTo("id", 1).findFirst().clearSelf());
        download(changed);

        ActivityCategoryDao categories = new ActivityCategoryDao();
        assertEquals(1, categories.getListActivityCategoriesOfAssignmentOrderedByPosition(
                new AssignmentDao().getAssignment(1)).size());
        assertNull(categories.getActivityCategory(11));
        // Category 20 is still found after assignment 1 is cleared and stored again.
        assertNotNull(categories.getActivityCategory(20));
        assertEquals("Brand A on the shelf?",
                categories.getActivityCategory(10).getQuestionnaire().getQuestions().get(0).getDisplayName());
        // These counts equal a single stored copy of what remains; rows left over from the first
        // download would raise them.
        assertEquals(10, realm.where(Question.class).count());
        assertEquals(10, realm.where(Section.class).count());
        assertEquals(15, realm.where(Choice.class).count());
    }

    /**
     * A questionnaire's questions are complete once each is answered; deleting the visit removes its
     * activities with their answers, image sets, images and store images, and their files, but
     * none of the assignment's definitions.
     */
    @Test
    public void visitAnswersCompleteTheQuestionnaireAndDeletingTheVisitRemovesWhatHangsFromIt() throws Exception {
        download(seedAssignments());
        ActivityCategory category = new ActivityCategoryDao().getActivityCategory(10);
        // Stored by copyToRealm below, since saveActivity and the answer DAO look the visit up by
        // its id.
        Visit visit = new Visit(11, "auditor1", 1, 1, "imei", "uuid", 1, "mac");
        visit.setStoreCode("S-100");
        realm.executeTransaction(r -> r.copyToRealm(visit));
        VisitDao visits = new VisitDao();
        Activity activity = visits.saveActivity(category, visit.getId());

        QuestionnaireDao questionnaires = new QuestionnaireDao();
        AnswerDao answers = new AnswerDao();
        ChoiceDao choices = new ChoiceDao();
        // Answers question 1001 with choice 3001 and the value "yes".
        answers.saveAnswer(3001, new AnswerBuilder(1, visit.getId(), activity.getId(), category.getKey(),
                1001, "brand_available").setChoice(choices.getChoice(3001)).setValueForChoiceAnswer("yes").build());
        // One answer is not enough; question 1002 is still open.
        assertFalse(questionnaires.isQuestionnaireCompleted(100));
        ArrayList<Answer> facings = new ArrayList<>();
        facings.add(new AnswerBuilder(1, visit.getId(), activity.getId(), category.getKey(), 1002, "facings")
                .setChoiceSetSectionId(2002).setValue("4").build());
        answers.saveAnswers(facings, visit.getId(), activity.getId());
        // Both questions are answered, yet questionnaire 100 stays incomplete, so it holds more
        // questions than these two; the list overload below judges only the first two and returns
        // true.
        assertFalse(questionnaires.isQuestionnaireCompleted(100));
        assertTrue(questionnaires.isQuestionnaireCompleted(category.getQuestionnaire().getQuestions().subList(0, 2)));
        // The two answers were saved by different calls, and both hang from the visit.
        assertEquals(2, visits.getVisit(visit.getId()).getAnswers().size());

        // Real files are created so the deletion can be shown to remove them from disk.
        File imageFile = file("shelf.jpg");
        File storeImageFile = file("store.jpg");
        // Links an image set with one image under the activity and a store image under the visit,
        // all in one transaction.
        realm.executeTransaction(r -> {
            ImageSet imageSet = r.copyToRealm(new ImageSet(visit.getId(), activity.getId(), 1));
            Image image = r.copyToRealm(new Image(imageFile.getPath(), 0, 0, null, imageSet.getId(), 0, 0));
            imageSet.getImages().add(image);
            r.where(Activity.class).equalTo("id", activity.getId()).findFirst().getImageSets().add(imageSet);
            r.where(Visit.class).equalTo("id", visit.getId()).findFirst().getStoreImages()
                    .add(r.copyToRealm(new StoreImage(visit.getId(), storeImageFile.getPath(), 0)));
        });

        // Deletes the visit, whose deletion is expected to take every object linked to it above.
        visits.delete(visit.getId());

        // Every type that hangs from a visit must be empty; the message names the type that is
        // not.
        for (Class<? extends io.realm.RealmModel> type : new Class[] {Visit.class, Activity.class, Answer.class,
                ImageSet.class, Image.class, StoreImage.class}) {
            assertEquals(type.getSimpleName(), 0, realm.where(type).count());
        }
        assertFalse(imageFile.exists());
        assertFalse(storeImageFile.exists());
        // The assignment's definitions, such as the questionnaire of category 10, must survive the
        // deletion.
        assertNotNull(new ActivityCategoryDao().getActivityCategory(10).getQuestionnaire());
    }

    private ArrayNode seedAssignments() {
        // A deep copy, so a test may edit the tree without changing what the server holds.
        return ((ArrayNode) rule.getServer().getData().get("assignments")).deepCopy();
    }

    /** The assignments reply as the app reads it (its mapper) and stores it. */
    private void download(JsonNode assignments) throws Exception {
        // The same mapper the app uses, so the JSON field names are read exactly as in production.
        List<Assignment> list = ObjectMapperFactory.getInstance().get()
                .readValue(assignments.toString(), new TypeReference<List<Assignment>>() {});
        // Upserts by primary key; a second call updates existing objects and never deletes stored
        // ones.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(list));
    }

    private File file(String name) throws Exception {
        File file = new File(rule.app().getFilesDir(), name);
        // createNewFile returns false if the file already exists, so the test fails instead of
        // reusing an old file.
        assertTrue(file.createNewFile());
        return file;
    }
}
