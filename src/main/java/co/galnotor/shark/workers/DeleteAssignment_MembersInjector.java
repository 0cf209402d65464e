/*
 * Fills a DeleteAssignment with only the two fields it inherits from BaseWorker, the EventBus and
 * the SharkLogger. It takes one fresh value from each Dagger provider per injectMembers call.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.SharkLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeleteAssignment_MembersInjector implements MembersInjector<DeleteAssignment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  public DeleteAssignment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
  }

  public static MembersInjector<DeleteAssignment> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider) {
    return new DeleteAssignment_MembersInjector(eventBusProvider, sharkLogProvider);
  }

  @Override
  public void injectMembers(DeleteAssignment instance) {
    // With no setters of its own, it reuses BaseWorker_MembersInjector's static ones, so it sets
    // exactly the fields that injector sets.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
  }
}
