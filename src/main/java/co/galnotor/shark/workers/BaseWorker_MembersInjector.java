/*
 * Fills the two shared fields of a BaseWorker, its EventBus and its SharkLogger, from Dagger
 * providers. injectMembers takes one value from each provider per call and passes it to the static
 * setters. The injectors of the other worker types call those same setters to fill these inherited
 * fields.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseWorker_MembersInjector implements MembersInjector<BaseWorker> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  public BaseWorker_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
  }

  public static MembersInjector<BaseWorker> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider) {
    return new BaseWorker_MembersInjector(eventBusProvider, sharkLogProvider);
  }

  public static void injectEventBus(BaseWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharkLog(BaseWorker instance, SharkLogger sharkLog) {
    instance.sharkLog = sharkLog;
  }

  @Override
  public void injectMembers(BaseWorker instance) {
    // Each call asks the providers again, so whether two workers share one EventBus depends on how
    // that provider is scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectSharkLog(instance, sharkLogProvider.get());
  }
}
