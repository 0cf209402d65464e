/*
 * Fills a DownloadMessages' fields from three Dagger providers. The inherited EventBus and
 * SharkLogger are written through BaseWorker_MembersInjector's static setters, and a MessageApi is
 * stored as messageService. Each injectMembers call gets one value from each provider, in that
 * order.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.MessageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadMessages_MembersInjector implements MembersInjector<DownloadMessages> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  /**
   * Named for a service but typed MessageApi; injectMessageService writes its value to the
   * messageService field.
   */
  private final Provider<MessageApi> messageServiceProvider;

  public DownloadMessages_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<MessageApi> messageServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  public static MembersInjector<DownloadMessages> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<MessageApi> messageServiceProvider) {
    return new DownloadMessages_MembersInjector(eventBusProvider, sharkLogProvider, messageServiceProvider);
  }

  public static void injectMessageService(DownloadMessages instance, MessageApi messageService) {
    instance.messageService = messageService;
  }

  @Override
  public void injectMembers(DownloadMessages instance) {
    // The base-class fields go first through the shared setters, so EventBus and SharkLogger are
    // set the same way as in the other worker injectors shown.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
  }
}
