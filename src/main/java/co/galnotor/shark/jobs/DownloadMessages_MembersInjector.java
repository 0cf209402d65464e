/*
 * Fills DownloadMessages' MessageService and EventBus fields from two Providers. injectMembers
 * calls get on each provider once per instance and assigns the result through a public static
 * helper.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.network.api.MessageService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadMessages_MembersInjector implements MembersInjector<DownloadMessages> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Parameter order matches create and injectMembers.
   */
  public DownloadMessages_MembersInjector(
      Provider<MessageService> messageServiceProvider, Provider<EventBus> eventBusProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DownloadMessages> create(
      Provider<MessageService> messageServiceProvider, Provider<EventBus> eventBusProvider) {
    return new DownloadMessages_MembersInjector(messageServiceProvider, eventBusProvider);
  }

  /**
   * Each call asks both providers again; sharing depends on the binding's scope.
   */
  @Override
  public void injectMembers(DownloadMessages instance) {
    injectMessageService(instance, messageServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectMessageService(DownloadMessages instance, MessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectEventBus(DownloadMessages instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
