/*
 * Fills a DownloadTodoStores' fields from four Dagger providers: the EventBus and SharkLogger
 * inherited from BaseWorker, an AssignmentApi kept as assignmentService, and a Location kept as
 * lastKnownLocation. Each injectMembers call reads every provider once, base fields first through
 * BaseWorker_MembersInjector's static setters. The Location stored is therefore the one current at
 * injection, not at the time the worker later uses it.
 */
package co.galnotor.shark.workers;

import android.location.Location;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.AssignmentApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadTodoStores_MembersInjector implements MembersInjector<DownloadTodoStores> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<AssignmentApi> assignmentServiceProvider;

  private final Provider<Location> lastKnownLocationProvider;

  public DownloadTodoStores_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<AssignmentApi> assignmentServiceProvider,
      Provider<Location> lastKnownLocationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.assignmentServiceProvider = assignmentServiceProvider;
    this.lastKnownLocationProvider = lastKnownLocationProvider;
  }

  public static MembersInjector<DownloadTodoStores> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<AssignmentApi> assignmentServiceProvider,
      Provider<Location> lastKnownLocationProvider) {
    return new DownloadTodoStores_MembersInjector(eventBusProvider, sharkLogProvider, assignmentServiceProvider, lastKnownLocationProvider);
  }

  public static void injectAssignmentService(DownloadTodoStores instance,
      AssignmentApi assignmentService) {
    instance.assignmentService = assignmentService;
  }

  /**
   * Writes the Location as given, null included; nothing here checks it.
   */
  public static void injectLastKnownLocation(DownloadTodoStores instance,
      Location lastKnownLocation) {
    instance.lastKnownLocation = lastKnownLocation;
  }

  @Override
  public void injectMembers(DownloadTodoStores instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectAssignmentService(instance, assignmentServiceProvider.get());
    // If this provider throws, the three fields above are already set and the Location field keeps
    // its prior value.
    injectLastKnownLocation(instance, lastKnownLocationProvider.get());
  }
}
