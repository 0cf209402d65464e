/*
 * Fills the dependency fields of an AssignmentListActivity from twenty-three javax.inject
 * providers. The static create factory and the constructor only store the providers, and nothing
 * is fetched until injectMembers runs. That method first passes each value to the static setters
 * of BaseActivity_MembersInjector, so the fields inherited from SharkBaseActivity are set in the
 * same order the base injector uses. It then sets the workManager field reached through an
 * AssignmentListActivity reference. The caller must run injectMembers on a constructed activity
 * before reading any injected field, since nothing here assigns them before that.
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
 * The provider list mirrors BaseActivity_MembersInjector field for field, because injectMembers
 * forwards each value to that class's matching setter.
 */
public final class AssignmentListActivity_MembersInjector implements MembersInjector<AssignmentListActivity> {
    /**
     * Providers are kept instead of their values, so each get() happens at injection time, once
     * per injectMembers call, or twice for workManager.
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
    /**
     * Queried twice per injectMembers call: once for the inherited field and once for the field
     * set by this class's own injectWorkManager.
     */
    private final Provider<WorkManager> workManagerProvider;
    private final Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;
    private final Provider<GeofencingClient> geofencingClientProvider;
    private final Provider<PendingIntent> geofencingPendingIntentProvider;

    /**
     * Stores each provider without calling get(), so building the injector never creates a
     * dependency; a null provider is accepted here and only fails with a NullPointerException when
     * injectMembers calls get() on it.
     */
    public AssignmentListActivity_MembersInjector(Provider<Account> accountProvider, Provider<AccountManager> accountManagerProvider, Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider, Provider<AppPreferences> sharedPreferencesHelperProvider, Provider<ActivityCategoryDao> activityCategoryDaoProvider, Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider, Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider, Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider, Provider<QuestionDao> questionDaoProvider, Provider<QuestionnaireDao> questionnaireDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<StoreImageDao> storeImageDaoProvider, Provider<VisitDao> visitDaoProvider, Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider, Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider, Provider<GeofencingClient> geofencingClientProvider, Provider<PendingIntent> geofencingPendingIntentProvider) {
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
     * Static factory that passes the providers to the constructor in the same parameter order;
     * each call builds a fresh injector and nothing is cached.
     */
    public static MembersInjector<AssignmentListActivity> create(Provider<Account> accountProvider, Provider<AccountManager> accountManagerProvider, Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider, Provider<AppPreferences> sharedPreferencesHelperProvider, Provider<ActivityCategoryDao> activityCategoryDaoProvider, Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider, Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider, Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider, Provider<QuestionDao> questionDaoProvider, Provider<QuestionnaireDao> questionnaireDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<StoreImageDao> storeImageDaoProvider, Provider<VisitDao> visitDaoProvider, Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider, Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider, Provider<GeofencingClient> geofencingClientProvider, Provider<PendingIntent> geofencingPendingIntentProvider) {
        return new AssignmentListActivity_MembersInjector(accountProvider, accountManagerProvider, realmProvider, eventBusProvider, executorProvider, sharedPreferencesHelperProvider, activityCategoryDaoProvider, activityDaoProvider, answerDaoProvider, assignmentDaoProvider, choiceDaoProvider, imageDaoProvider, imageSetDaoProvider, questionDaoProvider, questionnaireDaoProvider, sectionDaoProvider, storeImageDaoProvider, visitDaoProvider, sharkLogProvider, workManagerProvider, firebaseAnalyticsHelperProvider, geofencingClientProvider, geofencingPendingIntentProvider);
    }

    /**
     * Assigns the twenty-three inherited fields first, then this class's workManager field. If a
     * provider's get() throws, the fields before it are already set and the rest are left
     * untouched, so an activity can end up partly injected.
     */
    public void injectMembers(AssignmentListActivity instance) {
        // The base setters take a SharkBaseActivity, so the AssignmentListActivity is passed
        // through unchanged and its inherited fields receive values exactly as
        // BaseActivity_MembersInjector would assign them.
        BaseActivity_MembersInjector.injectAccount(instance, this.accountProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, this.accountManagerProvider.get());
        BaseActivity_MembersInjector.injectRealm(instance, this.realmProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        BaseActivity_MembersInjector.injectExecutor(instance, this.executorProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
        BaseActivity_MembersInjector.injectActivityCategoryDao(instance, this.activityCategoryDaoProvider.get());
        BaseActivity_MembersInjector.injectActivityDao(instance, this.activityDaoProvider.get());
        BaseActivity_MembersInjector.injectAnswerDao(instance, this.answerDaoProvider.get());
        BaseActivity_MembersInjector.injectAssignmentDao(instance, this.assignmentDaoProvider.get());
        BaseActivity_MembersInjector.injectChoiceDao(instance, this.choiceDaoProvider.get());
        BaseActivity_MembersInjector.injectImageDao(instance, this.imageDaoProvider.get());
        BaseActivity_MembersInjector.injectImageSetDao(instance, this.imageSetDaoProvider.get());
        BaseActivity_MembersInjector.injectQuestionDao(instance, this.questionDaoProvider.get());
        BaseActivity_MembersInjector.injectQuestionnaireDao(instance, this.questionnaireDaoProvider.get());
        BaseActivity_MembersInjector.injectSectionDao(instance, this.sectionDaoProvider.get());
        BaseActivity_MembersInjector.injectStoreImageDao(instance, this.storeImageDaoProvider.get());
        BaseActivity_MembersInjector.injectVisitDao(instance, this.visitDaoProvider.get());
        BaseActivity_MembersInjector.injectSharkLog(instance, this.sharkLogProvider.get());
        // This writes workManager as declared on SharkBaseActivity, using the first of two get()
        // calls on the same provider.
        BaseActivity_MembersInjector.injectWorkManager(instance, this.workManagerProvider.get());
        BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, this.firebaseAnalyticsHelperProvider.get());
        BaseActivity_MembersInjector.injectGeofencingClient(instance, this.geofencingClientProvider.get());
        BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, this.geofencingPendingIntentProvider.get());
        // A second, separate get() call: with a scoped binding both assignments receive the same
        // WorkManager, otherwise each may receive its own instance.
        injectWorkManager(instance, this.workManagerProvider.get());
    }

    /**
     * Writes workManager through an AssignmentListActivity reference, so Java resolves the field
     * as seen from that class; being public and static, it can be called without an injector
     * instance and with any value, null included.
     */
    public static void injectWorkManager(AssignmentListActivity instance, WorkManager workManager) {
        instance.workManager = workManager;
    }
}
