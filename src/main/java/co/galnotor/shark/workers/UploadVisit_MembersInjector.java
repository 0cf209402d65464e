/*
 * Fills an UploadVisit worker's fields from three providers, which stay uncalled until
 * injectMembers runs; each call then reads every provider again and writes the values in parameter
 * order.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.DataService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the data service.
 */
public final class UploadVisit_MembersInjector implements MembersInjector<UploadVisit> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<DataService> dataServiceProvider;

  /**
   * Stores the providers only.
   */
  public UploadVisit_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<DataService> dataServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  /**
   * Forwards to the constructor with the order unchanged.
   */
  public static MembersInjector<UploadVisit> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<DataService> dataServiceProvider) {
    return new UploadVisit_MembersInjector(eventBusProvider, sharkLogProvider, dataServiceProvider);
  }

  /**
   * Writes the field directly with no null check and can be used alone to set the data service.
   */
  public static void injectDataService(UploadVisit instance, DataService dataService) {
    instance.dataService = dataService;
  }

  @Override
  public void injectMembers(UploadVisit instance) {
    // If a provider throws, the later fields stay unset and the exception reaches the caller.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectDataService(instance, dataServiceProvider.get());
  }
}
