/*
 * Fills the @Inject fields of DownloadInitialData from eight javax.inject Providers, as a Dagger
 * MembersInjector. injectMembers calls get on each provider once per instance and assigns each
 * result through a static helper per field. The helpers are public static, so one field can be set
 * alone.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.network.api.AssignmentService;
import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.utils.SharedPreferencesHelper;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadInitialData_MembersInjector
    implements MembersInjector<DownloadInitialData> {
  /**
   * Typed Integer while the target field is an int, so the value is unboxed on assignment in
   * injectAppVersion.
   */
  private final Provider<Integer> appVersionProvider;

  private final Provider<AssignmentService> assignmentServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<GoogleApiClient> googleApiClientProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  private final Provider<ActivityCategoryDao> activityCategoryDaoProvider;

  /**
   * Parameter order matches create and the order in which injectMembers fills the fields; swapping
   * two providers of the same type would go unnoticed by the compiler.
   */
  public DownloadInitialData_MembersInjector(
      Provider<Integer> appVersionProvider,
      Provider<AssignmentService> assignmentServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<ActivityCategoryDao> activityCategoryDaoProvider) {
    this.appVersionProvider = appVersionProvider;
    this.assignmentServiceProvider = assignmentServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.activityDaoProvider = activityDaoProvider;
    this.activityCategoryDaoProvider = activityCategoryDaoProvider;
  }

  /**
   * Static factory with the same eight providers in the same order; it just builds a new injector.
   */
  public static MembersInjector<DownloadInitialData> create(
      Provider<Integer> appVersionProvider,
      Provider<AssignmentService> assignmentServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<ActivityCategoryDao> activityCategoryDaoProvider) {
    return new DownloadInitialData_MembersInjector(appVersionProvider,
        assignmentServiceProvider,
        eventBusProvider,
        jobManagerProvider,
        sharedPreferencesHelperProvider,
        googleApiClientProvider,
        activityDaoProvider,
        activityCategoryDaoProvider);
  }

  /**
   * Every call asks each provider again. Whether two job instances receive the same EventBus or
   * JobManager depends on how the binding is scoped, not on this code.
   */
  @Override
  public void injectMembers(DownloadInitialData instance) {
    injectAppVersion(instance, appVersionProvider.get());
    injectAssignmentService(instance, assignmentServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectGoogleApiClient(instance, googleApiClientProvider.get());
    injectActivityDao(instance, activityDaoProvider.get());
    injectActivityCategoryDao(instance, activityCategoryDaoProvider.get());
  }

  /**
   * Receives the unboxed value from appVersionProvider.get(), so a null from that provider would
   * throw NullPointerException during unboxing.
   */
  public static void injectAppVersion(DownloadInitialData instance, int appVersion) {
    instance.appVersion = appVersion;
  }

  /**
   * Fields are protected, so these package-level helpers can write them directly without
   * reflection.
   */
  public static void injectAssignmentService(DownloadInitialData instance,
      AssignmentService assignmentService) {
    instance.assignmentService = assignmentService;
  }

  public static void injectEventBus(DownloadInitialData instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectJobManager(DownloadInitialData instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectSharedPreferencesHelper(DownloadInitialData instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectGoogleApiClient(DownloadInitialData instance, GoogleApiClient googleApiClient) {
    instance.googleApiClient = googleApiClient;
  }

  public static void injectActivityDao(DownloadInitialData instance, ActivityDao activityDao) {
    instance.activityDao = activityDao;
  }

  public static void injectActivityCategoryDao(DownloadInitialData instance,
      ActivityCategoryDao activityCategoryDao) {
    instance.activityCategoryDao = activityCategoryDao;
  }
}
