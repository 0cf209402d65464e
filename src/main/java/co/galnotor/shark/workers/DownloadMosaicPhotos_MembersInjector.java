/*
 * Fills a DownloadMosaicPhotos' fields from three Dagger providers: the EventBus and SharkLogger
 * it inherits from BaseWorker, and a MosaicApi held as mosaicService. injectMembers asks each
 * provider once per call and assigns the base fields first, through BaseWorker_MembersInjector's
 * static setters.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.MosaicApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadMosaicPhotos_MembersInjector implements MembersInjector<DownloadMosaicPhotos> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<MosaicApi> mosaicServiceProvider;

  public DownloadMosaicPhotos_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<MosaicApi> mosaicServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.mosaicServiceProvider = mosaicServiceProvider;
  }

  public static MembersInjector<DownloadMosaicPhotos> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<MosaicApi> mosaicServiceProvider) {
    return new DownloadMosaicPhotos_MembersInjector(eventBusProvider, sharkLogProvider, mosaicServiceProvider);
  }

  /**
   * Stores the MosaicApi exactly as passed, null included, and can be called apart from
   * injectMembers to set only this field.
   */
  public static void injectMosaicService(DownloadMosaicPhotos instance, MosaicApi mosaicService) {
    instance.mosaicService = mosaicService;
  }

  @Override
  public void injectMembers(DownloadMosaicPhotos instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    // Because each call does a fresh get, two separately injected workers receive the same
    // MosaicApi only if its provider returns a shared instance.
    injectMosaicService(instance, mosaicServiceProvider.get());
  }
}
