/*
 * Fills a DownloadLatestVisitReportByStore's fields from three Dagger providers: the EventBus and
 * SharkLogger it inherits from BaseWorker, and a StoreVisitReportService kept in its service
 * field. injectMembers takes one value from each provider per call. It writes the base pair
 * through BaseWorker_MembersInjector's static setters before setting the service.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.StoreVisitReportService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadLatestVisitReportByStore_MembersInjector implements MembersInjector<DownloadLatestVisitReportByStore> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<StoreVisitReportService> serviceProvider;

  public DownloadLatestVisitReportByStore_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<StoreVisitReportService> serviceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * A static factory equivalent to the constructor, taking the providers in the same order as the
   * fields they feed.
   */
  public static MembersInjector<DownloadLatestVisitReportByStore> create(
      Provider<EventBus> eventBusProvider, Provider<SharkLogger> sharkLogProvider,
      Provider<StoreVisitReportService> serviceProvider) {
    return new DownloadLatestVisitReportByStore_MembersInjector(eventBusProvider, sharkLogProvider, serviceProvider);
  }

  /**
   * Sets only the service field, so it can be called without a full injection to replace that one
   * dependency.
   */
  public static void injectService(DownloadLatestVisitReportByStore instance,
      StoreVisitReportService service) {
    instance.service = service;
  }

  @Override
  public void injectMembers(DownloadLatestVisitReportByStore instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectService(instance, serviceProvider.get());
  }
}
