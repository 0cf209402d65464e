/*
 * Fills the injectable fields of an AssignmentActivity from a set of Dagger providers. The
 * constructor and the static create factory only store one provider per dependency, and nothing is
 * fetched until injectMembers runs. injectMembers first hands the shared dependencies to the
 * BaseActivity_MembersInjector setters, then calls the five static setters declared here for
 * fields that AssignmentActivity declares itself. Every value is obtained through get() at
 * injection time, so each provider's binding decides whether an activity receives a shared
 * instance or a fresh one.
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
import co.galnotor.shark.todo.TodoStoresPresenter;
import co.galnotor.shark.todo.TodoStoresView;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Its only state is the final providers, so one instance can inject any number of activities, and
 * each call to injectMembers pulls new values from them.
 */
public final class AssignmentActivity_MembersInjector implements MembersInjector<AssignmentActivity> {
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
     * The boxed Integer from this provider is unboxed when passed to injectAppVersion, so a null
     * value would throw NullPointerException during injection.
     */
    private final Provider<Integer> appVersionProvider;

    /**
     * The Location is read once, during injectMembers, so the activity keeps that value until
     * something else overwrites its location field.
     */
    private final Provider<Location> lastKnownLocationProvider;

    private final Provider<TodoStoresPresenter<TodoStoresView>> storePresenterProvider;

    private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

    /**
     * Stores the 27 providers without calling get(), so building the injector creates none of the
     * dependencies; the argument order must match create and the injection order below.
     */
    public AssignmentActivity_MembersInjector(Provider<Account> accountProvider,
                                              Provider<AccountManager> accountManagerProvider,
                                              Provider<Realm> realmProvider,
                                              Provider<EventBus> eventBusProvider,
                                              Provider<Executor> executorProvider,
                                              Provider<AppPreferences> sharedPreferencesHelperProvider, Provider<ActivityCategoryDao> activityCategoryDaoProvider, Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider, Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider, Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider, Provider<QuestionDao> questionDaoProvider, Provider<QuestionnaireDao> questionnaireDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<StoreImageDao> storeImageDaoProvider, Provider<VisitDao> visitDaoProvider, Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider, Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider, Provider<GeofencingClient> geofencingClientProvider, Provider<PendingIntent> geofencingPendingIntentProvider, Provider<Integer> appVersionProvider, Provider<Location> lastKnownLocationProvider, Provider<TodoStoresPresenter<TodoStoresView>> storePresenterProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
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
        this.appVersionProvider = appVersionProvider;
        this.lastKnownLocationProvider = lastKnownLocationProvider;
        this.storePresenterProvider = storePresenterProvider;
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it only forwards its
     * arguments, so the two must be kept in step when a dependency is added or removed.
     */
    public static MembersInjector<AssignmentActivity> create(Provider<Account> accountProvider,
                                                      Provider<AccountManager> accountManagerProvider,
                                                      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider, Provider<AppPreferences> sharedPreferencesHelperProvider, Provider<ActivityCategoryDao> activityCategoryDaoProvider, Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider, Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider, Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider, Provider<QuestionDao> questionDaoProvider, Provider<QuestionnaireDao> questionnaireDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<StoreImageDao> storeImageDaoProvider, Provider<VisitDao> visitDaoProvider, Provider<SharkLogger> sharkLogProvider, Provider<WorkManager> workManagerProvider, Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider, Provider<GeofencingClient> geofencingClientProvider, Provider<PendingIntent> geofencingPendingIntentProvider, Provider<Integer> appVersionProvider, Provider<Location> lastKnownLocationProvider, Provider<TodoStoresPresenter<TodoStoresView>> storePresenterProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
        return new AssignmentActivity_MembersInjector(accountProvider, accountManagerProvider, realmProvider, eventBusProvider, executorProvider, sharedPreferencesHelperProvider, activityCategoryDaoProvider, activityDaoProvider, answerDaoProvider, assignmentDaoProvider, choiceDaoProvider, imageDaoProvider, imageSetDaoProvider, questionDaoProvider, questionnaireDaoProvider, sectionDaoProvider, storeImageDaoProvider, visitDaoProvider, sharkLogProvider, workManagerProvider, firebaseAnalyticsHelperProvider, geofencingClientProvider, geofencingPendingIntentProvider, appVersionProvider, lastKnownLocationProvider, storePresenterProvider, fusedLocationProviderClientProvider);
    }

    /**
     * The inherited fields are set first and the activity's own fields last, so a subclass field
     * is never filled before the base-class ones.
     */
    public void injectMembers(AssignmentActivity instance) {
        // Each of these lines fetches one dependency and passes it to the matching base-class
        // setter; the provider is asked once per line.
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
        // workManagerProvider.get() is called a second time here for the activity's own
        // workManager2 field, so the two fields share one instance only if that provider returns
        // the same object on every call.
        injectWorkManager(instance, workManagerProvider.get());
        // The Integer from appVersionProvider is unboxed to int at this call.
        injectAppVersion(instance, appVersionProvider.get());
        injectLastKnownLocation(instance, lastKnownLocationProvider.get());
        injectStorePresenter(instance, storePresenterProvider.get());
        injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    }

    /**
     * Public and static, so it can be called apart from injectMembers; it writes the field
     * directly, which requires appVersion to be visible from this package.
     */
    public static void injectAppVersion(AssignmentActivity instance, int appVersion) {
        instance.appVersion = appVersion;
    }

    /**
     * The parameter is stored in the field named fusedLocationClient, not one matching the
     * parameter name.
     */
    public static void injectFusedLocationProviderClient(AssignmentActivity instance,
                                                         FusedLocationProviderClient fusedLocationProviderClient) {
        instance.fusedLocationClient = fusedLocationProviderClient;
    }

    /**
     * The location snapshot is stored in the activity's field named location.
     */
    public static void injectLastKnownLocation(AssignmentActivity instance, Location lastKnownLocation) {
        instance.location = lastKnownLocation;
    }

    /**
     * The presenter is stored in the activity's field named presenter.
     */
    public static void injectStorePresenter(AssignmentActivity instance,
                                            TodoStoresPresenter<TodoStoresView> storePresenter) {
        instance.presenter = storePresenter;
    }

    /**
     * Sets workManager2, the activity's own field, which is separate from the work manager passed
     * to the base-class setter in injectMembers.
     */
    public static void injectWorkManager(AssignmentActivity instance, WorkManager workManager) {
        instance.workManager2 = workManager;
    }
}
