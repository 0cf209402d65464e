/*
 * Fills a ChangePassword's fields from three Dagger providers: the EventBus and SharkLogger it
 * inherits from BaseWorker, and its own AuditorService. injectMembers fetches one value from each
 * provider on every call. It writes the inherited fields through BaseWorker_MembersInjector's
 * static setters, so the base-class wiring stays in one place, then sets the AuditorService field
 * directly.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.AuditorService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChangePassword_MembersInjector implements MembersInjector<ChangePassword> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<AuditorService> auditorServiceProvider;

  public ChangePassword_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<AuditorService> auditorServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.auditorServiceProvider = auditorServiceProvider;
  }

  public static MembersInjector<ChangePassword> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<AuditorService> auditorServiceProvider) {
    return new ChangePassword_MembersInjector(eventBusProvider, sharkLogProvider, auditorServiceProvider);
  }

  /**
   * Writes straight to the field with no null check, so a null service is stored as given.
   */
  public static void injectAuditorService(ChangePassword instance, AuditorService auditorService) {
    instance.auditorService = auditorService;
  }

  @Override
  public void injectMembers(ChangePassword instance) {
    // The base fields are filled before the subclass field, in the same order the providers are
    // passed to the constructor.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectAuditorService(instance, auditorServiceProvider.get());
  }
}
