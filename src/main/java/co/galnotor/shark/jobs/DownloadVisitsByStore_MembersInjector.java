/*
 * Dagger members injector for DownloadVisitsByStore that sets its StoreService and EventBus
 * fields. injectMembers takes one value from each provider, service first, and assigns it through
 * the static helpers, which can also set one field on their own.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.data.api.StoreService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadVisitsByStore_MembersInjector
    implements MembersInjector<DownloadVisitsByStore> {
  private final Provider<StoreService> serviceProvider;
  private final Provider<EventBus> eventBusProvider;

  public DownloadVisitsByStore_MembersInjector(Provider<StoreService> serviceProvider,
      Provider<EventBus> eventBusProvider) {
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DownloadVisitsByStore> create(
      Provider<StoreService> serviceProvider, Provider<EventBus> eventBusProvider) {
    return new DownloadVisitsByStore_MembersInjector(serviceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DownloadVisitsByStore instance) {
    injectService(instance, serviceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly; this works because the job's service field is protected and this
   * class is in the same package.
   */
  public static void injectService(DownloadVisitsByStore instance, StoreService service) {
    instance.service = service;
  }

  public static void injectEventBus(DownloadVisitsByStore instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
