/*
 * Shows one visit's activities as an expandable list and lets the user add, open, delete or seal
 * them. onCreate loads the visit, assignment and survey from the visitId argument and may
 * auto-create a single activity. onCreateView builds the recycler around an empty adapter.
 * onResume runs the live query, prunes empty activities and feeds rows through onChange until
 * onPause detaches the listener. A long-click stores the selected activity, and the popup's delete
 * and seal actions read that state after a confirmation dialog.
 */
package co.galnotor.shark.ui.fragments;

import android.content.Context;
import timber.log.Timber;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.adapters.ActivityListAdapter;
import co.galnotor.shark.dialog.CategorySelectDialog;
import co.galnotor.shark.dialog.ReminderDialog;
import co.galnotor.shark.validation.VisitSubmitValidator;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.ActivityType;
import co.galnotor.shark.domain.enums.Place;
import co.galnotor.shark.event.GeofenceVisitEvent;
import co.galnotor.shark.event.NamedViewHolder;
import co.galnotor.shark.event.TextHolder;
import co.galnotor.shark.helpers.AnalyticsLogger2;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.BackgroundWorker;
import co.galnotor.shark.helpers.CollectionUtils;
import co.galnotor.shark.helpers.Navigator;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.miscellaneous.RuleTable;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.utilities.geofence.GeofenceHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityListFragment extends BaseFragment implements PopupMenu.OnMenuItemClickListener, RealmChangeListener<RealmResults<Activity>> {


    /**
     * Wraps the adapter so groups can expand and collapse, and produces the parcel saved in
     * onSaveInstanceState.
     */
    private RecyclerViewExpandableItemManager expandableManager;


    @Inject protected WorkManager workManager;
    @Inject protected Executor executor;
    @Inject protected AppPreferences settings;

    @BindView(R.id.recycler_view_activities) protected SharkRecyclerView activityRecycler;
    @BindView(R.id.empty) protected ViewGroup emptyView;
    @BindView(R.id.btn_add_activity) protected Button btnAddActivity;

    /**
     * Expansion state restored from the saved bundle or captured on save; onChange restores it
     * when it is set and otherwise expands every group.
     */
    private Parcelable expandState;
    private Context context;
    private String visitId;
    private ActivityListAdapter adapter;
    /**
     * Set by a long-click and read later by the delete and seal dialog callbacks, so it must stay
     * valid until the user confirms.
     */
    private String selectedActivityId;
    private Activity selectedActivity;
    private Route route;
    private Assignment assignment;
    private Visit visit;
    /**
     * Held so onPause can detach the change listener that onResume attached.
     */
    private RealmResults<Activity> activityResults;
    /**
     * Taken from the survey in onCreate and stays false when the assignment or survey is missing,
     * which keeps the seal menu item hidden.
     */
    private boolean canSendActivities;

    /**
     * Deletes each activity that has neither answers nor image sets, with one transaction per
     * deleted activity.
     */
    private void clearEmptyActivities(RealmResults<Activity> activities) {
        for (Activity activity : activities) {
            boolean noAnswers = activity.getAnswers().size() == 0;
            boolean noImageSets = activity.getImageSets().size() == 0;
            if (noAnswers && noImageSets) {
                realm.executeTransaction(realm -> activity.clearSelf());
            }
        }
    }

    private void onEmptyViewClicked(View v) {
        addActivity();
    }

    /**
     * Delete-confirmation callback. Logs the adapter's group count and the selected activity's
     * image set count, using -1 when either is unavailable. It then removes the id from the
     * visit's list before deleting the activity itself.
     */
    private void deleteSelectedActivity(MaterialDialog dialog, DialogAction which) {
        showBlockingProgress(false);
        int itemGroupCount = -1;
        if (adapter != null) {
            itemGroupCount = adapter.getGroupCount();
        }
        AnalyticsLogger2.logActivityDeleted(itemGroupCount, selectedActivity != null ? selectedActivity.getImageSets().size() : -1);
        visitDao.removeActivityFromList(visitId, selectedActivityId);
        activityDao.delete(selectedActivityId);
        selectedActivity = null;
        Timber.i("Selected activity deleted.");
        dismissProgress();
    }

    /**
     * Runs inside an async transaction on a background Realm, so it finds the activity again by
     * selectedActivityId instead of using the fragment's managed object, which is bound to its own
     * thread. It seals the activity status and every image set it owns.
     */
    private void sealActivityInRealm(Realm realm) {
        Activity activity = realm.where(Activity.class).equalTo("id", selectedActivityId).findFirst();
        activity.setStatus(ActivityStatus.SEALED.getStatus());
        for (ImageSet imageSet : activity.getImageSets()) {
            imageSet.setSealed(true);
        }
    }

    /**
     * Success callback of the seal transaction. It redraws the rows and, when a visit is loaded,
     * tells the host activity that the visit changed.
     */
    private void onSealSucceeded() {
        adapter.notifyDataSetChanged();
        if (visit != null) {
            activity.onVisitUpdated(visit);
        }
        Timber.i("Selected activity sealed.");
    }

    /**
     * Seal-confirmation callback: checks the selected activity against its category's type and
     * seals it only if the checks pass. If the category is not found, nothing is sealed and no
     * message is shown.
     */
    private void sealSelectedActivity(MaterialDialog dialog, DialogAction which) {
        ActivityCategory activityCategory = realm.where(ActivityCategory.class).equalTo("id", selectedActivity.getActivityCategoryId()).findFirst();
        if (activityCategory != null) {
            switch (ActivityType.fromType(activityCategory.getActivityType())) {
                // Image activities need at least one image set, no empty set and at least the
                // category's minimum number of sets; the first failing check shows its error and
                // stops.
                case IMAGE:
                    if (VisitSubmitValidator.hasNoImageSets(selectedActivity)) {
                        UiUtils.showErrorDialog(context, context.getString(R.string.dialog_message_error_no_image_sets_for_activity));
                        Timber.i("Seal failed because activity has no image sets");
                        return;
                    } else if (VisitSubmitValidator.hasEmptyImageSet(selectedActivity)) {
                        UiUtils.showErrorDialog(context, context.getString(R.string.dialog_message_error_empty_image_set));
                        Timber.i("Seal failed because empty image set present");
                        return;
                    } else if (VisitSubmitValidator.hasTooFewImageSets(activityCategory, selectedActivity)) {
                        UiUtils.showErrorDialog(context, context.getString(R.string.dialog_message_error_min_image_count_not_satisfied, activityCategory.getDisplayName(), activityCategory.getMinImageSetCount()));
                        Timber.i("Seal failed because min img set count not satisfied for %s", activityCategory.getDisplayName());
                        return;
                    }
                    break;
                case QUESTIONNAIRE:
                    String unansweredQuestions = VisitSubmitValidator.getUnansweredQuestions(realm, route, selectedActivity, visit);
                    if (!unansweredQuestions.isEmpty()) {
                        UiUtils.showInfoDialog(context, getString(R.string.dialog_message_error_unanswered_must_question_present, unansweredQuestions));
                        Timber.i("Seal failed because %s was/were unanswered", unansweredQuestions);
                        return;
                    }
                    break;
                // With unanswered required questions, an image problem is reported first. For
                // example, no image sets plus one unanswered question shows the no-image-sets
                // message. With all questions answered, only an empty image set blocks sealing,
                // and a missing image set does not.
                case BOTH:
                    unansweredQuestions = VisitSubmitValidator.getUnansweredQuestions(realm, route, selectedActivity, visit);
                    if (!unansweredQuestions.isEmpty()) {
                        if (VisitSubmitValidator.hasNoImageSets(selectedActivity)) {
                            UiUtils.showInfoDialog(context, getString(R.string.dialog_message_error_no_image_sets_for_activity));
                            Timber.i("Seal failed because activity has no image sets");
                            return;
                        }
                        if (VisitSubmitValidator.hasEmptyImageSet(selectedActivity)) {
                            UiUtils.showInfoDialog(context, getString(R.string.dialog_message_error_empty_image_set));
                            Timber.i("Seal failed because empty image set present");
                            return;
                        }
                        UiUtils.showInfoDialog(context, getString(R.string.dialog_message_error_unanswered_must_question_present, unansweredQuestions));
                        Timber.i("Seal failed because %s was/were unanswered", unansweredQuestions);
                        return;
                    } else {
                        if (VisitSubmitValidator.hasEmptyImageSet(selectedActivity)) {
                            UiUtils.showInfoDialog(context, getString(R.string.dialog_message_error_empty_image_set));
                            Timber.i("Seal failed because empty image set present");
                            return;
                        }
                        break;
                    }
                // Fails only when both parts fall short. For example, two full image sets with
                // unanswered questions pass, and no image sets with every question answered also
                // pass. No image sets together with an unanswered question shows the either-failed
                // message.
                case EITHER:
                    String unansweredQuestions2 = VisitSubmitValidator.getUnansweredQuestions(realm, route, selectedActivity, visit);

                    if (VisitSubmitValidator.hasNoImageSets(selectedActivity) || VisitSubmitValidator.hasEmptyImageSet(selectedActivity) ||
                            VisitSubmitValidator.hasTooFewImageSets(activityCategory, selectedActivity)) {
                        if (!unansweredQuestions2.isEmpty()) {
                            UiUtils.showInfoDialog(context, getString(R.string.dialog_message_error_either_failed, unansweredQuestions2));
                            return;
                        }
                    }
                    break;
            }

            // Reached only when the category exists and no check returned early.
            realm.executeTransactionAsync(realm -> sealActivityInRealm(realm), this::onSealSucceeded);
        }
    }

    /**
     * The "visitId" key must match the one read back in onCreate.
     */
    public static ActivityListFragment newInstance(String visitId) {
        ActivityListFragment activityListFragment = new ActivityListFragment();
        Bundle args = new Bundle();
        args.putString("visitId", visitId);
        activityListFragment.setArguments(args);
        return activityListFragment;
    }

    @Override
    public String getScreenTitle() {
        return getActivity().getString(R.string.title_activities);
    }

    /**
     * Creates and opens an activity only when exactly one LIST category is visible under the rule
     * table and that category allows exactly one activity (min 1, max 1). If the visit already has
     * one activity of that category, the count 1 is at least the max 1, so nothing is created.
     */
    protected void autoCreateSingleActivity() {
        if (assignment == null) return;
        RuleTable ruleTable = new RuleTable(assignment.getRoute(), visit, null, null);
        List<ActivityCategory> visibleListCategories =
                CollectionUtils.filterList(RealmQuery.createQueryFromList(assignment.getSurvey().getActivityCategories()).equalTo("place", Place.LIST.getPlace()).findAllSorted("position"), ruleTable::isVisible);

        if (visibleListCategories.size() != 1) {
            return;
        }

        ActivityCategory onlyCategory = visibleListCategories.get(0);
        boolean onlyOne = onlyCategory.getMinActivityCount() == 1 && onlyCategory.getMaxActivityCount() == 1;
        if (!onlyOne) {
            return;
        }

        if (realm.where(Activity.class).equalTo("visitId", visitId)
                .equalTo("activityCategory.id", onlyCategory.getId()).count() >= onlyCategory.getMaxActivityCount()) {
            return;
        }

        Activity activity = visitDao.saveActivity(onlyCategory, visit.getId());

        Navigator.openActivityDetail(this.activity, visit.getId(), activity.getId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getFragmentComponent().inject(this);
        context = getActivity();
        this.visitId = getArguments().getString("visitId");
        visit = visitDao.getVisit(visitId);

        if (visit != null) {
            assignment = realm.where(Assignment.class).equalTo("id", visit.getAssignmentId()).findFirst();
            // Returning here leaves route, survey settings and auto-creation unset for a visit
            // whose assignment is missing.
            if (assignment == null) return;

            route = assignment.getRoute();
            Survey survey = assignment.getSurvey();
            if (survey == null) return;

            canSendActivities = survey.isCanSendActivities();

            if (!TextHelper.isNullOrEmpty(survey.getInitialReminderMessage())) {
                ReminderDialog.newInstance(requireContext(), survey.getInitialReminderMessageTitle(), survey.getInitialReminderMessage(),
                        ReminderDialog.ReminderType.INITIAL, this::autoCreateSingleActivity).show();
            } else {
                autoCreateSingleActivity();
            }
        } else {
            autoCreateSingleActivity();
        }
    }

    /**
     * The holder's text carries the clicked activity's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityItemClicked(TextHolder holder) {
        Navigator.openActivityDetail(activity, visitId, holder.getText());
    }

    /**
     * Looks the long-clicked activity up by the holder's name and ignores missing or sealed
     * activities. The seal item is made visible only when the survey allows sending activities.
     * Clearing the click listener on dismiss releases this fragment from the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityItemLongClicked(NamedViewHolder namedViewHolder) {
        selectedActivity = realm.where(Activity.class).equalTo("id", namedViewHolder.getName()).findFirst();
        if (selectedActivity == null) return;
        if (ActivityStatus.SEALED.getStatus().equals(selectedActivity.getStatus())) return;
        selectedActivityId = selectedActivity.getId();
        if (ActivityStatus.fromStatus(selectedActivity.getStatus()) == ActivityStatus.SEALED) {
            return;
        }
        PopupMenu popMenu = new PopupMenu(getActivity(), namedViewHolder.getView());
        MenuInflater menuInflater = popMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_actions_activity, popMenu.getMenu());
        if (canSendActivities) {
            popMenu.getMenu().findItem(R.id.action_seal_activity).setVisible(true);
        }
        popMenu.setOnMenuItemClickListener(this);
        popMenu.setOnDismissListener(menu -> menu.setOnMenuItemClickListener(null));
        popMenu.show();
    }

    @OnClick
    protected void addActivity() {
        showBlockingProgress(true);

        RuleTable ruleTable = new RuleTable(assignment.getRoute(), visit, null, null);
        List<ActivityCategory> visibleListCategories =
                CollectionUtils.filterList(RealmQuery.createQueryFromList(assignment.getSurvey().getActivityCategories()).equalTo("place", Place.LIST.getPlace()).findAllSorted("position"), ruleTable::isVisible);

        if (visibleListCategories.size() == 1) {
            final ActivityCategory onlyCategory = visibleListCategories.get(0);
            if (realm.where(Activity.class).equalTo("visitId", visitId)
                    .equalTo("activityCategory.id", onlyCategory.getId()).count() >= onlyCategory.getMaxActivityCount()) {
                dismissProgress();
                UiUtils.showErrorDialog(activity,
                        activity.getString(R.string.dialog_message_error_max_activity_count_reached,
                                onlyCategory.getDisplayName()));
                return;
            }
            Activity newActivity = visitDao.saveActivity(onlyCategory, visit.getId());
            dismissProgress();
            Navigator.openActivityDetail(activity, visit.getId(), newActivity.getId());
        } else if (visit != null && isResumed()) {
            BackgroundWorker backgroundWorker = new BackgroundWorker<kotlin.Pair<ArrayList<ActivityCategory>, ArrayList<ActivityCategory>>>();
            backgroundWorker.execute(new BackgroundWorker.WorkCallback<kotlin.Pair<ArrayList<ActivityCategory>, ArrayList<ActivityCategory>>>() {

                // The dialog hands back an unmanaged copy, so the category is read again by id
                // from the fragment's Realm before it is saved.
                private void saveCategoryActivity(ActivityCategory selectedCategory) {
                    ActivityCategory freshCategory = realm.where(ActivityCategory.class).equalTo("id", selectedCategory.getId()).findFirst();
                    Activity newActivity = visitDao.saveActivity(freshCategory, visit.getId());
                    Navigator.openActivityDetail(ActivityListFragment.this.activity, visitId, newActivity.getId());
                }

                private void proceedWithCategory(ActivityCategory selectedCategory) {
                    saveCategoryActivity(selectedCategory);
                }

                // When the picked category has an initial reminder, the activity is created only
                // after that dialog completes.
                private void confirmCategory(ActivityCategory selectedCategory) {
                    if (!TextHelper.isNullOrEmpty(selectedCategory.getInitialReminderMessage())) {
                        ReminderDialog.newInstance(requireContext(),
                                selectedCategory.getInitialReminderMessageTitle(), selectedCategory.getInitialReminderMessage(),
                                ReminderDialog.ReminderType.INITIAL, () -> proceedWithCategory(selectedCategory)).show();
                    } else {
                        saveCategoryActivity(selectedCategory);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    dismissProgress();
                    sharkLog.logError("ActivityListFragment", "CategorySelectionDialog",
                            "Exception: cause: " + t.getCause() + " message: " + t.getMessage());
                    UiUtils.showLongToast(requireContext(), R.string.toast_error_something_went_wrong);
                }

                @Override
                public void onResult(kotlin.Pair<ArrayList<ActivityCategory>, ArrayList<ActivityCategory>> result) {
                    dismissProgress();
                    CategorySelectDialog.create(getActivity(), result.getFirst(), result.getSecond(), selectedCategory -> confirmCategory(selectedCategory)).show();
                }

                @Override
                public kotlin.Pair<ArrayList<ActivityCategory>, ArrayList<ActivityCategory>> compute() {
                    Realm threadRealm = ComponentHolder.getFragmentComponent().getRealm();
                    ActivityCategoryDao activityCategoryDao = new ActivityCategoryDao();
                    activityCategoryDao.setRealm(threadRealm);
                    final Visit freshVisit = threadRealm.where(Visit.class).equalTo("id", visitId).findFirst();
                    final Assignment freshAssignment = threadRealm.where(Assignment.class).equalTo("id", freshVisit.getAssignmentId()).findFirst();
                    RuleTable ruleTable = new RuleTable(freshAssignment.getRoute(), freshVisit, null, null);
                    List<ActivityCategory> visibleActivityCategoryList =
                            CollectionUtils.filterList(activityCategoryDao.getListActivityCategoriesOfAssignmentOrderedByPosition(freshAssignment), ruleTable::isVisible);

                    ArrayList<ActivityCategory> filteredArrayList = new ArrayList<>();
                    ArrayList<ActivityCategory> notFilteredArrayList = new ArrayList<>();
                    ActivityDao activityDao = new ActivityDao();
                    activityDao.setRealm(threadRealm);
                    for (ActivityCategory tempActivityCategory : visibleActivityCategoryList) {
                        long currentActivityCount = activityDao.getActivityCount(freshVisit.getId(), tempActivityCategory);
                        if (currentActivityCount >= tempActivityCategory.getMaxActivityCount()) {
                            notFilteredArrayList.add(threadRealm.copyFromRealm(tempActivityCategory));
                        } else {
                            filteredArrayList.add(threadRealm.copyFromRealm(tempActivityCategory));
                        }
                    }
                    return new kotlin.Pair<>(filteredArrayList, notFilteredArrayList);
                }
            });
        }
    }

    /**
     * The adapter starts empty, and rows arrive through onChange once onResume has attached the
     * listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_activity_list, container, false);
        ButterKnife.bind(this, v);

        TextView emptyViewText = emptyView.findViewById(R.id.empty_view_message);
        emptyViewText.setText(getString(R.string.empty_view_activities));
        emptyViewText.setOnClickListener(this::onEmptyViewClicked);

        // This key must match the one written in onSaveInstanceState.
        final Parcelable parc = savedInstanceState != null ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;

        expandState = parc;
        expandableManager = new RecyclerViewExpandableItemManager(parc);
        // Groups start expanded unless the restored state says otherwise.
        expandableManager.setDefaultGroupsExpandedState(true);

        adapter = new ActivityListAdapter(Collections.emptyList(), settings.getMainColor());

        if (settings.hasColors()) {
            btnAddActivity.setTextColor(settings.getFontColor());
            btnAddActivity.setBackgroundColor(settings.getMainColor());
        }

        // disable item change animation
        RefactoredDefaultItemAnimator mAnimator = new RefactoredDefaultItemAnimator();
        mAnimator.setSupportsChangeAnimations(false);
        activityRecycler.setItemAnimator(mAnimator);
        activityRecycler.setEmptyView(emptyView);
        activityRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is wrapped before it is attached, and attachRecyclerView runs after
        // setAdapter so the manager works on the wrapped adapter.
        activityRecycler.setAdapter(expandableManager.createWrappedAdapter(adapter));
        activityRecycler.setHasFixedSize(false);
        expandableManager.attachRecyclerView(activityRecycler);
        return v;
    }

    /**
     * Sticky, so an event posted before this fragment subscribed is still delivered. Only events
     * for this fragment's visit are handled, and removing the sticky event keeps it from being
     * delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void geofenceTransition(GeofenceVisitEvent event) {
        if (visit != null && event.getVisitId().equals(visit.getId())) {
            sharkLog.logMessage(String.format("Geofence Event: visitId: %s, State: %s, Level:Activity List", event.getVisitId(), event.getState().getValue()));
            eventBus.removeStickyEvent(event);
            GeofenceHelper.INSTANCE.showLocationDialog(realm, visit, btnAddActivity, activity.primaryDialog, activity.secondaryDialog);
        }
    }

    /**
     * Called both by Realm on changes and directly from onResume. It swaps in the live results,
     * dismisses any progress and then either expands everything or reapplies the saved expansion
     * state.
     */
    @Override
    public void onChange(final RealmResults<Activity> activities) {
        adapter.setItems(activities);
        adapter.notifyDataSetChanged();
        dismissProgress();
        if (expandState == null) {
            expandableManager.expandAll();
        } else {
            expandableManager.restoreState(expandState);
        }
    }

    /**
     * activityResults is only set after onResume has run with a realm, hence the null check.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (activityResults != null) {
            activityResults.removeAllChangeListeners();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (selectedActivity != null) {
            switch (item.getItemId()) {
                case R.id.action_delete_activity:
                    boolean containsSealedImageSets = realm.where(ImageSet.class).equalTo("activityId", selectedActivity.getId()).equalTo("sealed", true).count() > 0;
                    if (containsSealedImageSets) {
                        UiUtils.showInfoDialog(context, getString(R.string.alert_message_unable_to_delete_activity));
                        return true;
                    }
                    UiUtils.showWarningDialogById(context, R.string.activity_delete_confirmation_message, this::deleteSelectedActivity);
                    return true;
                case R.id.action_seal_activity:
                    UiUtils.showWarningDialogById(getActivity(), R.string.activity_seal_confirmation_message, this::sealSelectedActivity);
                    return true;
                default:
                    return false;
            }
        }

        Timber.d("Selected activity not found.");
        return false;
    }

    /**
     * Without a visit this returns after super.onResume(), so no results query is built. The geofence
     * dialog is shown on every onResume for assignments that require it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (visit == null) return;
        if (assignment != null && assignment.isGeofenceRequired()) {
            GeofenceHelper.INSTANCE.showLocationDialog(realm, visit, btnAddActivity, activity.primaryDialog, activity.secondaryDialog);
        }
        if (realm != null) {
            // Selects the visit's activities whose category is placed in the list, sorted by the
            // category's display name.
            activityResults = RealmQuery.createQueryFromList(visit.getActivities())
                    .equalTo("activityCategory" + "." + "place", Place.LIST.getPlace())
                    .findAllSorted("activityCategory" + "." + "displayName");
            // Empty activities are pruned before the listener is attached, and onChange is called
            // directly so rows appear at once without waiting for a change notification.
            clearEmptyActivities(activityResults);
            activityResults.addChangeListener(this);
            onChange(activityResults);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (activityRecycler.getChildCount() != 0) {
            expandState = expandableManager.getSavedState();
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableManager.getSavedState());
        }
        super.onSaveInstanceState(outState);
    }
}
