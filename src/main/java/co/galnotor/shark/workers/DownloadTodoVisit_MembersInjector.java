/*
 * Fills a DownloadTodoVisit's fields from four Dagger providers: the inherited EventBus and
 * SharkLogger, an AssignmentApi stored in the service field, and a Location stored as
 * lastKnownLocation. injectMembers pulls one value from each provider per call. It writes the base
 * pair through BaseWorker_MembersInjector's static setters before the service and the location.
 */
package co.galnotor.shark.workers;

import android.location.Location;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.AssignmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadTodoVisit_MembersInjector implements MembersInjector<DownloadTodoVisit> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<AssignmentApi> serviceProvider;

  private final Provider<Location> lastKnownLocationProvider;

  public DownloadTodoVisit_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<AssignmentApi> serviceProvider,
      Provider<Location> lastKnownLocationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.serviceProvider = serviceProvider;
    this.lastKnownLocationProvider = lastKnownLocationProvider;
  }

  public static MembersInjector<DownloadTodoVisit> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<AssignmentApi> serviceProvider,
      Provider<Location> lastKnownLocationProvider) {
    return new DownloadTodoVisit_MembersInjector(eventBusProvider, sharkLogProvider, serviceProvider, lastKnownLocationProvider);
  }

  public static void injectLastKnownLocation(DownloadTodoVisit instance,
      Location lastKnownLocation) {
    instance.lastKnownLocation = lastKnownLocation;
  }

  /**
   * The parameter is called serviceToDownloadAssignmentInfo, but its value lands in the field
   * named service, which serviceProvider feeds.
   */
  public static void injectService(DownloadTodoVisit instance,
      AssignmentApi serviceToDownloadAssignmentInfo) {
    instance.service = serviceToDownloadAssignmentInfo;
  }

  @Override
  public void injectMembers(DownloadTodoVisit instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectService(instance, serviceProvider.get());
    // The Location comes last, so it reflects what the provider returns at injection time, and a
    // provider exception here leaves the other fields already set.
    injectLastKnownLocation(instance, lastKnownLocationProvider.get());
  }
}
