/*
 * Fills an UploadStoreImage worker's fields from three providers. The injector reads nothing when
 * it is built; every injectMembers call asks each provider once more and writes the results in
 * parameter order.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.StoreImageService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the store image service.
 */
public final class UploadStoreImage_MembersInjector implements MembersInjector<UploadStoreImage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<StoreImageService> storeImageServiceProvider;

  /**
   * Keeps the providers; none is called until injectMembers runs.
   */
  public UploadStoreImage_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<StoreImageService> storeImageServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.storeImageServiceProvider = storeImageServiceProvider;
  }

  /**
   * Takes the same parameters in the same order and forwards them to the constructor.
   */
  public static MembersInjector<UploadStoreImage> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<StoreImageService> storeImageServiceProvider) {
    return new UploadStoreImage_MembersInjector(eventBusProvider, sharkLogProvider, storeImageServiceProvider);
  }

  /**
   * Assigns the field directly, null included, and works alone without the providers.
   */
  public static void injectStoreImageService(UploadStoreImage instance, StoreImageService storeImageService) {
    instance.storeImageService = storeImageService;
  }

  @Override
  public void injectMembers(UploadStoreImage instance) {
    // A provider that throws leaves the later fields unset and passes its exception to the caller.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectStoreImageService(instance, storeImageServiceProvider.get());
  }
}
