/*
 * Opens one activity of a visit, found from the "visitId" and "activityId" intent extras, and
 * shows its work as tabs over a locked pager. The activity category's type decides the tabs: a
 * questionnaire tab, an image set tab, or both. The fragment list and the tabs are built in step,
 * so a tab's position indexes its fragment, and the tab listener drives the pager. Event bus
 * messages either jump to the last tab or swap the questionnaire page. Leaving runs a reminder and
 * a minimum image set check, and pausing stamps end times in a Realm transaction.
 */
package co.galnotor.shark.ui.activities;

import timber.log.Timber;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.blue.R;
import co.galnotor.shark.adapters.PageFragmentAdapter;
import co.galnotor.shark.dialog.ReminderDialog;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.ActivityType;
import co.galnotor.shark.event.MoveToImageSetFragmentEvent;
import co.galnotor.shark.event.MarkerPayload;
import co.galnotor.shark.event.TokenHolder;
import co.galnotor.shark.helpers.StorageInfo;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.helpers.UiUtils;
import co.galnotor.shark.ui.fragments.ActivityQuestionnaireFragment;
import co.galnotor.shark.ui.fragments.BaseFragment;
import co.galnotor.shark.ui.fragments.ImageSetListFragment;
import co.galnotor.shark.ui.views.SharkHorizontalViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class ActivityActivity extends SharkBaseActivity {

    /**
     * Visit and activity are looked up in onCreate only when the injected Realm exists. A null
     * activity ends the screen at once.
     */
    private Visit visit;
    private Activity activity;
    /**
     * Loaded through the DAO by the activity's category id, apart from
     * activity.getActivityCategory(), which the title and onBackPressed use. Tab building, the
     * minimum check and the questionnaire swap all read this field.
     */
    private ActivityCategory activityCategory;

    @BindView(R.id.view_pager_activity)
    protected SharkHorizontalViewPager activityViewPager;
    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;

    private ArrayList<BaseFragment> fragments;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);
        // Injection comes before the Realm and DAO reads below. setContentView runs before
        // ButterKnife.bind so that the bound views exist.
        ComponentHolder.getActivityComponent().inject(this);
        ButterKnife.bind(this);

        final String visitId = getIntent().getStringExtra("visitId");
        final String activityId = getIntent().getStringExtra("activityId");

        if (realm != null) {
            visit = visitDao.getVisit(visitId);
            activity = activityDao.getActivity(activityId);
        }

        if (activity == null) {
            Timber.e("Cannot start Activity Activity without activity!");
            finish();
            return;
        }

        setTitle(getString(R.string.title_activity_activity, activity.getActivityCategory().getDisplayName()));
        setupToolbar();

        // These two listeners keep the tabs and the pager in step both ways. The tab listener is
        // set before any tab is added, because adding the first tab selects it and runs
        // onTabSelected.
        activityViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(createTabSelectedListener());

        activityCategory = activityCategoryDao.getActivityCategory(activity.getActivityCategoryId());
        if (activityCategory != null) {
            fragments = new ArrayList<>();
            // One Bundle instance is shared by every fragment created here. So the questionnaireId
            // that addQuestionnaireTab puts in it is also in the arguments of an image set
            // fragment added after it.
            final Bundle bundle = new Bundle();
            bundle.putString("visitId", visitId);
            bundle.putString("activityId", activity.getId());
            // For BOTH and EITHER the questionnaire tab comes first, so the image set tab is the
            // last one. QUESTIONNAIRE alone with an empty questionnaire leaves no tabs at all.
            switch (ActivityType.fromType(activityCategory.getActivityType())) {
                case IMAGE:
                    addImageSetTab(bundle);
                    break;
                case QUESTIONNAIRE:
                    addQuestionnaireTab(activityCategory, bundle);
                    break;
                case BOTH:
                case EITHER:
                    addQuestionnaireTab(activityCategory, bundle);
                    addImageSetTab(bundle);
                    break;
            }

        }

        activityViewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        activityViewPager.setLocked(true);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        runWithThemeColors((primaryColor, accentColor) -> applyTabColors(primaryColor, accentColor));
    }

    private void addImageSetTab(final Bundle bundle) {
        final BaseFragment imageSetFragment = new ImageSetListFragment();
        imageSetFragment.setArguments(bundle);
        // The fragment joins the list before its tab is added, so index i of fragments matches tab
        // i. When addTab selects a first tab, the listener's fragments.get(position) already finds
        // it.
        fragments.add(imageSetFragment);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.title_image_sets)));
    }

    private void addQuestionnaireTab(final ActivityCategory activityCategory, final Bundle bundle) {
        // A questionnaire counts only when it is present and holds at least one question.
        // Otherwise no fragment or tab is added and the user sees a long message.
        if (canShowQuestionnaireTab(activityCategory)) {
            bundle.putString("questionnaireId", String.valueOf(activityCategory.getQuestionnaire().getId()));
            final BaseFragment questionnaireFragment = new ActivityQuestionnaireFragment();
            questionnaireFragment.setArguments(bundle);
            fragments.add(questionnaireFragment);
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.title_questionnaire)));
        } else {
            Timber.d("Survey is empty");
            UiUtils.showLongMessage(this, getString(R.string.toast_error_empty_questionnaire));
        }
    }

    private boolean canShowQuestionnaireTab(final ActivityCategory activityCategory) {
        return activityCategory.getQuestionnaire() != null && !activityCategory.getQuestionnaire().getQuestions().isEmpty();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Remove image sets that were left empty after returning from capture
        if (requestCode == 99) {
            // Every unsealed image set of this activity goes to deleteIfEmpty whatever the result
            // code; only the request code is checked.
            for (final ImageSet imageSet : imageSetDao.getUnsealedImagesetList(activity.getId())) {
                imageSetDao.deleteIfEmpty(imageSet);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A non-empty final reminder message is shown first, and the exit check runs as the
        // dialog's callback. A null or empty message goes straight to the check.
        final ActivityCategory activityCategory = activity.getActivityCategory();
        if (!TextHelper.isNullOrEmpty(activityCategory.getFinalReminderMessage())) {
            ReminderDialog.newInstance(this, activityCategory.getFinalReminderMessageTitle(), activityCategory.getFinalReminderMessage(), ReminderDialog.ReminderType.FINAL,
                    this::checkMinImageSetsAndExit).show();
        } else {
            checkMinImageSetsAndExit();
        }
    }

    private void checkMinImageSetsAndExit() {
        // Example: with a minimum of 3 and 1 image set, the warning opens. Yes leaves anyway,
        // while no or cancelling keeps the screen. super.onBackPressed skips this class's
        // override, so the reminder is not shown again.
        if (activity.getImageSets().size() < activityCategory.getMinImageSetCount()) {
            new MaterialDialog.Builder(this).title(getString(R.string.title_warning)).titleColor(ContextCompat.getColor(this, R.color.warning_red)).content
                    (getString(R.string.dialog_message_error_min_image_count_not_satisfied_of_this_activity, activityCategory.getMinImageSetCount()))
                    .positiveText(R.string.yes).onPositive(this::onMinImageDialogConfirmed)
                    .negativeText(R.string.no)
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .cancelable(true)
                    .build()
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    private void onMinImageDialogConfirmed(final MaterialDialog dialog, final DialogAction which) {
        dialog.dismiss();
        super.onBackPressed();
    }

    @Subscribe
    public void moveToImageSetFragment(final MoveToImageSetFragmentEvent bareHolder) {
        // Picks the last tab, which is the image set tab whenever one was added. With no tabs,
        // getTabAt(-1) gives null and nothing happens.
        if (tabLayout != null) {
            final TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getTabCount() - 1);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Subscribe
    public void reStartActivityQuestionnaire(final TokenHolder tokenHolder) {
        final String activityId = tokenHolder.getToken();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        final Bundle bundle = new Bundle();
        bundle.putString("visitId", visit.getId());
        bundle.putString("activityId", activityId);
        bundle.putBoolean("isGridQuestionnaire", true);
        // The token from the event becomes the activity id of the new questionnaire page, which is
        // also flagged as a grid questionnaire.
        bundle.putString("questionnaireId", String.valueOf(activityCategory.getQuestionnaire().getId()));

        final BaseFragment fragment = new ActivityQuestionnaireFragment();
        fragment.setArguments(bundle);

        // The replacement takes the first place, so pages keep matching their tabs.
        transaction.detach(fragments.get(0)).attach(fragment).commit();
        fragments.set(0, fragment);
        activityViewPager.setLocked(false);
        // A new adapter over the updated list makes the pager take the swapped fragment. The lock
        // is lifted only around this reset.
        activityViewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        activityViewPager.setLocked(true);

    }

    /**
     * Only onTabSelected has a body; the other two callbacks are empty.
     */
    private TabLayout.OnTabSelectedListener createTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Only selecting an image set page can mark the activity. A list longer than one
                // means a questionnaire tab exists, so the questionnaire id can be read without it
                // being null.
                activityViewPager.setCurrentItem(tab.getPosition());
                if (fragments.get(tab.getPosition()) instanceof ImageSetListFragment) {
                    if (fragments.size() > 1) {
                        markActivityCompletedIfQuestionnaireDone();
                    }
                    hideKeyboard();
                }
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }
        };
    }

    /**
     * Posts a MarkerPayload only when the questionnaire is completed and the activity's status
     * string differs from COMPLETED's. An already completed activity posts nothing.
     */
    private void markActivityCompletedIfQuestionnaireDone() {
        final int id = activityCategory.getQuestionnaire().getId();
        if (questionnaireDao.isQuestionnaireCompleted(id)) {
            if (!activity.getStatus().equals(ActivityStatus.COMPLETED.getStatus())) {
                eventBus.post(new MarkerPayload());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The selected tab's text and the indicator take the primary colour, and unselected text takes
     * text_black2. The accent colour goes unused.
     */
    private void applyTabColors(final Integer colorPrimary, final Integer colorAccent) {
        tabLayout.setSelectedTabIndicatorColor(colorPrimary);
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_black2), colorPrimary);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (realm != null) {
            realm.executeTransaction(this::recordEndTimes);
        }
    }

    private void recordEndTimes(final Realm realm) {
        // Activity and visit get the same Date. isValid skips objects that are deleted or whose
        // Realm is closed. The free storage figure is logged with the visit id before the visit's
        // end time is set.
        final Date endTime = new Date();
        if (activity != null && activity.isValid()) {
            activity.setEndedAt(endTime);
        }
        if (visit != null && visit.isValid()) {
            firebaseAnalyticsHelper.logFreeSpaceVisitEnd(visit.getId(), StorageInfo.INSTANCE.getAvailableStorageGb());
            visit.setEndedAt(endTime);
        }
    }
}
