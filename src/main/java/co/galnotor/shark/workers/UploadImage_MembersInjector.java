/*
 * Fills an UploadImage worker's fields from three providers. Creating the injector reads none of
 * them; each injectMembers call asks all three again and assigns the values, base worker fields
 * first.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.ImageService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the image service.
 */
public final class UploadImage_MembersInjector implements MembersInjector<UploadImage> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<ImageService> imageServiceProvider;

  /**
   * Stores the providers without calling them.
   */
  public UploadImage_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<ImageService> imageServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  /**
   * Forwards to the constructor.
   */
  public static MembersInjector<UploadImage> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<ImageService> imageServiceProvider) {
    return new UploadImage_MembersInjector(eventBusProvider, sharkLogProvider, imageServiceProvider);
  }

  /**
   * Writes the field directly with no null check; it can set only the service, without any
   * provider.
   */
  public static void injectImageService(UploadImage instance, ImageService imageService) {
    instance.imageService = imageService;
  }

  @Override
  public void injectMembers(UploadImage instance) {
    // When a provider throws, later fields stay unset and the exception reaches the caller.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectImageService(instance, imageServiceProvider.get());
  }
}
