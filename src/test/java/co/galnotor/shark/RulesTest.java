/*
 * Saves the seed's assignment 1 with JSONLogic rules added to the facings question, its first
 * section and both categories, then makes a visit at store S-100. The tests build a RuleTable over
 * the route and visit, with or without a category and activity, and check what it says about
 * visibility and required answers. The same table is then asked again after the stored answer and
 * the visit's store change. It gives the opposite results, so what it returns follows the data at
 * call time rather than at construction.
 */
package co.galnotor.shark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.miscellaneous.RuleTable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The rule engine: RuleTable evaluates the served JSONLogic rules on Rhino, with the
 * library the category names, against the visit's context as its mapper and mix-ins write it,
 * and falls back to the element's own flag where a rule can't give a yes or no.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Provides the application for the account manager and the served data the assignment is built
     * from.
     */
    @Rule public SharkTestRule rule = new SharkTestRule();

    /**
     * True only when store.code starts with "S-1", because indexOf must return 0. S-100 gives 0,
     * so true; S-200 gives -1, so false. The "method" operation it uses exists only in the old
     * library.
     */
    private static final String STORE_CODE_STARTS_S1 =
            "{\"==\": [{\"method\": [{\"var\": \"store.code\"}, \"indexOf\", [\"S-1\"]]}, 0]}";

    /**
     * Used only to parse rule expressions into trees for jsonRule.
     */
    private final ObjectMapper json = new ObjectMapper();
    private Realm realm;
    private Assignment assignment;
    private Visit visit;

    @Before
    public void visitAtS100() throws Exception {
        AccountManager accounts = AccountManager.get(rule.app());
        Account account = new Account("auditor1", "co.galnotor.shark.blue");
        accounts.addAccountExplicitly(account, null, null);
        // The signed-in account and its auditor id 11 are registered before Realm or any DAO is
        // used.
        accounts.setUserData(account, "co.galnotor.shark.blue.auditorId", "11");
        // Closed in close() after each test.
        realm = ComponentHolder.getWorkerComponent().getRealm();

        // The seed's assignment 1 with rules on the facings question and on both categories.
        ArrayNode assignments = ((ArrayNode) rule.getServer().getData().get("assignments")).deepCopy();
        ArrayNode categories = (ArrayNode) assignments.get(0).at("/survey/activity_categories");
        // The second question of the first category is facings, question 1002 of the
        // questionnaire.
        ObjectNode facings = (ObjectNode) categories.at("/0/questionnaire/questions/1");
        // True while any answer of the activity has the value "yes". Brand_available=yes gives
        // true, and after it becomes "no", false.
        facings.set("validation_rule", jsonRule(1101,
                "{\"some\": [{\"var\": \"activity.answers\"}, {\"==\": [{\"var\": \"value\"}, \"yes\"]}]}"));
        facings.set("constraint_rule", jsonRule(1102, "{\"==\": [{\"var\": \"store.code\"}, \"S-100\"]}"));
        ((ObjectNode) facings.at("/sections/0")).set("constraint_rule",
                jsonRule(1107, "{\"==\": [{\"var\": \"section.key\"}, \"facings_section\"]}"));
        ObjectNode questionnaireCategory = (ObjectNode) categories.get(0);
        questionnaireCategory.set("validation_rule", jsonRule(1103, STORE_CODE_STARTS_S1));
        // This rule yields the store code string rather than a yes or no, so the category's own
        // flag decides.
        questionnaireCategory.set("constraint_rule", jsonRule(1104, "{\"var\": \"store.code\"}"));
        ObjectNode photoCategory = (ObjectNode) categories.get(1);
        // false selects the old library for this category, the one with the "method" operation;
        // category 10 keeps the original library.
        photoCategory.put("is_original_json_logic", false);
        photoCategory.set("validation_rule", jsonRule(1105, STORE_CODE_STARTS_S1));
        photoCategory.set("constraint_rule", jsonRule(1106, "{\"==\": [{\"var\": \"store.code\"}, \"S-200\"]}"));
        // Read with the app's own mapper and mix-ins, so the rules reach the entities as sign-in
        // would store them. copyToRealmOrUpdate replaces any rows with the same ids.
        List<Assignment> list = ObjectMapperFactory.getInstance().get()
                .readValue(assignments.toString(), new TypeReference<List<Assignment>>() {});
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(list));

        assignment = new AssignmentDao().getAssignment(1);
        Visit newVisit = new Visit(11, "auditor1", 1, 1, "imei", "uuid", 1, "mac");
        newVisit.setStore(store("S-100"));
        realm.executeTransaction(r -> r.copyToRealm(newVisit));
        // Reloaded through VisitDao as a managed object, which the tests later change inside
        // executeTransaction.
        visit = new VisitDao().getVisit(newVisit.getId());
    }

    @After
    public void close() {
        realm.close();
    }

    @Test
    public void questionRulesReadTheActivitysAnswersAndTheStore() {
        // Category 10 is the questionnaire category; its activity is saved on the visit and read
        // back through ActivityDao.
        ActivityCategory category = new ActivityCategoryDao().getActivityCategory(10);
        Activity activity = new ActivityDao().getActivity(new VisitDao().saveActivity(category, visit.getId()).getId());
        Question facings = category.getQuestionnaire().getQuestions().get(1);
        AnswerDao answers = new AnswerDao();
        // Stores choice 3001 of question 1001 with the value "yes", the answer rule 1101 looks
        // for.
        Answer brand = answers.saveAnswer(3001, new AnswerBuilder(1, visit.getId(), activity.getId(),
                category.getKey(), 1001, "brand_available")
                .setChoice(new ChoiceDao().getChoice(3001)).setValueForChoiceAnswer("yes").build());
        // Built with the activity, so rules can read activity.answers.
        RuleTable table = new RuleTable(assignment.getRoute(), visit, category, activity);

        // With the yes answer and store S-100, facings is both visible and required.
        assertTrue(table.isVisible(facings));
        assertTrue(table.shouldBeAnswered(facings));
        // A section's rule reads the section itself.
        assertTrue(table.shouldBeAnswered(facings, facings.getSections().get(0)));

        // The answer becomes "no" and the store S-200, so the some-yes rule and the S-100 rule
        // both now fail.
        answers.updateWithCurrentDateAndValue(brand.getId(), "no");
        realm.executeTransaction(r -> visit.setStore(store("S-200")));
        assertFalse(table.isVisible(facings));
        assertFalse(table.shouldBeAnswered(facings));
    }

    /** Category rules as the activity list and the visit submission read them: with no activity. */
    @Test
    public void categoryRulesRunOnTheLibraryTheCategoryNames() {
        ActivityCategoryDao categories = new ActivityCategoryDao();
        ActivityCategory questionnaireCategory = categories.getActivityCategory(10);
        ActivityCategory photoCategory = categories.getActivityCategory(11);
        realm.executeTransaction(r -> visit.setStore(store("S-200")));
        // Built without a category or activity, so only the route and visit are in the context.
        RuleTable table = new RuleTable(assignment.getRoute(), visit);
        // The old library has the "method" operation; the original one refuses it, so the
        // category's own flag decides, as it does when a rule gives a store code, not a yes or no.
        assertFalse(table.isVisible(photoCategory));
        assertTrue(table.isRequired(photoCategory));
        assertTrue(table.isVisible(questionnaireCategory));
        assertFalse(table.isRequired(questionnaireCategory));
    }

    /**
     * Wraps an expression the way the server serves a rule: id, type and the expression as a
     * nested JSON tree rather than a string.
     */
    private ObjectNode jsonRule(int id, String expression) throws Exception {
        ObjectNode served = json.createObjectNode();
        served.put("id", id);
        served.put("type", "validation");
        served.set("expression", json.readTree(expression));
        return served;
    }

    private Store store(String code) {
        // The seeded store with that code; null when no store has it.
        return realm.where(Store.class).equalTo("code", code).findFirst();
    }
}
