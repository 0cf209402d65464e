/*
 * Fills the injected fields of a ReportListActivity from 25 providers held by one injector object.
 * A caller builds the injector through create or the constructor, which only store the providers.
 * It then calls injectMembers on each activity instance, and only at that point is get() called on
 * the providers. injectMembers first sets each inherited field through the static setters of
 * BaseActivity_MembersInjector, then sets the three fields ReportListActivity declares itself
 * through this class's own static setters. The WorkManager provider is read twice, once for the
 * inherited field and once for workManager5.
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
import co.galnotor.shark.network.api.ReportService;
import co.galnotor.shark.reports.ReportsPresenter;
import co.galnotor.shark.reports.ReportsView;

import com.google.android.gms.location.GeofencingClient;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportListActivity_MembersInjector implements MembersInjector<ReportListActivity> {
    /**
     * One provider per injected field. The providers are kept rather than their values, so every
     * injectMembers call asks them again instead of reusing a value read earlier.
     */
    private final Provider<Account> accountProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<Realm> realmProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Executor> executorProvider;

    /**
     * Feeds the inherited shared preferences helper field with an AppPreferences value; this is
     * the only place it is read in this injector.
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
     * Serves two targets: injectMembers passes its value to the inherited WorkManager setter and
     * again to injectWorkManager for workManager5.
     */
    private final Provider<WorkManager> workManagerProvider;

    private final Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;

    private final Provider<GeofencingClient> geofencingClientProvider;

    private final Provider<PendingIntent> geofencingPendingIntentProvider;

    /**
     * Used only for the reportService field that ReportListActivity declares itself, not for any
     * inherited field.
     */
    private final Provider<ReportService> reportServiceProvider;

    /**
     * The presenter type argument ReportsView must match the declared type of the presenter field,
     * or injectPresenter would not compile.
     */
    private final Provider<ReportsPresenter<ReportsView>> presenterProvider;

    /**
     * Stores each provider without calling it, so building the injector resolves nothing. A null
     * provider is accepted here and only fails, with a NullPointerException, when injectMembers
     * calls get() on it.
     */
    public ReportListActivity_MembersInjector(Provider<Account> accountProvider,
                                              Provider<AccountManager> accountManagerProvider,
                                              Provider<Realm> realmProvider,
                                              Provider<EventBus> eventBusProvider,
                                              Provider<Executor> executorProvider,
                                              Provider<AppPreferences> sharedPreferencesHelperProvider,
                                              Provider<ActivityCategoryDao> activityCategoryDaoProvider,
                                              Provider<ActivityDao> activityDaoProvider,
                                              Provider<AnswerDao> answerDaoProvider,
                                              Provider<AssignmentDao> assignmentDaoProvider,
                                              Provider<ChoiceDao> choiceDaoProvider,
                                              Provider<ImageDao> imageDaoProvider,
                                              Provider<ImagesetDao> imageSetDaoProvider,
                                              Provider<QuestionDao> questionDaoProvider,
                                              Provider<QuestionnaireDao> questionnaireDaoProvider,
                                              Provider<SectionDao> sectionDaoProvider,
                                              Provider<StoreImageDao> storeImageDaoProvider,
                                              Provider<VisitDao> visitDaoProvider,
                                              Provider<SharkLogger> sharkLogProvider,
                                              Provider<WorkManager> workManagerProvider,
                                              Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
                                              Provider<GeofencingClient> geofencingClientProvider,
                                              Provider<PendingIntent> geofencingPendingIntentProvider,
                                              Provider<ReportService> reportServiceProvider,
                                              Provider<ReportsPresenter<ReportsView>> presenterProvider) {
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
        this.reportServiceProvider = reportServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that forwards every provider to the constructor in the same order. Each of
     * the 25 parameters has a different Provider type argument, so swapping two arguments fails to
     * compile instead of wiring a field to the wrong provider.
     */
    public static MembersInjector<ReportListActivity> create(
            Provider<Account> accountProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<Realm> realmProvider,
            Provider<EventBus> eventBusProvider,
            Provider<Executor> executorProvider,
            Provider<AppPreferences> sharedPreferencesHelperProvider,
            Provider<ActivityCategoryDao> activityCategoryDaoProvider,
            Provider<ActivityDao> activityDaoProvider,
            Provider<AnswerDao> answerDaoProvider,
            Provider<AssignmentDao> assignmentDaoProvider,
            Provider<ChoiceDao> choiceDaoProvider,
            Provider<ImageDao> imageDaoProvider,
            Provider<ImagesetDao> imageSetDaoProvider,
            Provider<QuestionDao> questionDaoProvider,
            Provider<QuestionnaireDao> questionnaireDaoProvider,
            Provider<SectionDao> sectionDaoProvider,
            Provider<StoreImageDao> storeImageDaoProvider,
            Provider<VisitDao> visitDaoProvider,
            Provider<SharkLogger> sharkLogProvider,
            Provider<WorkManager> workManagerProvider,
            Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
            Provider<GeofencingClient> geofencingClientProvider,
            Provider<PendingIntent> geofencingPendingIntentProvider,
            Provider<ReportService> reportServiceProvider,
            Provider<ReportsPresenter<ReportsView>> presenterProvider) {
        // Returns a new injector on each call. The injector holds only final providers and no
        // per-activity state, so one instance can inject any number of activities.
        return new ReportListActivity_MembersInjector(
                accountProvider,
                accountManagerProvider,
                realmProvider,
                eventBusProvider,
                executorProvider,
                sharedPreferencesHelperProvider,
                activityCategoryDaoProvider,
                activityDaoProvider,
                answerDaoProvider,
                assignmentDaoProvider,
                choiceDaoProvider,
                imageDaoProvider,
                imageSetDaoProvider,
                questionDaoProvider,
                questionnaireDaoProvider,
                sectionDaoProvider,
                storeImageDaoProvider,
                visitDaoProvider,
                sharkLogProvider,
                workManagerProvider,
                firebaseAnalyticsHelperProvider,
                geofencingClientProvider,
                geofencingPendingIntentProvider,
                reportServiceProvider,
                presenterProvider);
    }

    /**
     * Calls get() on each provider at the moment of injection and assigns the result. Whether two
     * activities end up sharing an object depends only on what each provider returns, not on
     * anything in this method.
     */
    @Override
    public void injectMembers(ReportListActivity instance) {
        // Inherited fields are written through the static setters of BaseActivity_MembersInjector,
        // one call per field, before any field declared on ReportListActivity.
        BaseActivity_MembersInjector.injectAccount(instance, accountProvider.get());
        BaseActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectExecutor(instance, executorProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesHelper(
                instance, sharedPreferencesHelperProvider.get());
        BaseActivity_MembersInjector.injectActivityCategoryDao(
                instance, activityCategoryDaoProvider.get());
        BaseActivity_MembersInjector.injectActivityDao(instance, activityDaoProvider.get());
        BaseActivity_MembersInjector.injectAnswerDao(instance, answerDaoProvider.get());
        BaseActivity_MembersInjector.injectAssignmentDao(instance, assignmentDaoProvider.get());
        BaseActivity_MembersInjector.injectChoiceDao(instance, choiceDaoProvider.get());
        BaseActivity_MembersInjector.injectImageDao(instance, imageDaoProvider.get());
        BaseActivity_MembersInjector.injectImageSetDao(instance, imageSetDaoProvider.get());
        BaseActivity_MembersInjector.injectQuestionDao(instance, questionDaoProvider.get());
        BaseActivity_MembersInjector.injectQuestionnaireDao(
                instance, questionnaireDaoProvider.get());
        BaseActivity_MembersInjector.injectSectionDao(instance, sectionDaoProvider.get());
        BaseActivity_MembersInjector.injectStoreImageDao(instance, storeImageDaoProvider.get());
        BaseActivity_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
        BaseActivity_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
        // First of two reads of workManagerProvider. The second fills workManager5, so the two
        // fields hold the same object only if the provider returns the same one on both calls.
        BaseActivity_MembersInjector.injectWorkManager(instance, workManagerProvider.get());
        BaseActivity_MembersInjector.injectFirebaseAnalyticsHelper(
                instance, firebaseAnalyticsHelperProvider.get());
        BaseActivity_MembersInjector.injectGeofencingClient(
                instance, geofencingClientProvider.get());
        BaseActivity_MembersInjector.injectGeofencingPendingIntent(
                instance, geofencingPendingIntentProvider.get());
        // The three fields declared on ReportListActivity are set last, after every inherited
        // field has been filled.
        injectReportService(instance, reportServiceProvider.get());
        injectWorkManager(instance, workManagerProvider.get());
        // Whatever presenterProvider returns is assigned as is, null included; nothing here checks
        // it before the activity uses it.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Public and static, so the field can be set without an injector instance. A null is stored as
     * is.
     */
    public static void injectReportService(
            ReportListActivity instance, ReportService reportService) {
        instance.reportService = reportService;
    }

    /**
     * Sets only workManager5 and leaves the inherited WorkManager field untouched, so a caller
     * using this setter alone must set that field separately.
     */
    public static void injectWorkManager(ReportListActivity instance, WorkManager workManager) {
        instance.workManager5 = workManager;
    }

    /**
     * Assigns the field directly, which compiles because presenter is visible from this package;
     * making it private would break this setter.
     */
    public static void injectPresenter(
            ReportListActivity instance, ReportsPresenter<ReportsView> presenter) {
        instance.presenter = presenter;
    }
}
