/*
 * Injects a DownloadVersion's four fields from Dagger providers. The worker's data service and
 * last known location go in first, then the event bus and logger it inherits from BaseWorker. Each
 * field is written through a static setter on this class.
 */
package co.galnotor.shark.workers;

import android.location.Location;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.DataService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the data service and the last known location, then the event bus and logger inherited from
 * BaseWorker through this class's own setters.
 */
public final class DownloadVersion_MembersInjector implements MembersInjector<DownloadVersion> {
  /**
   * Each provider is read once per injectMembers call, so the worker holds whatever instance the
   * provider hands out at that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Location> lastKnownLocationProvider;

  public DownloadVersion_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Location> lastKnownLocationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.lastKnownLocationProvider = lastKnownLocationProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<DownloadVersion> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Location> lastKnownLocationProvider) {
    return new DownloadVersion_MembersInjector(eventBusProvider, sharkLogProvider, dataServiceProvider, lastKnownLocationProvider);
  }

  /**
   * Writes the inherited eventBus field directly, not through BaseWorker_MembersInjector as the
   * login injector does.
   */
  public static void injectEventBus(DownloadVersion instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharkLog(DownloadVersion instance, SharkLogger sharkLog) {
    instance.sharkLog = sharkLog;
  }

  public static void injectDataService(DownloadVersion instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectLastKnownLocation(DownloadVersion instance, Location lastKnownLocation) {
    instance.lastKnownLocation = lastKnownLocation;
  }

  @Override
  public void injectMembers(DownloadVersion instance) {
    // The worker's own fields go in before the inherited ones. A provider that throws stops the
    // remaining assignments and leaves those fields unset.
    injectDataService(instance, dataServiceProvider.get());
    injectLastKnownLocation(instance, lastKnownLocationProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSharkLog(instance, sharkLogProvider.get());
  }
}
