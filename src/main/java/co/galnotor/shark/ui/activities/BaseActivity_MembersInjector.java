/*
 * Injects the shared dependencies of SharkBaseActivity by assigning twenty-three fields, each from
 * its own javax.inject provider. Construction, directly or through create, only stores the
 * providers. injectMembers later calls get() once on each provider and hands the value to a public
 * static setter that writes a single field. AssignmentListActivity_MembersInjector calls those
 * same setters, so a subclass's inherited fields are assigned through this class as well. The
 * setters do no checks and nothing here reads a field back, so the values go in a fixed order but
 * none depends on another.
 */
package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.PendingIntent;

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
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;

import com.google.android.gms.location.GeofencingClient;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements dagger's MembersInjector for SharkBaseActivity; the setters write the activity's
 * fields directly, so those fields must be visible from this package and cannot be private.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<SharkBaseActivity> {
    /**
     * Each provider is final and set once in the constructor; the injector keeps no other state,
     * so one instance can inject any number of activities.
     */
    private final Provider<Account> accountProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<Realm> realmProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Executor> executorProvider;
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
    private final Provider<WorkManager> workManagerProvider;
    private final Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;
    private final Provider<GeofencingClient> geofencingClientProvider;
    private final Provider<PendingIntent> geofencingPendingIntentProvider;

    /**
     * Takes the providers in the same order as the fields and stores them without calling get(),
     * so no dependency is created until injectMembers runs; null providers are not rejected here.
     */
    public BaseActivity_MembersInjector(Provider<Account> accountProvider, Provider<AccountManager> accountManagerProvider, Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider, Provider<AppPreferences> sharedPreferencesHelperProvider, Provider<ActivityCategoryDao> activityCategoryDaoProvider, Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider, Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider, Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider, Provider<QuestionDao> questionDaoProvider, Provider<QuestionnaireDao> questionnaireDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<StoreImageDao> storeImageDaoProvider, Provider<VisitDao> visitDaoProvider, Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider, Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider, Provider<GeofencingClient> geofencingClientProvider, Provider<PendingIntent> geofencingPendingIntentProvider) {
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
    }

    /**
     * Static entry point that forwards every provider to the constructor in matching order and
     * returns a new injector on each call.
     */
    public static MembersInjector<SharkBaseActivity> create(Provider<Account> accountProvider, Provider<AccountManager> accountManagerProvider, Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider, Provider<AppPreferences> sharedPreferencesHelperProvider, Provider<ActivityCategoryDao> activityCategoryDaoProvider, Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider, Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider, Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider, Provider<QuestionDao> questionDaoProvider, Provider<QuestionnaireDao> questionnaireDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<StoreImageDao> storeImageDaoProvider, Provider<VisitDao> visitDaoProvider, Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider, Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider, Provider<GeofencingClient> geofencingClientProvider, Provider<PendingIntent> geofencingPendingIntentProvider) {
        return new BaseActivity_MembersInjector(accountProvider, accountManagerProvider, realmProvider, eventBusProvider, executorProvider, sharedPreferencesHelperProvider, activityCategoryDaoProvider, activityDaoProvider, answerDaoProvider, assignmentDaoProvider, choiceDaoProvider, imageDaoProvider, imageSetDaoProvider, questionDaoProvider, questionnaireDaoProvider, sectionDaoProvider, storeImageDaoProvider, visitDaoProvider, sharkLogProvider, workManagerProvider, firebaseAnalyticsHelperProvider, geofencingClientProvider, geofencingPendingIntentProvider);
    }

    /**
     * Calls get() exactly once per provider, in field order, and assigns the result; if any get()
     * throws, the earlier fields stay assigned and the later ones are skipped. Calling it again on
     * the same activity overwrites every field with fresh get() results.
     */
    public void injectMembers(SharkBaseActivity instance) {
        injectAccount(instance, this.accountProvider.get());
        injectAccountManager(instance, this.accountManagerProvider.get());
        injectRealm(instance, this.realmProvider.get());
        injectEventBus(instance, this.eventBusProvider.get());
        injectExecutor(instance, this.executorProvider.get());
        injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
        injectActivityCategoryDao(instance, this.activityCategoryDaoProvider.get());
        injectActivityDao(instance, this.activityDaoProvider.get());
        injectAnswerDao(instance, this.answerDaoProvider.get());
        injectAssignmentDao(instance, this.assignmentDaoProvider.get());
        injectChoiceDao(instance, this.choiceDaoProvider.get());
        injectImageDao(instance, this.imageDaoProvider.get());
        injectImageSetDao(instance, this.imageSetDaoProvider.get());
        injectQuestionDao(instance, this.questionDaoProvider.get());
        injectQuestionnaireDao(instance, this.questionnaireDaoProvider.get());
        injectSectionDao(instance, this.sectionDaoProvider.get());
        injectStoreImageDao(instance, this.storeImageDaoProvider.get());
        injectVisitDao(instance, this.visitDaoProvider.get());
        injectSharkLog(instance, this.sharkLogProvider.get());
        // The only write of workManager in this class; AssignmentListActivity_MembersInjector
        // calls this setter too and then writes its own workManager field afterwards.
        injectWorkManager(instance, this.workManagerProvider.get());
        injectFirebaseAnalyticsHelper(instance, this.firebaseAnalyticsHelperProvider.get());
        injectGeofencingClient(instance, this.geofencingClientProvider.get());
        injectGeofencingPendingIntent(instance, this.geofencingPendingIntentProvider.get());
    }

    /**
     * Each static setter is a plain field write with no null check, so passing null clears the
     * field. Because they are public and static, subclass injectors can set inherited fields
     * without creating this injector.
     */
    public static void injectAccount(SharkBaseActivity instance, Account account) {
        instance.account = account;
    }

    public static void injectAccountManager(SharkBaseActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    /**
     * The Realm is stored as given; this class neither opens nor closes it, so its lifetime is
     * handled outside the injector.
     */
    public static void injectRealm(SharkBaseActivity instance, Realm realm) {
        instance.realm = realm;
    }

    /**
     * Only stores the bus; registering the activity with it does not happen here.
     */
    public static void injectEventBus(SharkBaseActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * The executor is stored as given; which threads run its tasks is decided by its binding, not
     * here.
     */
    public static void injectExecutor(SharkBaseActivity instance, Executor executor) {
        instance.executor = executor;
    }

    /**
     * The setter and field are named sharedPreferencesHelper while the value type is
     * AppPreferences; the value is stored without conversion.
     */
    public static void injectSharedPreferencesHelper(SharkBaseActivity instance, AppPreferences sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectActivityCategoryDao(SharkBaseActivity instance, ActivityCategoryDao activityCategoryDao) {
        instance.activityCategoryDao = activityCategoryDao;
    }

    public static void injectActivityDao(SharkBaseActivity instance, ActivityDao activityDao) {
        instance.activityDao = activityDao;
    }

    public static void injectAnswerDao(SharkBaseActivity instance, AnswerDao answerDao) {
        instance.answerDao = answerDao;
    }

    public static void injectAssignmentDao(SharkBaseActivity instance, AssignmentDao assignmentDao) {
        instance.assignmentDao = assignmentDao;
    }

    public static void injectChoiceDao(SharkBaseActivity instance, ChoiceDao choiceDao) {
        instance.choiceDao = choiceDao;
    }

    public static void injectImageDao(SharkBaseActivity instance, ImageDao imageDao) {
        instance.imageDao = imageDao;
    }

    public static void injectImageSetDao(SharkBaseActivity instance, ImagesetDao imageSetDao) {
        instance.imageSetDao = imageSetDao;
    }

    public static void injectQuestionDao(SharkBaseActivity instance, QuestionDao questionDao) {
        instance.questionDao = questionDao;
    }

    public static void injectQuestionnaireDao(SharkBaseActivity instance, QuestionnaireDao questionnaireDao) {
        instance.questionnaireDao = questionnaireDao;
    }

    public static void injectSectionDao(SharkBaseActivity instance, SectionDao sectionDao) {
        instance.sectionDao = sectionDao;
    }

    public static void injectStoreImageDao(SharkBaseActivity instance, StoreImageDao storeImageDao) {
        instance.storeImageDao = storeImageDao;
    }

    public static void injectVisitDao(SharkBaseActivity instance, VisitDao visitDao) {
        instance.visitDao = visitDao;
    }

    public static void injectSharkLog(SharkBaseActivity instance, SharkLogger sharkLog) {
        instance.sharkLog = sharkLog;
    }

    /**
     * AssignmentListActivity_MembersInjector also calls this setter with its own get() result,
     * before it writes its own workManager field.
     */
    public static void injectWorkManager(SharkBaseActivity instance, WorkManager workManager) {
        instance.workManager = workManager;
    }

    /**
     * The value type is AnalyticsLogger under the field name firebaseAnalyticsHelper; the setter
     * stores it without wrapping.
     */
    public static void injectFirebaseAnalyticsHelper(SharkBaseActivity instance, AnalyticsLogger firebaseAnalyticsHelper) {
        instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }

    /**
     * The geofencing client and its PendingIntent are injected as separate values; nothing here
     * ties one to the other, so each comes from its own binding.
     */
    public static void injectGeofencingClient(SharkBaseActivity instance, GeofencingClient geofencingClient) {
        instance.geofencingClient = geofencingClient;
    }

    public static void injectGeofencingPendingIntent(SharkBaseActivity instance, PendingIntent geofencingPendingIntent) {
        instance.geofencingPendingIntent = geofencingPendingIntent;
    }
}
