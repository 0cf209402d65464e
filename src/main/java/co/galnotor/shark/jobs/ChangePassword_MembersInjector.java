/*
 * Fills ChangePassword's two transient dependencies. injectMembers takes one AuditorService and
 * one EventBus from the stored providers and passes them to the static inject methods. Those
 * methods write the protected fields directly, which works because this class shares
 * ChangePassword's package. onRun and onCancel both use these fields, so injection has to happen
 * first.
 */
package co.galnotor.shark.jobs;

import co.galnotor.shark.api.services.AuditorService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChangePassword_MembersInjector implements MembersInjector<ChangePassword> {
    private final Provider<AuditorService> auditorServiceProvider;

    private final Provider<EventBus> eventBusProvider;

    public ChangePassword_MembersInjector(
            Provider<AuditorService> auditorServiceProvider,
            Provider<EventBus> eventBusProvider) {
        this.auditorServiceProvider = auditorServiceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<ChangePassword> create(
            Provider<AuditorService> auditorServiceProvider,
            Provider<EventBus> eventBusProvider) {
        return new ChangePassword_MembersInjector(auditorServiceProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(ChangePassword instance) {
        // The two fields are independent; this order only decides which provider is asked first.
        injectAuditorService(instance, auditorServiceProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectAuditorService(ChangePassword instance, AuditorService auditorService) {
        instance.auditorService = auditorService;
    }

    public static void injectEventBus(ChangePassword instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
