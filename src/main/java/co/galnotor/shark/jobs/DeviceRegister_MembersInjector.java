/*
 * Fills DeviceRegister's three transient fields. The constructor or create keeps one provider per
 * dependency. injectMembers asks each provider once per call and passes the results to the static
 * inject methods in the order service, EventBus, JobManager. Those methods write the protected
 * fields directly, which works because this class shares DeviceRegister's package. Each can also
 * be called alone to set one field. onRun calls service, so injection must come before running.
 */
package co.galnotor.shark.jobs;

import co.galnotor.shark.api.services.DeviceService;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeviceRegister_MembersInjector implements MembersInjector<DeviceRegister> {
    private final Provider<DeviceService> serviceProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<JobManager> jobManagerProvider;

    public DeviceRegister_MembersInjector(
            Provider<DeviceService> serviceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<JobManager> jobManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.eventBusProvider = eventBusProvider;
        this.jobManagerProvider = jobManagerProvider;
    }

    public static MembersInjector<DeviceRegister> create(
            Provider<DeviceService> serviceProvider,
            Provider<EventBus> eventBusProvider,
            Provider<JobManager> jobManagerProvider) {
        return new DeviceRegister_MembersInjector(serviceProvider, eventBusProvider, jobManagerProvider);
    }

    @Override
    public void injectMembers(DeviceRegister instance) {
        // The three fields are independent; this order only decides which provider is asked first.
        injectService(instance, serviceProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectJobManager(instance, jobManagerProvider.get());
    }

    public static void injectService(DeviceRegister instance, DeviceService service) {
        instance.service = service;
    }

    public static void injectEventBus(DeviceRegister instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectJobManager(DeviceRegister instance, JobManager jobManager) {
        instance.jobManager = jobManager;
    }
}
