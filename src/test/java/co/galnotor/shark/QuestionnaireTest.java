/*
 * Drives the questionnaire screens under Robolectric as a user would. Each test signs in, opens
 * the visit of store S-100 from the list, then either adds a "Shelf check" activity or switches to
 * the visit's "Store check" tab. It taps, types, slides and drags on the rendered views, presses
 * next, and checks toasts, dialogs, the question counter and the answers stored in Realm. The
 * helpers at the end find a control by the text shown beside it, climbing one parent at a time
 * until a matching view turns up. Every action is followed by a SharkTestRule.settle wait before
 * anything is checked.
 */
package co.galnotor.shark;

import static co.galnotor.shark.VisitSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.google.android.material.tabs.TabLayout;

import co.galnotor.shark.adapters.PageFragmentAdapter;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.ui.activities.ActivityActivity;
import co.galnotor.shark.ui.activities.VisitActivity;
import co.galnotor.shark.ui.activities.qr.QrActivity;
import co.galnotor.shark.ui.fragments.ActivityQuestionnaireFragment;
import co.galnotor.shark.ui.fragments.ImageSetListFragment;
import co.galnotor.shark.validation.VisitSubmitValidator;

import io.realm.Realm;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Answering the questionnaire of the seed's "Shelf check" category (questions 1001..1008, one of
 * each kind) on the activity screen of a visit opened from the start, and the visit-level "Store
 * check" questionnaire on its tab of the visit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    /**
     * Gives the grid test the served data it edits through getServer() and serve(), and gives all
     * tests the settle waits used after each action.
     */
    @Rule public SharkTestRule rule = new SharkTestRule();

    @Test
    public void answerEachKindOfQuestion() {
        // The returned screen is the activity screen of the new Shelf check activity; its id
        // travels in the intent as the activityId extra, which the checks below read back.
        ActivityActivity shelf = addActivity(openVisitFromList(signIn().get(), "S-100"), "Shelf check");
        View root = shelf.getWindow().getDecorView();
        // Pressing next with the first question unanswered is refused with the must-answer toast,
        // and the screen stays put.
        next(shelf);
        assertEquals(shelf.getString(R.string.toast_message_must_constraint_error), ShadowToast.getTextOfLatestToast());
        // Before any answer, the counter shows 7 questions, not the 8 the category has.
        assertEquals(List.of("1 / 7"), texts(root, R.id.txtQuestionIndicator));
        tapChoice(root, "Yes");
        // The facings question's rule asks for "yes" to the first question.
        assertEquals(List.of("1 / 8"), texts(root, R.id.txtQuestionIndicator));
        // Moves to the facings question, which the counter now counts.
        next(shelf);
        ((EditText) shelf.findViewById(R.id.edit_text_choice_entry)).setText("12");
        // The typed 12 needs no confirming step: the third test reads the answer from Realm
        // straight after setText.
        next(shelf);
        // Both picks are kept on this multiple-choice question; each is stored with its own choice
        // key as its value.
        tapChoice(root, "Brand A");
        tapChoice(root, "Brand B");
        next(shelf);
        ((Spinner) near(root, "Main shelf", Spinner.class)).setSelection(1);
        // The spinner reports a selection to its listener after layout, so the wait lets the combo
        // answer (combo 4001 in the map below) be stored before next.
        SharkTestRule.settle(300);
        next(shelf);
        ((EditText) near(root, "Brand A price", EditText.class)).setText("25");
        next(shelf);
        // 30, then 60, alone are below the total of 100 and wait; Brand B's bar stops at the 40 left.
        slide((SeekBar) near(root, "Brand A", SeekBar.class), 0.3f);
        slide((SeekBar) near(root, "Brand A", SeekBar.class), 0.6f);
        slide((SeekBar) near(root, "Brand B", SeekBar.class), 1f);
        next(shelf);
        // A full slide gives the top of the scale, stored as clean=5.
        slide((SeekBar) near(root, "Cleanliness", SeekBar.class), 1f);
        next(shelf);
        // Dragging Brand A down 66 pixels moves it below Brand B. The stored positions are
        // zero-based: order-b=0, order-a=1, order-c=2.
        drag(near(root, "Brand A", ImageView.class), 66);
        next(shelf);

        // The last next finishes the questionnaire: it shows the completion toast and finishes the
        // screen.
        assertEquals(shelf.getString(R.string.toast_message_questionnaire_completed), ShadowToast.getTextOfLatestToast());
        assertTrue(shelf.isFinishing());
        String activityId = shelf.getIntent().getStringExtra("activityId");
        // Keys are questionKey/choiceKey, with "null" for questions answered without a choice,
        // such as facings. answers() returns a TreeMap, so this string's order is fixed.
        assertEquals("{brand_available/yes=yes, brand_order/order-a=1, brand_order/order-b=0, brand_order/order-c=2,"
                + " cleanliness/clean=5, display_place/main-shelf=combo 4001, facings/null=12, prices/price-a=25,"
                + " shelf_brands/shelf-brand-a=shelf-brand-a, shelf_brands/shelf-brand-b=shelf-brand-b,"
                + " shelf_share/share-a=60, shelf_share/share-b=40}", answers(activityId).toString());
        // Realm instances are per call and must be closed, so the instance is closed in finally
        // even when the assertion fails.
        Realm realm = Realm.getDefaultInstance();
        try {
            assertEquals(ActivityStatus.COMPLETED.getStatus(),
                    realm.where(Activity.class).equalTo("id", activityId).findFirst().getStatus());
        } finally {
            realm.close();
        }
    }

    @Test
    public void answerFailingTheRuleSkipsTheQuestionAndDropsItsAnswer() {
        // Leaves a stored facings answer behind and then hides its question, so that reopening the
        // screen can show the answer being dropped.
        ActivityActivity shelf = addActivity(openVisitFromList(signIn().get(), "S-100"), "Shelf check");
        View root = shelf.getWindow().getDecorView();
        tapChoice(root, "Yes");
        next(shelf);
        ((EditText) shelf.findViewById(R.id.edit_text_choice_entry)).setText("12");
        // Goes back to the first question with the facings answer already stored.
        shelf.findViewById(R.id.button_previous).performClick();
        SharkTestRule.settle(500);
        // No replaces Yes on this single-choice question; the facings rule then fails, and the
        // counter goes back to 7.
        tapChoice(root, "No");
        assertEquals(List.of("1 / 7"), texts(root, R.id.txtQuestionIndicator));
        next(shelf);
        // Next now skips facings and lands straight on the brands question.
        assertEquals(List.of("Which brands are on the shelf?"), texts(root, R.id.tvQuestionTitle));
        // Opened again, the questionnaire drops the answers of the questions its rules hide.
        Robolectric.buildActivity(ActivityActivity.class, shelf.getIntent()).setup();
        SharkTestRule.settle(500);
        // Both facings/null=12 and the earlier yes are gone; only the no answer is left.
        assertEquals("{brand_available/no=no}", answers(shelf.getIntent().getStringExtra("activityId")).toString());
    }

    @Test
    public void entryOutOfRangeAndRequiredSectionAndChoiceAreRefused() {
        ActivityActivity shelf = addActivity(openVisitFromList(signIn().get(), "S-100"), "Shelf check");
        String activityId = shelf.getIntent().getStringExtra("activityId");
        View root = shelf.getWindow().getDecorView();
        tapChoice(root, "Yes");
        next(shelf);
        EditText facings = shelf.findViewById(R.id.edit_text_choice_entry);
        facings.setText("12");
        // The entry is stored while it is typed, without pressing next.
        assertTrue(answers(activityId).containsKey("facings/null"));
        // -5 is below the allowed 0 to 999: the field shows the interval error, and the stored
        // answer is removed rather than kept at its last valid value.
        facings.setText("-5");
        assertEquals(shelf.getString(R.string.warn_message_invalid_interval_value, 0, 999), facings.getError().toString());
        assertFalse(answers(activityId).containsKey("facings/null"));
        next(shelf);
        // After the second press the toast names the required section Brands, which has no pick
        // yet.
        next(shelf);
        assertEquals(shelf.getString(R.string.toast_message_section_must_error, "Brands"), ShadowToast.getTextOfLatestToast());
        // One pick is not enough: each brand of the section must be answered, so the refusal comes
        // as an alert naming Brand B.
        tapChoice(root, "Brand A");
        next(shelf);
        assertEquals("Brand B must be answered",
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tapChoice(root, "Brand B");
        next(shelf);
        // With both brands picked, next reaches the display question.
        assertEquals(List.of("Where is the brand displayed?"), texts(root, R.id.tvQuestionTitle));
    }

    @Test
    public void sealNeedsTheQuestionnaireCompletedAndItsRequiredQuestionsAnswered() {
        // Each sealRefusal call below asserts that submission is refused and returns the reason,
        // so the three checks show the order in which the validator reports problems.
        VisitActivity visit = openVisitFromList(signIn().get(), "S-100");
        ActivityActivity shelf = addActivity(visit, "Shelf check");
        // The visit's own questionnaire, made with the visit, comes first.
        assertEquals(visit.getString(R.string.dialog_message_error_activity_not_complete, "Store check"), sealRefusal(visit));
        // Marks the activity completed through the DAO instead of answering it, so the next check
        // is reached quickly.
        new ActivityDao().setCompletedStatus(storeCheckId());
        assertEquals(visit.getString(R.string.dialog_message_error_activity_not_complete, "Shelf check"), sealRefusal(visit));
        new ActivityDao().setCompletedStatus(shelf.getIntent().getStringExtra("activityId"));
        // Both activities are now completed, yet submission is still refused, because the required
        // first question of Shelf check has no answer.
        assertEquals(visit.getString(R.string.dialog_message_error_unanswered_must_question_present,
                "Is the brand on the shelf?"), sealRefusal(visit));
    }

    /** The visit-level "Store check" questionnaire, answered on its tab of the visit screen. */
    @Test
    public void visitLevelQuestionnaireIsAnsweredOnItsTab() {
        VisitActivity visit = openVisitFromList(signIn().get(), "S-100");
        TabLayout tabs = visit.findViewById(R.id.tab_layout);
        // Tab 0 holds the activity list; the visit's own questionnaire is the second tab.
        assertEquals("Store check", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        SharkTestRule.settle(300);
        tapChoice(visit.getWindow().getDecorView(), "Open");
        next(visit);
        ((EditText) visit.findViewById(R.id.edit_text_choice_entry)).setText("3");
        next(visit);

        assertEquals(visit.getString(R.string.toast_message_questionnaire_completed), ShadowToast.getTextOfLatestToast());
        // The Store check answers are stored under the visit's own activity, found by its
        // category.
        assertEquals("{checkouts/null=3, store_open/open=open}", answers(storeCheckId()).toString());
        // Reads the status through ActivityDao rather than a Realm query; the first test checks
        // the same status with a query.
        assertEquals(ActivityStatus.COMPLETED.getStatus(), new ActivityDao().getActivity(storeCheckId()).getStatus());
        // The visit screen stays, and its activities are still added from the first tab.
        tabs.getTabAt(0).view.performClick();
        // addActivity still succeeds after the tab questionnaire finished, which shows the screen
        // was not closed.
        addActivity(visit, "Shelf check");
    }

    /** A grid category asks first which item of its first question's list the activity is for. */
    @Test
    public void gridCategoryListsItsItemsAndKeepsItsPagesUnderTheirTabs() {
        // Edits the first category of the first served assignment before sign-in downloads it, so
        // the app receives it as a grid category of type "both".
        ObjectNode category = (ObjectNode) rule.getServer().getData().path("assignments").path(0).path("survey")
                .path("activity_categories").path(0);
        rule.serve(category, "is_grid", BooleanNode.TRUE);
        rule.serve(category, "activity_type", TextNode.valueOf("both"));
        VisitActivity visit = openVisitFromList(signIn().get(), "S-100");
        ActivityActivity shelf = addActivity(visit, "Shelf check");
        // The visit screen behind it is paused, as on a device, and no longer hears the list's picks.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(visit);

        // The list's barcode button opens the scanner.
        choiceList(shelf).findViewById(R.id.btnBarcode).performClick();
        // The barcode button starts the scanner for a result; the started intent is read from the
        // shadow, so the scanner itself never opens.
        assertEquals(QrActivity.class.getName(),
                Shadows.shadowOf(shelf).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The item picked again from the reopened list restarts its questionnaire as a grid.
        clickRow(withText(choiceList(shelf), R.id.tvTitle, "Yes"));
        shelf.findViewById(R.id.btnShowQuestionList).performClick();
        SharkTestRule.settle(300);
        clickRow(withText(choiceList(shelf), R.id.tvTitle, "Yes"));
        SharkTestRule.settle(300);
        PageFragmentAdapter pages = (PageFragmentAdapter) ((ViewPager) shelf.findViewById(R.id.view_pager_activity)).getAdapter();
        // The first page is a questionnaire fragment told by its arguments to run as a grid.
        assertTrue(pages.getItem(0) instanceof ActivityQuestionnaireFragment);
        assertTrue(pages.getItem(0).getArguments().getBoolean("isGridQuestionnaire"));
        TabLayout tabs = shelf.findViewById(R.id.tab_layout);
        // With activity_type set to "both", an image-set page sits under the second tab, next to
        // the questionnaire.
        assertEquals(shelf.getString(R.string.title_image_sets), tabs.getTabAt(1).getText().toString());
        assertTrue(pages.getItem(1) instanceof ImageSetListFragment);
    }

    /** The visit's "Store check" activity, which the visit screen makes for its tab. */
    private static String storeCheckId() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Category 12 is Store check, made with the visit. findFirst() returns null if no such
            // activity exists, so getId() would then throw.
            return realm.where(Activity.class).equalTo("activityCategoryId", 12).findFirst().getId();
        } finally {
            realm.close();
        }
    }

    /** The shown list of a grid category's items, over its questionnaire page. */
    private static View choiceList(ActivityActivity screen) {
        // The list is a DialogFragment in its own window, so it is not under the activity's decor
        // view; it is found through each page's child fragment manager instead.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            Fragment list = page.getChildFragmentManager().findFragmentByTag("selectionChoiceFragment");
            // A tagged fragment whose dialog is gone is skipped, so only a list still showing
            // counts.
            if (list != null && ((DialogFragment) list).getDialog() != null) {
                return ((DialogFragment) list).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no list of items is shown");
    }

    /** The message the visit's submission check shows, which must refuse the visit. */
    private static String sealRefusal(android.app.Activity screen) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Uses assignment 1 and the first stored visit. The validator reports the refusal in
            // an alert, which is read after Realm is closed.
            assertFalse(VisitSubmitValidator.validateVisitForSubmit(screen,
                    realm.where(Assignment.class).equalTo("id", 1).findFirst(), realm, realm.where(Visit.class).findFirst()));
        } finally {
            realm.close();
        }
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The activity's stored answers: question/choice keys to value (or combo item). */
    private static Map<String, String> answers(String activityId) {
        // A TreeMap keeps the keys sorted, so toString() gives one fixed string per set of
        // answers.
        Map<String, String> found = new TreeMap<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (Answer answer : realm.where(Answer.class).equalTo("activityId", activityId).findAll()) {
                // A null choice key becomes "null" through string concatenation. A combo item id
                // other than 0 replaces the value, e.g. "combo 4001".
                found.put(answer.getQuestionKey() + "/" + answer.getChoiceKey(),
                        answer.getComboItemId() != 0 ? "combo " + answer.getComboItemId() : answer.getValue());
            }
        } finally {
            realm.close();
        }
        return found;
    }

    /** Taps a choice's text: the view over it that takes the tap answers it. */
    private static void tapChoice(View root, String choice) {
        // Climbs from the text's parent upward and clicks the first view with a click listener
        // found among views() of that ancestor. The nearest level wins, so a tap lands on its own
        // row, not a neighbour's.
        for (View row = (View) showing(root, choice).getParent(); ; row = (View) row.getParent()) {
            for (View view : views(row)) {
                if (view.hasOnClickListeners()) {
                    view.performClick();
                    // The wait gives the answer time to be stored and any rule to re-run before
                    // the caller checks the counter or presses next.
                    SharkTestRule.settle(300);
                    return;
                }
            }
        }
    }

    /** The view of the given type in the row that shows the given text. */
    private static View near(View root, String text, Class<?> type) {
        View shown = showing(root, text);
        // Labels that showing() cannot find are looked up by their label view text_view_label_text
        // instead.
        if (shown == null) shown = withText(root, R.id.text_view_label_text, text);
        // Climbing one level at a time returns the control nearest the label. "Brand A" therefore
        // yields Brand A's bar or image, not Brand B's.
        for (View row = (View) shown.getParent(); ; row = (View) row.getParent()) {
            for (View view : views(row)) {
                if (type.isInstance(view)) return view;
            }
        }
    }

    /** A finger put down on the bar at the given share of its track and lifted there. */
    private static void slide(SeekBar bar, float share) {
        // x is the left padding plus the share of the track between the paddings. E.g. width 200
        // with padding 10 on each side gives a 180-pixel track, and 0.3 gives x = 10 + 54 = 64.
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // Press and release happen at the same point, at half the bar's height, so the bar takes
        // the position of the touch rather than a drag.
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        SharkTestRule.settle(300);
    }

    /** A finger on the view moved down the list by the given distance, a few pixels at a time. */
    private static void drag(View view, int dy) {
        View list = view;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Both positions are window coordinates, so subtracting the list's origin gives the point
        // inside the list: the view's centre horizontally and a quarter of its height down.
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 4f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Moves 4 pixels per step so the list sees a steady drag rather than one jump. For dy 66
        // that is 16 moves to 64, and the release comes at 66.
        for (int moved = 4; moved <= dy; moved += 4) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + moved);
            SharkTestRule.settle(50);
        }
        touch(list, MotionEvent.ACTION_UP, x, y + dy);
        SharkTestRule.settle(500);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same, and meta state is 0, for every event built here.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Events from obtain() come from a shared pool, so each one is returned once dispatched.
        event.recycle();
    }

    private static void next(android.app.Activity screen) {
        // Works on the activity screen and on the visit screen's questionnaire tab, which use the
        // same button id.
        screen.findViewById(R.id.button_next).performClick();
        SharkTestRule.settle(500);
    }
}
