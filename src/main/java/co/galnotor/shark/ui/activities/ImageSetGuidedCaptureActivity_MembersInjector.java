/*
 * Fills the dependency fields of an ImageSetGuidedCaptureActivity. It uses the same 23 providers
 * as the gallery injector plus one more for a Location. injectMembers first passes every base
 * value through BaseActivity_MembersInjector's static setters. It then runs this class's own three
 * static setters: two write the subclass fields measurementsProvider and workManager3 from the
 * AppPreferences and WorkManager providers, and the third stores the Location. The static setters
 * are public, so other code can set one field without running the full injection.
 */
package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.location.Location;

import androidx.work.WorkManager;

import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.ImageDao;
import co.galnotor.shark.domain.dao.ImagesetDao;
import co.galnotor.shark.domain.dao.QuestionDao;
import co.galnotor.shark.domain.dao.QuestionnaireDao;
import co.galnotor.shark.domain.dao.SectionDao;
import co.galnotor.shark.domain.dao.StoreImageDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.SharkLogger;

import com.google.android.gms.location.GeofencingClient;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds 24 final providers and is otherwise built and used like the gallery injector. The
 * difference lies in the three extra assignments at the end of injectMembers.
 */
public final class ImageSetGuidedCaptureActivity_MembersInjector implements MembersInjector<ImageSetGuidedCaptureActivity> {
    private final Provider<Account> accountProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<Realm> realmProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Executor> executorProvider;

    /**
     * Read twice in each injectMembers call: once for the base setter and once more for
     * measurementsProvider on the subclass.
     */
    private final Provider<AppPreferences> sharedPreferencesHelperProvider;

    private final Provider<ActivityCategoryDao> activityCategoryDaoProvider;

    private final Provider<ActivityDao> activityDaoProvider;

    private final Provider<AnswerDao> answerDaoProvider;

    private final Provider<AssignmentDao> assignmentDaoProvider;

    private final Provider<ChoiceDao> choiceDaoProvider;

    private final Provider<ImageDao> imageDaoProvider;

    private final Provider<ImagesetDao> imageSetDaoProvider;

    private final Provider<QuestionDao> questionDaoProvider;

    private final Provider<QuestionnaireDao> questionnaireDaoProvider;

    private final Provider<SectionDao> sectionDaoProvider;

    private final Provider<StoreImageDao> storeImageDaoProvider;

    private final Provider<VisitDao> visitDaoProvider;

    private final Provider<SharkLogger> sharkLogProvider;

    /**
     * Read twice in each injectMembers call as well: once for the base setter and once more for
     * workManager3.
     */
    private final Provider<WorkManager> workManagerProvider;

    private final Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;

    private final Provider<GeofencingClient> geofencingClientProvider;

    private final Provider<PendingIntent> geofencingPendingIntentProvider;

    /**
     * The only dependency this injector has beyond the base set. It is read once per injection, as
     * the very last step.
     */
    private final Provider<Location> lastKnownLocationProvider;

    /**
     * Stores all 24 providers and resolves none of them. Any work inside a provider waits until
     * injectMembers calls get().
     */
    public ImageSetGuidedCaptureActivity_MembersInjector(Provider<Account> accountProvider,
            Provider<AccountManager> accountManagerProvider, Provider<Realm> realmProvider,
            Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider,
            Provider<AppPreferences> sharedPreferencesHelperProvider,
            Provider<ActivityCategoryDao> activityCategoryDaoProvider,
            Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider,
            Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider,
            Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider,
            Provider<QuestionDao> questionDaoProvider,
            Provider<QuestionnaireDao> questionnaireDaoProvider,
            Provider<SectionDao> sectionDaoProvider,
            Provider<StoreImageDao> storeImageDaoProvider, Provider<VisitDao> visitDaoProvider,
            Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider,
            Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
            Provider<GeofencingClient> geofencingClientProvider,
            Provider<PendingIntent> geofencingPendingIntentProvider,
            Provider<Location> lastKnownLocationProvider) {
        this.accountProvider = accountProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.realmProvider = realmProvider;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.activityCategoryDaoProvider = activityCategoryDaoProvider;
        this.activityDaoProvider = activityDaoProvider;
        this.answerDaoProvider = answerDaoProvider;
        this.assignmentDaoProvider = assignmentDaoProvider;
        this.choiceDaoProvider = choiceDaoProvider;
        this.imageDaoProvider = imageDaoProvider;
        this.imageSetDaoProvider = imageSetDaoProvider;
        this.questionDaoProvider = questionDaoProvider;
        this.questionnaireDaoProvider = questionnaireDaoProvider;
        this.sectionDaoProvider = sectionDaoProvider;
        this.storeImageDaoProvider = storeImageDaoProvider;
        this.visitDaoProvider = visitDaoProvider;
        this.sharkLogProvider = sharkLogProvider;
        this.workManagerProvider = workManagerProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.geofencingClientProvider = geofencingClientProvider;
        this.geofencingPendingIntentProvider = geofencingPendingIntentProvider;
        this.lastKnownLocationProvider = lastKnownLocationProvider;
    }

