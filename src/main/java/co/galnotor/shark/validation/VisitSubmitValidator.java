/*
 * Decides whether a visit may be submitted, showing an error dialog for the first rule it breaks
 * and returning false, or returning true when all checks pass. It first requires at least one
 * activity, then checks each visible category's required and minimum activity counts, then the
 * store photo and store code, and last each activity by its category's activity type. The helpers
 * test image sets and collect required questions with no stored answer, reading categories and
 * answers from the given Realm; RuleTable supplies visibility and requirement decisions.
 */
package co.galnotor.shark.validation;

import android.text.TextUtils;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.ActivityType;
import co.galnotor.shark.domain.enums.Place;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.miscellaneous.RuleTable;

import timber.log.Timber;

import io.realm.Realm;

import java.util.List;

public class VisitSubmitValidator {
    /**
     * A null assignment skips every check and returns true. The first failing check ends the
     * method, so the user sees one error at a time.
     */
    public static boolean validateVisitForSubmit(android.app.Activity activity, Assignment assignment, Realm realm, Visit visit) {
        if (assignment != null) {
            // there is no activity, so return false
            if (visit.getActivities() == null || visit.getActivities().size() < 1) {
                UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_no_activities));
                return false;
            }
            Survey survey = assignment.getSurvey();
            // Built from the route and visit alone, with no category or activity, for the
            // category-level decisions below.
            RuleTable ruleTable = new RuleTable(assignment.getRoute(), visit, null, null);
            List<ActivityCategory> categoryList = CollectionUtils.filterList(survey.getActivityCategories(), ruleTable::isVisible);
            for (ActivityCategory category : categoryList) {
                // Counts this visit's stored activities in the category straight from Realm, not
                // from the visit's own list.
                long count = realm.where(Activity.class).equalTo("visitId", visit.getId()).equalTo("activityCategoryId", category.getId()).count();
                // Fails when a visible required category has no activities, or whenever the count
                // is below the category minimum; with a minimum of 2 and one stored activity, 1 <
                // 2 fails even for an optional category.
                if ((ruleTable.isVisible(category) && ruleTable.isRequired(category) && count == 0) || count < category.getMinActivityCount()) {
                    UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_min_activity_not_reached, category.getDisplayName()));
                    return false;
                }
            }

            if (survey.isStoreImageStatusRequired() && !visit.hasAtLeastOneStoreImage()) {
                UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_no_store_photo));
                return false;
            }

            if (TextUtils.isEmpty(visit.getStoreCode())) {
                UiUtils.showErrorDialog(activity,  activity.getString(R.string.dialog_message_error_no_store_name));
                return false;
            }
            for (Activity act : visit.getActivities()) {
                // An activity is skipped only when its category is hidden and also not placed in
                // the list; hidden list-placed categories are still checked.
                if (!ruleTable.isVisible(act.getActivityCategory())
                        && !act.getActivityCategory().getPlace().equals(Place.LIST.getPlace()))
                    continue;
                // The category is reloaded from Realm by id to choose the activity type, while
                // some error texts use the category attached to the activity.
                ActivityCategory category = realm.where(ActivityCategory.class).equalTo("id", act.getActivityCategoryId()).findFirst();
                switch (ActivityType.fromType(category.getActivityType())) {
                    // Image activities need at least one set, no set without images, and at least
                    // the category's minimum set count, checked in that order.
                    case IMAGE:
                        if (hasNoImageSets(act)) {
                            UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_no_image_sets_for_activity));
                            Timber.i("Seal failed because activity has no image sets");
                            return false;
                        }
                        if (hasEmptyImageSet(act)) {
                            UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_empty_image_set));
                            Timber.i("Seal failed because empty image set present");
                            return false;
                        }
                        if (hasTooFewImageSets(category, act)) {
                            UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_min_image_count_not_satisfied, category.getDisplayName(), category.getMinImageSetCount()));
                            Timber.i("Seal failed because min img set count not satisfied for %s", category.getDisplayName());
                            return false;
                        }
                        break;
                    // Must be completed or sealed, and every visible question that should be
                    // answered needs a stored answer.
                    case QUESTIONNAIRE:
                        if (ActivityStatus.fromStatus(act.getStatus()) != ActivityStatus.COMPLETED &&
                                ActivityStatus.fromStatus(act.getStatus()) != ActivityStatus.SEALED) {
                            UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_activity_not_complete, act.getActivityCategory().getDisplayName()));
                            return false;
                        }
                        String unansweredQs = getUnansweredQuestions(realm, assignment.getRoute(), act, visit);
                        if (!unansweredQs.isEmpty()) {
                            UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_unanswered_must_question_present, unansweredQs));
                            Timber.i("Seal failed because %s was/were unanswered", unansweredQs);
                            return false;
                        }
                        break;
                    // Runs the questionnaire checks first, then the same three image checks; each
                    // path returns or breaks, so control never falls into EITHER.
                    case BOTH:
                        if (ActivityStatus.fromStatus(act.getStatus()) != ActivityStatus.COMPLETED &&
                                ActivityStatus.fromStatus(act.getStatus()) != ActivityStatus.SEALED) {
                            UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_activity_not_complete, act.getActivityCategory().getDisplayName()));
                            return false;
                        }
                        unansweredQs = getUnansweredQuestions(realm, assignment.getRoute(), act, visit);
                        if (!unansweredQs.isEmpty()) {
                            UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_unanswered_must_question_present, unansweredQs));
                            Timber.i("Seal failed because %s was/were unanswered", unansweredQs);
                            return false;
                        } else {
                            if (hasNoImageSets(act)) {
                                UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_no_image_sets_for_visit_submit, act.getActivityCategory().getDisplayName()));
                                Timber.i("Seal failed because activity has no image sets");
                                return false;
                            }
                            if (hasEmptyImageSet(act)) {
                                UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_empty_image_set));
                                Timber.i("Seal failed because empty image set present");
                                return false;
                            }
                            if (hasTooFewImageSets(category, act)) {
                                UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_min_image_count_not_satisfied, category.getDisplayName(), category.getMinImageSetCount()));
                                Timber.i("Seal failed because min img set count not satisfied for %s", category.getDisplayName());
                                return false;
                            }
                            break;
                        }
                    // Fails only when both halves are incomplete: images missing or an empty set
                    // present, and at least one required question unanswered. Status is not
                    // checked here.
                    case EITHER:
                        unansweredQs = getUnansweredQuestions(realm, assignment.getRoute(), act, visit);
                        if (hasNoImageSets(act) || hasEmptyImageSet(act)) {
                            if (!unansweredQs.isEmpty()) {
                                UiUtils.showErrorDialog(activity, activity.getString(R.string.dialog_message_error_either_failed, unansweredQs));
                                return false;
                            }
                        }
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Counts image sets, not images: with a minimum of 2, one set is too few however many images
     * it holds.
     */
    public static boolean hasTooFewImageSets(ActivityCategory category, Activity act) {
        return act.getImageSets().size() < category.getMinImageSetCount();
    }

    /**
     * True at the first set whose images are null or empty; an activity with no sets gives false,
     * which is why callers also test hasNoImageSets.
     */
    public static boolean hasEmptyImageSet(Activity activity) {
        for (ImageSet imgSet : activity.getImageSets()) {
            if (CollectionUtils.isNullOrEmpty(imgSet.getImages())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasNoImageSets(Activity activity) {
        return activity.getImageSets().isEmpty();
    }

    /**
     * Returns the display names of visible questions that should be answered but have no Answer
     * row for this activity, joined by commas; an empty string means none, including when the
     * category has no questionnaire.
     */
    public static String getUnansweredQuestions(Realm realm, Route route, Activity activity, Visit visit) {
        StringBuilder unansweredQs = new StringBuilder();
        ActivityCategory category = realm.where(ActivityCategory.class).equalTo("id", activity.getActivityCategoryId()).findFirst();
        Questionnaire questionnaire = category.getQuestionnaire();
        if (questionnaire != null) {
            // This table also receives the category and activity, for the question-level checks
            // below.
            RuleTable ruleTable = new RuleTable(route, visit, category , activity);
            for (Question q : questionnaire.getQuestions()) {
                // Hidden questions are never reported, whatever shouldBeAnswered would say.
                if (!ruleTable.isVisible(q)) {
                    continue;
                }
                if (ruleTable.shouldBeAnswered(q)) {
                    if (realm.where(Answer.class)
                            .equalTo("activityId", activity.getId())
                            .equalTo("questionId", q.getId())
                            .findAll()
                            .isEmpty()) {
                        unansweredQs.append(q.getDisplayName()).append(", ");
                    }
                }

            }
        }
        String questions = unansweredQs.toString();
        // Drops the trailing separator, so "Size, Price, " becomes "Size, Price"; an empty builder
        // gives the empty string.
        return questions.length() == 0 ? questions : questions.substring(0, questions.length() - 2);
    }
}
