/*
 * Drives a paged questionnaire for one activity of a visit: it loads the questions, keeps those
 * the rule table marks visible, shows one at a time in a child QuestionFragment, and blocks moving
 * forward until the current question's answer rules are met. onCreate reads the arguments and
 * marks a NEW activity as PARTIAL; onViewCreated builds the rule table, deletes stored answers of
 * hidden questions and, for grid categories, may open a choice dialog first. Event-bus handlers
 * react to selected choices, rule changes, entered answers and geofence exits. Subclasses supply
 * moveToNext; currentIndex into visibleQuestions is the shared position.
 */
package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.event.BareHolder;
import co.galnotor.shark.event.BlankPayload;
import co.galnotor.shark.event.ChoiceHolder;
import co.galnotor.shark.event.GeofenceVisitEvent;
import co.galnotor.shark.event.TokenHolder;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.miscellaneous.RuleTable;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;

import timber.log.Timber;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class QuestionnaireFragment extends BaseFragment {

    @BindView(R.id.button_next)
    protected ImageButton nextButton;

    @BindView(R.id.button_previous)
    protected ImageButton previousButton;
    @BindView(R.id.txtQuestionIndicator)
    protected TextView questionnaireIndicatorTextView;

    @BindView(R.id.question_container)
    protected FrameLayout questionContainer;
    /**
     * Set from the visit in onViewCreated and written into every choice answer.
     */
    protected int surveyId;
    /**
     * activityId can change after onCreate: handleExistingAnswer and createActivityAndAnswer
     * replace it, and later queries and saved answers use the new value.
     */
    protected String visitId, activityId;
    /**
     * Null until onViewCreated loads it.
     */
    protected Visit visit;
    protected int questionnaireId;
    protected Questionnaire questionnaire;
    /**
     * Filled only for grid categories in onViewCreated, from the first question's first section, and handed
     * to the selection dialog.
     */
    private ArrayList<Choice> selectedChoices = new ArrayList<>();
    /**
     * Replaced each time showCurrentQuestion swaps in a question.
     */
    protected QuestionFragment currentQuestionFragment;
    /**
     * Holds the last dialog opened by showSelectionDialog so dismissSelectionDialog can close it;
     * the reference stays set after dismissal.
     */
    private SelectionChoiceDialogFragment selectionDialog = null;
    /**
     * Built once in onViewCreated while null; decides visibility and must-answer rules for
     * questions, sections and choices.
     */
    protected RuleTable ruleTable;
    /**
     * All questions of the questionnaire ordered by position; visibleQuestions is the subset the
     * rule table currently shows.
     */
    protected List<Question> questions = new ArrayList<>();
    protected List<Question> visibleQuestions = new ArrayList<>();
    protected ActivityCategory activityCategory;
    /**
     * An index into visibleQuestions, not into questions; getCurrentQuestion returns null when it
     * is out of range.
     */
    private int currentIndex = 0;
    /**
     * Read from the arguments with a false default, so it is set after onCreate.
     */
    protected Boolean isGridQuestionnaire;

    private void deleteAnswers(List<Answer> answers) {
        // Deletes the answers one at a time by id through the answer DAO.
        for (Answer answer : answers) {
            answerDao.delete(answer.getId());
        }
    }

    private List<Answer> loadAnswers(ArrayList<Integer> questionIds) {
        final List<Answer> populatedAnswers = new ArrayList<>();
        // Returns an empty list without querying when no ids are given, e.g. when every question
        // is visible.
        if (questionIds.size() < 1) {
            return populatedAnswers;
        }
        // The DAO takes an array, so the list is copied into an Integer[] of the same length.
        Integer[] tmpIds = questionIds.toArray(new Integer[questionIds.size()]);
        final List<Answer> answers = answerDao.getAnswers(tmpIds, activityId);
        populatedAnswers.addAll(answers);
        return populatedAnswers;
    }

    private List<Choice> loadChoices(Question question) {
        // Uses only the first section; sectionDao.setVisibleTo is called with false for it before
        // its choices are read.
        int key = question.getSections().get(0).getId();
        sectionDao.setVisibleTo(key, false);
        final Section section = sectionDao.getSection(key);
        return section.getChoices();
    }

    private int parseQuestionnaireId() {
        String token = getArguments().getString("questionnaireId");
        int parsed = -1;
        // An absent or empty questionnaireId argument is logged and yields -1, which onCreate then
        // uses for the questionnaire query.
        if (TextHelper.isNullOrEmpty(token)) {
            Timber.e("Questionnaire Fragment onCreate called with null or empty questionnaireID");
        } else {
            // Integer.valueOf throws NumberFormatException for a non-numeric string such as "12a".
            parsed = Integer.valueOf(token);
        }
        return parsed;
    }

    /**
     * Passed to realm.executeTransaction from onCreate and used only while the activity's status is still NEW.
     */
    private void markActivityPartial(Realm realmInstance) {
        final Activity activityInDb = realmInstance.where(Activity.class)
                .equalTo("id", activityId)
                .findFirst();
        activityInDb.setStatus(ActivityStatus.PARTIAL.getStatus());
    }

    private void onNextClicked(View v) {
        tryAdvance();
    }

    private void onPreviousClicked(View v) {
        goToPreviousQuestion();
    }

    private void goToPreviousQuestion() {
        int previousIndex = currentIndex - 1;
        // On the first question, index 0, previousIndex is -1 and nothing happens.
        if (previousIndex >= 0) {
            // Order matters: keyboard hidden, index moved, indicator refreshed from the new index,
            // then the question at that index placed in the container.
            activity.hideKeyboard();
            decrementIndex();
            updateIndicator();
            showCurrentQuestion();
        }
    }

    /**
     * The answer is always recorded against the first question by position, not the current one.
     * The choice is also stored as the activity's SKU choice, which onSelectedChoice and onViewCreated read
     * later.
     */
    private void saveChoiceAnswer(Choice choice) {
        final Section section = sectionDao.getSection(choice.getChoiceSetSectionId());
        final Question question = questions.get(0);
        activityDao.setSkuChoice(activityId, choice.getId());
        Answer answer = new Answer(
                surveyId,
                visitId,
                activityId,
                activityCategory.getKey(),
                question.getKey(),
                question.getId(),
                choice.getId(),
                choice.getKey(),
                section.getKey(),
                AnswerType.CHOICE);
        // The section id is set separately because validateQuestion and checkSectionConstraint
        // count answers by choiceSetSectionId.
        answer.setChoiceSetSectionId(choice.getChoiceSetSectionId());
        answerDao.saveAnswer(answer);
    }

    @Override
    public String getScreenTitle() {
        return activity.getString(R.string.title_questionnaire);
    }

    protected boolean validateQuestion(Question question) {
        final QuestionType questionType = QuestionType.fromType(question.getType());
        // SINGLE_ENTRY questions, or a missing realm, pass without any check.
        if (questionType != QuestionType.SINGLE_ENTRY && realm != null) {
            final List<Section> sections = question.getSections();
            for (final Section section : sections) {
                if (ruleTable.isVisible(question, section)) {
                    Log.d("sectionSize", String.valueOf(section.getChoices().size()));
                    final List<Choice> choices = section.getChoices();
                    for (final Choice choice : choices) {
                        // A choice needs a stored answer only when it is both visible and marked
                        // to be answered; the first such choice without one shows a dialog naming
                        // it and ends the check with false.
                        if (ruleTable.isVisible(question, section, choice) && ruleTable.shouldBeAnswered(question, section, choice)) {
                            // The count must match activity, question, section and choice
                            // together.
                            final long singleChoiceAnswer = realm.where(Answer.class)
                                    .equalTo("activityId", activityId)
                                    .equalTo("questionId", question.getId())
                                    .equalTo("choiceSetSectionId", section.getId())
                                    .equalTo("choiceId", choice.getId())
                                    .count();
                            if (singleChoiceAnswer <= 0) {
                                Log.d("choicesMustCheck", "choice cevaplanmali : " + choice.getDisplayName());
                                final Spanned alertMessage = Html.fromHtml(getString(R.string.toast_message_choice_must_error, choice.getDisplayName()));
                                UiUtils.showInfoDialog(activity, alertMessage);
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    protected void decrementIndex() {
        currentIndex--;
    }

    public void dismissSelectionDialog() {
        if (selectionDialog != null) {
            selectionDialog.dismiss();
        }
    }

    protected int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);

        final Bundle args = getArguments();
        visitId = args.getString("visitId");
        activityId = args.getString("activityId");
        isGridQuestionnaire = args.getBoolean("isGridQuestionnaire", false);
        questionnaireId = parseQuestionnaireId();

        // Both lookups use the injected realm; activityCategory is later used for the rules, the
        // grid mode and every saved answer.
        final Activity mActivity = realm.where(Activity.class)
                .equalTo("id", activityId)
                .findFirst();

        activityCategory = realm.where(ActivityCategory.class)
                .equalTo("id", mActivity.getActivityCategoryId())
                .findFirst();

        // Opening the questionnaire moves a NEW activity to PARTIAL; other statuses are left as
        // they are.
        if (ActivityStatus.fromStatus(mActivity.getStatus()) == ActivityStatus.NEW) {
            realm.executeTransaction(this::markActivityPartial);
        }

        setHasOptionsMenu(true);

        questionnaire = realm.where(Questionnaire.class)
                .equalTo("id", questionnaireId)
                .findFirst();

    }

    protected Question getCurrentQuestion() {
        // Guards both ends: with 3 visible questions, index 3 returns null, which
        // showCurrentQuestion and updateIndicator treat as nothing to show.
        if (currentIndex < 0 || currentIndex >= visibleQuestions.size()) {
            return null;
        }
        return visibleQuestions.get(currentIndex);
    }

    protected void handleExistingAnswer(Choice choice) {
        // Looks up an answer for this choice on the visit; when one exists, the fragment switches
        // to that answer's activity and announces the switch.
        final Answer idAnswer = answerDao.getAnswer(choice.getId(), visitId);
        if (idAnswer != null) {
            activityId = idAnswer.getActivityId();
            postActivityChanged();
        }
    }

    protected void incrementIndex() {
        currentIndex++;
    }

    protected boolean isLastQuestion() {
        // True at the final visible question, e.g. index 4 of 5 gives 5 >= 5; also true when no
        // question is visible.
        return currentIndex + 1 >= visibleQuestions.size();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void geofenceTransition(GeofenceVisitEvent event) {
        // Only events for this visit are handled; removing the sticky copy keeps it from being
        // delivered again on the next registration.
        if (event.getVisitId().equals(visitId)) {
            sharkLog.logMessage(String.format(
                    "Geofence Event: visitId: %s, State: %s, Level: ImageSet Activity",
                    event.getVisitId(), event.getState().getValue()));
            eventBus.removeStickyEvent(event);

            // The visit exit is handled only while the fragment is attached to an activity.
            if (getActivity() != null) {
                GeofenceHelper.INSTANCE.handleVisitExit(realm, getActivity(), visit, questionContainer);
            }
        }
    }

    /**
     * Called by tryAdvance only after all three checks pass; subclasses decide how the index and
     * the screen change.
     */
    protected abstract void moveToNext();

    protected void tryAdvance() {
        final Question question = getCurrentQuestion();
        if (question != null) {
            // Checks run in order must, section, choice; each shows its own message on failure and
            // stops the chain, so at most one message appears per tap.
            if (checkMustConstraint(getCurrentQuestion())) {
                if (checkSectionConstraint(getCurrentQuestion())) {
                    if (validateQuestion(getCurrentQuestion())) {
                        moveToNext();
                    }
                }
            }
        }
    }

    protected void createActivityAndAnswer(Choice choice) {
        // A new activity is saved for this visit and category, and saveChoiceAnswer then stores
        // the choice against the new activityId.
        final Activity activity = visitDao.saveActivity(activityCategory, visitId);
        activityId = activity.getId();
        saveChoiceAnswer(choice);
        postActivityChanged();
    }

    protected boolean checkMustConstraint(Question question) {
        // Only questions the rule table marks as must-answer are checked; all others pass.
        if (ruleTable.shouldBeAnswered(question)) {
            final QuestionType questionType = QuestionType.fromType(question.getType());
            // For choice questions the result is decided at the first visible choice of the first
            // visible section, and the count covers any answer to the question in this activity,
            // not that choice alone; with no visible choice it falls through to true.
            if (questionType != QuestionType.SINGLE_ENTRY && questionType != QuestionType.INFORMATION) {
                final List<Section> sections = question.getSections();
                for (final Section section : sections) {
                    if (ruleTable.isVisible(question, section)) {
                        final List<Choice> choices = section.getChoices();
                        for (final Choice choice : choices) {
                            if (ruleTable.isVisible(question, section, choice)) {
                                final long mustShouldAnswerCount = realm.where(Answer.class)
                                        .equalTo("activityId", activityId)
                                        .equalTo("questionId", question.getId())
                                        .count();
                                if (mustShouldAnswerCount <= 0) {
                                    UiUtils.showLongMessage(getActivity(), getString(R.string.toast_message_must_constraint_error));
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        }
                    }
                }
            } else {
                // SINGLE_ENTRY and INFORMATION questions need at least one stored answer of any
                // kind for this activity and question.
                final long mustShouldAnswerCount = realm.where(Answer.class)
                        .equalTo("activityId", activityId)
                        .equalTo("questionId", question.getId())
                        .count();

                if (mustShouldAnswerCount <= 0) {
                    UiUtils.showLongMessage(getActivity(), getString(R.string.toast_message_must_constraint_error));
                    return false;
                }
            }
        }
        return true;
    }

    protected void postActivityChanged() {
        // Subscribers receive the current activityId, so they follow any switch made by
        // handleExistingAnswer or createActivityAndAnswer.
        eventBus.post(new TokenHolder(activityId));
    }

    @Subscribe
    public void onAnswerEnteredUpdatePageCount(BareHolder holder) {
        // Counts visible questions over the questionnaire's full question list, independently of
        // visibleQuestions.
        int questionSize = 0;
        for (Question question : questionnaire.getQuestions()) {
            if (ruleTable.isVisible(question)) {
                questionSize++;
            }
        }

        if (questionnaireIndicatorTextView != null) {
            String questionTextString = questionnaireIndicatorTextView.getText().toString();
            // Keeps the text before the first "/" and replaces the total: "3 / 7" with 8 visible
            // questions becomes "3 / 8".
            String[] questionTextParsed = questionTextString.split("/");
            String newString = questionTextParsed[0].concat("/ ").concat(String.valueOf(questionSize));
            questionnaireIndicatorTextView.setText(newString);
        }

    }

    @Subscribe
    public void onSelectedChoice(ChoiceHolder holder) {
        dismissSelectionDialog();
        final Choice choice = holder.getChoice();
        // First-time case: no answer for this choice on the visit and no grid SKU choice on the
        // current activity, so the answer goes to the current activity and the question is shown
        // again.
        final boolean choiceNoAnswer = !choiceDao.hasAnswer(choice.getId(), visitId) && activityDao.getActivity(activityId).getSkuChoiceForGrid() == null;
        if (choiceNoAnswer) {
            saveChoiceAnswer(holder.getChoice());
            showCurrentQuestion();
        } else {
            // Otherwise an existing answer switches to its activity, and without one a new
            // activity is created for the choice.
            final boolean choiceHasAnswer = choiceDao.hasAnswer(choice.getId(), visitId);
            if (choiceHasAnswer) {
                handleExistingAnswer(choice);
            } else {
                createActivityAndAnswer(choice);
            }
        }

        final Handler handler = new Handler();
        // new Handler() uses the current thread's looper, so dismissProgress2 runs there three
        // seconds later.
        handler.postDelayed(this::dismissProgress2, 3000);
    }

    /**
     * Rebuilt whenever rules change. currentIndex is moved back to the last visible question when
     * the new list is shorter.
     */
    @Subscribe
    public void onUpdatedVisibleQuestions(BlankPayload payload) {
        // Filters the full question list again with the current rules, then sorts by position,
        // e.g. positions 3, 1, 2 become 1, 2, 3.
        visibleQuestions = new ArrayList<>();

        for (Question question : questions) {
            if (ruleTable.isVisible(question)) {
                visibleQuestions.add(question);
            }
        }
        Collections.sort(visibleQuestions, (o1, o2) -> o1.getPosition() - o2.getPosition());
        if (currentIndex >= visibleQuestions.size()) {
            // Example: at index 4 of 5 visible questions, hiding two moves the index to 2; an
            // empty list gives 0.
            currentIndex = Math.max(0, visibleQuestions.size() - 1);
        }
    }

    protected void showCurrentQuestion() {
        if (getCurrentQuestion() == null) {
            return;
        }
        // Each call creates a new child fragment that replaces whatever question_container holds.
        currentQuestionFragment = QuestionFragment.newInstance(getCurrentQuestion().getId(), visitId, activityId, questionnaireId);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.question_container, currentQuestionFragment)
                .commit();
    }

    protected boolean checkSectionConstraint(Question question) {
        final QuestionType questionType = QuestionType.fromType(question.getType());
        if (questionType == QuestionType.SINGLE_ENTRY) {
            return true;
        }
        if (realm != null) {
            final List<Section> sections = question.getSections();
            for (final Section section : sections) {
                if (ruleTable.isVisible(question, section)) {
                    // Only visible sections under the must-answer rule are checked; each needs at
                    // least one answer carrying its section id, tested at its first visible
                    // choice.
                    if (ruleTable.shouldBeAnswered(question, section)) {
                        final List<Choice> choices = section.getChoices();
                        for (final Choice choice : choices) {
                            if (ruleTable.isVisible(question, section, choice)) {
                                final long sectionShouldAnswerCount = realm.where(Answer.class)
                                        .equalTo("activityId", activityId)
                                        .equalTo("questionId", question.getId())
                                        .equalTo("choiceSetSectionId", section.getId())
                                        .count();
                                if (sectionShouldAnswerCount <= 0) {
                                    UiUtils.showLongMessage(getActivity(), getString(R.string.toast_message_section_must_error, section.getDisplayName()));
                                    return false;
                                } else {
                                    // section answered no need to check others
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counter and the previous button each time the fragment resumes.
        updateIndicator();

        // Reads visit, which onViewCreated loads only when both questionnaire and realm are present.
        if (getActivity() != null && visit != null && assignmentDao.getAssignment(visit.getAssignmentId()).isGeofenceRequired()) {
            GeofenceHelper.INSTANCE.handleVisitExit(realm, getActivity(), visit, questionContainer);
        }
    }

    public void showSelectionDialog() {
        // Offers the first section's choices gathered in onViewCreated; setCancelable(false) keeps
        // back presses and outside taps from closing it, and onSelectedChoice dismisses it.
        selectionDialog = SelectionChoiceDialogFragment.newInstance(visitId, activityId, selectedChoices);
        selectionDialog.setCancelable(false);
        selectionDialog.show(getChildFragmentManager(), "selectionChoiceFragment");
    }

    protected void updateIndicator() {
        if (getCurrentQuestion() != null) {
            int total = visibleQuestions.size();
            int current = getCurrentIndex();
            // Index 2 of 7 visible questions shows "3 / 7"; total is above zero here because a
            // current question exists.
            String progress = String.format(Locale.getDefault(), "%d / %d", total > 0 ? current + 1 : 0, total);
            questionnaireIndicatorTextView.setText(progress);

            boolean hasPrevious = current > 0;
            // Previous is disabled on the first question.
            previousButton.setEnabled(hasPrevious);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are set before the early return, so the buttons respond even without a
        // questionnaire or realm; tryAdvance then finds no question.
        nextButton.setOnClickListener(this::onNextClicked);
        previousButton.setOnClickListener(this::onPreviousClicked);

        if (questionnaire == null || realm == null) {
            return;
        }

        // Order matters: the questions, the visit and its survey id must exist before the rule
        // table is built and visibility is split.
        questions = questionDao.getListSortedByPosition(questionnaireId);
        visit = visitDao.getVisit(visitId);
        surveyId = visit.getSurveyId();

        // Kept across view recreation; built from the assignment's route, the visit, the category
        // and the activity.
        if (ruleTable == null) {
            final RuleTable rTable = new RuleTable(
                    assignmentDao.getAssignment(visit.getAssignmentId().intValue()).getRoute(),
                    visit,
                    activityCategory,
                    activityDao.getActivity(activityId));
            ruleTable = rTable;
        }

        visibleQuestions = new ArrayList<>(questions.size());
        final ArrayList<Integer> toBeDeleted = new ArrayList<>();


        for (Question question : questions) {
            if (ruleTable.isVisible(question)) {
                visibleQuestions.add(question);
            } else {
                toBeDeleted.add(question.getId());
            }
        }

        // Answers already stored for hidden questions of this activity are deleted, so a rule that
        // hides a question also drops its answers.
        final List<Answer> answers = loadAnswers(toBeDeleted);
        deleteAnswers(answers);


        if (activityCategory.isGrid()) {
            selectedChoices.clear();
            selectedChoices.addAll(loadChoices(questions.get(0)));
            final Activity activity = activityDao.getActivity(activityId);
            Choice skuChoiceForGrid = activity.getSkuChoiceForGrid();
            // The dialog opens only outside grid-questionnaire mode and while the activity has no
            // SKU choice; otherwise the progress is dismissed three seconds later.
            if (!isGridQuestionnaire && skuChoiceForGrid == null) {
                showSelectionDialog();
            } else {
                final Handler handler = new Handler();
                handler.postDelayed(this::dismissProgress2, 3000);
            }
        }
        // The current question is shown in every case, even while the selection dialog is open.
        showCurrentQuestion();
    }
}