    /**
     * Passes the 24 providers to the constructor in their declared order, with the Location
     * provider last. The parameter list must stay in step with the constructor's.
     */
    public static MembersInjector<ImageSetGuidedCaptureActivity> create(Provider<Account> accountProvider,
            Provider<AccountManager> accountManagerProvider, Provider<Realm> realmProvider,
            Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider,
            Provider<AppPreferences> sharedPreferencesHelperProvider,
            Provider<ActivityCategoryDao> activityCategoryDaoProvider,
            Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider,
            Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider,
            Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider,
            Provider<QuestionDao> questionDaoProvider,
            Provider<QuestionnaireDao> questionnaireDaoProvider,
            Provider<SectionDao> sectionDaoProvider,
            Provider<StoreImageDao> storeImageDaoProvider, Provider<VisitDao> visitDaoProvider,
            Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider,
            Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
            Provider<GeofencingClient> geofencingClientProvider,
            Provider<PendingIntent> geofencingPendingIntentProvider,
            Provider<Location> lastKnownLocationProvider) {
        return new ImageSetGuidedCaptureActivity_MembersInjector(accountProvider, accountManagerProvider, realmProvider, eventBusProvider, executorProvider, sharedPreferencesHelperProvider, activityCategoryDaoProvider, activityDaoProvider, answerDaoProvider, assignmentDaoProvider, choiceDaoProvider, imageDaoProvider, imageSetDaoProvider, questionDaoProvider, questionnaireDaoProvider, sectionDaoProvider, storeImageDaoProvider, visitDaoProvider, sharkLogProvider, workManagerProvider, firebaseAnalyticsHelperProvider, geofencingClientProvider, geofencingPendingIntentProvider, lastKnownLocationProvider);
    }

    /**
     * Assigns the field directly, so location on ImageSetGuidedCaptureActivity must stay visible
     * within this package. The stored Location is whatever the provider returned at
     * injection time; later position changes do not reach it through this path.
     */
    public static void injectLastKnownLocation(ImageSetGuidedCaptureActivity instance,
            Location lastKnownLocation) {
        // No null check is made. Whatever the provider yields, null included, replaces the current
        // field value.
        instance.location = lastKnownLocation;
    }

    /**
     * Writes measurementsProvider of ImageSetGuidedCaptureActivity. This is separate from the base
     * setter call in injectMembers, which runs earlier.
     */
    public static void injectSharedPreferencesHelper(ImageSetGuidedCaptureActivity instance,
            AppPreferences sharedPreferencesHelper) {
        instance.measurementsProvider = sharedPreferencesHelper;
    }

    /**
     * Writes workManager3 of ImageSetGuidedCaptureActivity. It runs after the base setter for the
     * same dependency.
     */
    public static void injectWorkManager(ImageSetGuidedCaptureActivity instance, WorkManager workManager) {
        instance.workManager3 = workManager;
    }

    /**
     * Runs the 23 base setters first, then the three subclass setters. The AppPreferences and
     * WorkManager providers are asked twice, and a javax.inject Provider may return a new object
     * on every get() unless its binding is scoped. So the base fields and measurementsProvider or
     * workManager3 are the same object only when the binding returns one instance.
     */
    @Override
    public void injectMembers(ImageSetGuidedCaptureActivity instance) {
        // A provider that throws stops the sequence here. Fields assigned by earlier calls keep
        // their values, and later fields, including the three subclass ones, are not written.
        BaseActivity_MembersInjector.injectAccount(instance, accountProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectExecutor(instance, executorProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseActivity_MembersInjector.injectActivityCategoryDao(instance, activityCategoryDaoProvider.get());
        BaseActivity_MembersInjector.injectActivityDao(instance, activityDaoProvider.get());
        BaseActivity_MembersInjector.injectAnswerDao(instance, answerDaoProvider.get());
        BaseActivity_MembersInjector.injectAssignmentDao(instance, assignmentDaoProvider.get());
        BaseActivity_MembersInjector.injectChoiceDao(instance, choiceDaoProvider.get());
        BaseActivity_MembersInjector.injectImageDao(instance, imageDaoProvider.get());
        BaseActivity_MembersInjector.injectImageSetDao(instance, imageSetDaoProvider.get());
        BaseActivity_MembersInjector.injectQuestionDao(instance, questionDaoProvider.get());
        BaseActivity_MembersInjector.injectQuestionnaireDao(instance, questionnaireDaoProvider.get());
        BaseActivity_MembersInjector.injectSectionDao(instance, sectionDaoProvider.get());
        BaseActivity_MembersInjector.injectStoreImageDao(instance, storeImageDaoProvider.get());
        BaseActivity_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
        BaseActivity_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
        BaseActivity_MembersInjector.injectWorkManager(instance, workManagerProvider.get());
        BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
        BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClientProvider.get());
        BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntentProvider.get());
        // This unqualified call resolves to this class's own static injectSharedPreferencesHelper,
        // not the base one with the same name. It therefore writes measurementsProvider, using a
        // value from a second get() call.
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        // Also resolves to this class's own static setter, which writes workManager3 with a value
        // from a second get() call on the WorkManager provider.
        injectWorkManager(instance, workManagerProvider.get());
        // The location is stored last. If this get() throws, every other field of the instance has
        // already been set.
        injectLastKnownLocation(instance, lastKnownLocationProvider.get());
    }
}
