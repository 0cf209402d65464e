/*
 * Gives a DeleteAssignment its EventBus. injectMembers takes one from the stored provider and
 * writes it into the protected field through injectEventBus. onRun reads and posts events through
 * that field, so injection has to come before the run.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeleteAssignment_MembersInjector implements MembersInjector<DeleteAssignment> {
    private final Provider<EventBus> eventBusProvider;

    public DeleteAssignment_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<DeleteAssignment> create(Provider<EventBus> eventBusProvider) {
        return new DeleteAssignment_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(DeleteAssignment instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(DeleteAssignment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
