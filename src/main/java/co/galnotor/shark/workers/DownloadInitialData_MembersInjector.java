/*
 * Fills a DownloadInitialData's fields from five Dagger providers: the EventBus and SharkLogger
 * inherited from BaseWorker, an AssignmentApi stored as assignmentService, a Location stored as
 * lastKnownLocation, and an ActivityDao. injectMembers asks each provider once per call and
 * assigns in a fixed order: base fields first through BaseWorker_MembersInjector's static setters,
 * then the service, the location and the DAO. The Location is read at injection time, so the
 * worker holds whatever position the provider returned at that moment.
 */
package co.galnotor.shark.workers;

import android.location.Location;

import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.AssignmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadInitialData_MembersInjector implements MembersInjector<DownloadInitialData> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<AssignmentApi> assignmentServiceProvider;

  private final Provider<Location> lastKnownLocationProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  public DownloadInitialData_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<AssignmentApi> assignmentServiceProvider,
      Provider<Location> lastKnownLocationProvider, Provider<ActivityDao> activityDaoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.assignmentServiceProvider = assignmentServiceProvider;
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.activityDaoProvider = activityDaoProvider;
  }

  public static MembersInjector<DownloadInitialData> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<AssignmentApi> assignmentServiceProvider,
      Provider<Location> lastKnownLocationProvider, Provider<ActivityDao> activityDaoProvider) {
    return new DownloadInitialData_MembersInjector(eventBusProvider, sharkLogProvider, assignmentServiceProvider, lastKnownLocationProvider, activityDaoProvider);
  }

  public static void injectActivityDao(DownloadInitialData instance, ActivityDao activityDao) {
    instance.activityDao = activityDao;
  }

  /**
   * The parameter and field are named assignmentService although the type is AssignmentApi.
   */
  public static void injectAssignmentService(DownloadInitialData instance,
      AssignmentApi assignmentService) {
    instance.assignmentService = assignmentService;
  }

  public static void injectLastKnownLocation(DownloadInitialData instance,
      Location lastKnownLocation) {
    instance.lastKnownLocation = lastKnownLocation;
  }

  @Override
  public void injectMembers(DownloadInitialData instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectAssignmentService(instance, assignmentServiceProvider.get());
    // Whatever the provider returns, null included, is stored unchanged; no check is made here.
    injectLastKnownLocation(instance, lastKnownLocationProvider.get());
    // The DAO is assigned last, so if this provider throws, the four fields above are already set
    // on the instance.
    injectActivityDao(instance, activityDaoProvider.get());
  }
}
