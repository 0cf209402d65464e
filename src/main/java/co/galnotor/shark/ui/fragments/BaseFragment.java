/*
 * Provides a DialogFragment base whose subclasses get Realm, an EventBus, a logger and a set of
 * DAOs through field injection, plus a typed reference to the host SharkBaseActivity captured in
 * onAttach. The progress, keyboard and network helpers all forward to that host, so they depend on
 * onAttach having run. Between onResume and onPause the fragment is subscribed to the event bus
 * and receives LocationRecordedEvent on the main thread. The injected Realm is closed in
 * onDestroy.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AnswerHintDao;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.ImageDao;
import co.galnotor.shark.domain.dao.ImagesetDao;
import co.galnotor.shark.domain.dao.QuestionDao;
import co.galnotor.shark.domain.dao.QuestionnaireDao;
import co.galnotor.shark.domain.dao.SectionDao;
import co.galnotor.shark.domain.dao.StoreImageDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.event.LocationRecordedEvent;
import co.galnotor.shark.helpers.NetworkChecker;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.ui.activities.SharkBaseActivity;

import io.realm.Realm;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base class for fragments that are attached to a SharkBaseActivity.
 */
public abstract class BaseFragment extends DialogFragment {

    @Inject
    protected Realm realm;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected ActivityCategoryDao activityCategoryDao;

    @Inject
    protected ActivityDao activityDao;

    @Inject
    protected AnswerDao answerDao;

    @Inject
    protected AssignmentDao assignmentDao;

    @Inject
    protected ChoiceDao choiceDao;

    @Inject
    protected ImageDao imageDao;

    @Inject
    protected ImagesetDao imagesetDao;

    @Inject
    protected QuestionDao questionDao;

    @Inject
    protected QuestionnaireDao questionnaireDao;

    @Inject
    protected SectionDao sectionDao;

    @Inject
    protected StoreImageDao storeImageDao;

    @Inject
    protected VisitDao visitDao;

    @Inject
    protected AnswerHintDao answerHintDao;

    @Inject
    protected SharkLogger sharkLog;

    /**
     * Set only in onAttach and null before that. setProgressVisible, refreshActivity and
     * dismissProgress2 dereference it without a check.
     */
    protected SharkBaseActivity activity;

    public abstract String getScreenTitle();

    /**
     * Unlike showBlockingProgress, this skips the isVisible check and calls the host directly.
     */
    public void setProgressVisible(boolean visible) {
        activity.showBlockingProgress(visible);
    }
    /**
     * Utility function to check if the app has access to the internet or not.
     * @return true if it has access, false otherwise.
     */
    public boolean isOnline() {
        // The host activity is passed as the context for the network check.
        return NetworkChecker.isNetworkAvailable(activity);
    }

    @Override
    public void onAttach(Activity activity) {

        // Any other host is rejected before super.onAttach runs, and the host's toString goes into
        // the message.
        if(!(activity instanceof SharkBaseActivity)) {
            throw new ClassCastException(
                String.format("%s : Base Fragment can only be attached to Base Activity.",
                    activity.toString()));
        }

        super.onAttach(activity);

        // The instanceof check above guarantees this cast succeeds.
        this.activity = (SharkBaseActivity) activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // realm stays null if injection never ran, so the guard avoids a NullPointerException
        // during teardown.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with register in onResume, so events stop arriving while the fragment is paused.
        eventBus.unregister(this);
    }

    public void refreshActivity() {
        activity.hideKeyboard();
    }

    public void dismissProgress() {
        // isVisible() is false while the fragment is not added, so this also returns early before
        // attach, when activity is still null.
        if (!isVisible()) { return; }
        activity.dismissProgress();
    }

    /**
     * Same as dismissProgress but without the isVisible guard.
     */
    public void dismissProgress2() {

        activity.dismissProgress();

    }

    /**
     * The parameter isVisible shadows the Fragment method: the condition calls isVisible(), while
     * the parameter value is what gets forwarded to the host.
     */
    public void showBlockingProgress(boolean isVisible) {
        // When isVisible() is false the call is dropped silently.
        if (!isVisible()) { return; }
        activity.showBlockingProgress(isVisible);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationRecorded(LocationRecordedEvent payload) {
        // no-op by default; subclasses may override
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unguarded, like onPause: register is called on every onResume.
        eventBus.register(this);
    }

}
