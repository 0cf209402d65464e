/*
 * Fills a VisitActivity's injected fields from twenty-six providers. The constructor, or create,
 * only stores one provider per dependency. Nothing is resolved until injectMembers calls get() on
 * each provider. It hands the inherited values to the BaseActivity_MembersInjector setters first,
 * then VisitActivity's own values to this class's static setters. Those setters assign fields
 * directly, so the target fields must be reachable from this package. The stored providers are the
 * only state, and each injectMembers call asks every provider for its value again.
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
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.StoreVisitReportService;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VisitActivity_MembersInjector implements MembersInjector<VisitActivity> {
  /**
   * Providers are held rather than values so that each injection calls get() anew; whether that
   * returns a fresh object or a shared one is decided by the provider's binding, not here.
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

  /**
   * Read twice per injection, once for the inherited pending intent field and once for
   * VisitActivity's own geofencePendingIntent.
   */
  private final Provider<PendingIntent> geofencingPendingIntentProvider;

  /**
   * The Location it supplies is copied into currentLocation once per injection, so later position
   * changes reach that field only if the activity updates it itself.
   */
  private final Provider<Location> lastKnownLocationProvider;

  private final Provider<StoreVisitReportService> visitServiceProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  /**
   * Only stores the providers; none is called here, so building the injector has no side effects.
   * The parameter order matches create and is relied on by it.
   */
  public VisitActivity_MembersInjector(Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<ActivityCategoryDao> activityCategoryDaoProvider,
      Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider,
      Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider,
      Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionnaireDao> questionnaireDaoProvider,
      Provider<SectionDao> sectionDaoProvider, Provider<StoreImageDao> storeImageDaoProvider,
      Provider<VisitDao> visitDaoProvider, Provider<SharkLogger> sharkLogProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
      Provider<GeofencingClient> geofencingClientProvider,
      Provider<PendingIntent> geofencingPendingIntentProvider,
      Provider<Location> lastKnownLocationProvider,
      Provider<StoreVisitReportService> visitServiceProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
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
    this.visitServiceProvider = visitServiceProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  /**
   * Forwards every provider unchanged and in the same order to the constructor and returns the new
   * injector.
   */
  public static MembersInjector<VisitActivity> create(
      Provider<Account> accountProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<ActivityCategoryDao> activityCategoryDaoProvider,
      Provider<ActivityDao> activityDaoProvider, Provider<AnswerDao> answerDaoProvider,
      Provider<AssignmentDao> assignmentDaoProvider, Provider<ChoiceDao> choiceDaoProvider,
      Provider<ImageDao> imageDaoProvider, Provider<ImagesetDao> imageSetDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<QuestionnaireDao> questionnaireDaoProvider,
      Provider<SectionDao> sectionDaoProvider, Provider<StoreImageDao> storeImageDaoProvider,
      Provider<VisitDao> visitDaoProvider, Provider<SharkLogger> sharkLogProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
      Provider<GeofencingClient> geofencingClientProvider,
      Provider<PendingIntent> geofencingPendingIntentProvider,
      Provider<Location> lastKnownLocationProvider,
      Provider<StoreVisitReportService> visitServiceProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new VisitActivity_MembersInjector(accountProvider, accountManagerProvider, realmProvider, eventBusProvider, executorProvider, sharedPreferencesHelperProvider, activityCategoryDaoProvider, activityDaoProvider, answerDaoProvider, assignmentDaoProvider, choiceDaoProvider, imageDaoProvider, imageSetDaoProvider, questionDaoProvider, questionnaireDaoProvider, sectionDaoProvider, storeImageDaoProvider, visitDaoProvider, sharkLogProvider, workManagerProvider, firebaseAnalyticsHelperProvider, geofencingClientProvider, geofencingPendingIntentProvider, lastKnownLocationProvider, visitServiceProvider, fusedLocationProviderClientProvider);
  }

  /**
   * Writes to VisitActivity.locationClient, a field whose name differs from this method's.
   */
  public static void injectFusedLocationProviderClient(VisitActivity instance,
      FusedLocationProviderClient fusedLocationProviderClient) {
    instance.locationClient = fusedLocationProviderClient;
  }

  /**
   * Sets VisitActivity's own geofencingClient2, which is a separate field from the one
   * BaseActivity_MembersInjector.injectGeofencingClient fills; injectMembers sets both.
   */
  public static void injectGeofencingClient(VisitActivity instance,
      GeofencingClient geofencingClient2) {
    instance.geofencingClient2 = geofencingClient2;
  }

  /**
   * Stores the intent in geofencePendingIntent on VisitActivity itself, next to the inherited
   * field set through the base injector.
   */
  public static void injectGeofencingPendingIntent(VisitActivity instance,
      PendingIntent geofencePendingIntent) {
    instance.geofencePendingIntent = geofencePendingIntent;
  }

  /**
   * Assigns currentLocation directly; the value is whatever the location provider returns at that
   * moment.
   */
  public static void injectLastKnownLocation(VisitActivity instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  /**
   * The report service comes from the provider stored as visitServiceProvider, under a different
   * name from the field it ends up in.
   */
  public static void injectReportService(VisitActivity instance,
      StoreVisitReportService reportService) {
    instance.reportService = reportService;
  }

  @Override
  public void injectMembers(VisitActivity instance) {
    // Inherited fields come first, so the whole base-class state is in place before any
    // VisitActivity field is written.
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
    // The geofencing client provider is read here and again below for geofencingClient2; the two
    // fields hold the same object only if the provider hands out a shared instance.
    BaseActivity_MembersInjector.injectGeofencingClient(instance, geofencingClientProvider.get());
    BaseActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntentProvider.get());
    // From here on only fields declared on VisitActivity are set, through this class's own static
    // setters.
    injectLastKnownLocation(instance, lastKnownLocationProvider.get());
    injectReportService(instance, visitServiceProvider.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    // Second get() on the geofencing providers, this time for VisitActivity's own fields; it is
    // independent of the call made for the base-class fields.
    injectGeofencingClient(instance, geofencingClientProvider.get());
    injectGeofencingPendingIntent(instance, geofencingPendingIntentProvider.get());
  }
}
