/*
 * Holds three providers and turns them into field values only when injectMembers runs on a
 * PingWorker, reading each provider again on every call.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.PingService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the ping service.
 */
public final class PingWorker_MembersInjector implements MembersInjector<PingWorker> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<PingService> pingServiceProvider;

  /**
   * Stores the providers without calling them.
   */
  public PingWorker_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<PingService> pingServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.pingServiceProvider = pingServiceProvider;
  }

  /**
   * Forwards to the constructor with the same parameter order.
   */
  public static MembersInjector<PingWorker> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<PingService> pingServiceProvider) {
    return new PingWorker_MembersInjector(eventBusProvider, sharkLogProvider, pingServiceProvider);
  }

  /**
   * Assigns the field directly, with no null check, and can set this one field without the
   * providers.
   */
  public static void injectPingService(PingWorker instance, PingService pingService) {
    instance.pingService = pingService;
  }

  @Override
  public void injectMembers(PingWorker instance) {
    // A throwing provider leaves the fields after it unset and passes the exception to the caller.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectPingService(instance, pingServiceProvider.get());
  }
}
