/*
 * Fills a DeleteVisit with only the EventBus and SharkLogger it inherits from BaseWorker, pulling
 * one value from each Dagger provider every time injectMembers runs.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeleteVisit_MembersInjector implements MembersInjector<DeleteVisit> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  public DeleteVisit_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
  }

  public static MembersInjector<DeleteVisit> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider) {
    return new DeleteVisit_MembersInjector(eventBusProvider, sharkLogProvider);
  }

  @Override
  public void injectMembers(DeleteVisit instance) {
    // With no fields of its own to set, it calls BaseWorker_MembersInjector's static setters
    // directly, so its wiring matches a plain BaseWorker's.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
  }
}
