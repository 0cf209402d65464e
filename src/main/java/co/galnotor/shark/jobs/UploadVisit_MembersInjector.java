/*
 * Injects a DataService, an EventBus and a JobManager into an UploadVisit job: create wraps the
 * three providers, injectMembers sets all three fields on a given job from them, and the static
 * inject methods each set one field from a value the caller supplies. Because those fields on
 * UploadVisit are transient, a job restored from storage needs this injection again before onRun
 * runs.
 */
package co.galnotor.shark.jobs;

import co.galnotor.shark.network.services.DataService;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * @see UploadVisit
 */
public final class UploadVisit_MembersInjector implements MembersInjector<UploadVisit> {
    /**
     * Providers are kept rather than values, so each injectMembers call fetches through get();
     * whether that yields a new instance depends on the binding's scope.
     */
    private final Provider<DataService> dataServiceProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<JobManager> jobManagerProvider;

    public UploadVisit_MembersInjector(Provider<DataService> dataServiceProvider,
                                       Provider<EventBus> eventBusProvider,
                                       Provider<JobManager> jobManagerProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.eventBusProvider = eventBusProvider;
        this.jobManagerProvider = jobManagerProvider;
    }

    public static MembersInjector<UploadVisit> create(Provider<DataService> dataServiceProvider,
                                              Provider<EventBus> eventBusProvider,
                                              Provider<JobManager> jobManagerProvider) {
        return new UploadVisit_MembersInjector(dataServiceProvider, eventBusProvider, jobManagerProvider);
    }

    @Override
    public void injectMembers(UploadVisit instance) {
        // All three fields are set together, since onRun uses eventBus, dataService and jobManager
        // in one pass.
        instance.dataService = dataServiceProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.jobManager = jobManagerProvider.get();
    }

    /**
     * Sets only dataService and leaves eventBus and jobManager as they were.
     */
    public static void injectDataService(UploadVisit instance,
                                         DataService dataService) {
        instance.dataService = dataService;
    }

    public static void injectEventBus(UploadVisit instance,
                                      EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectJobManager(UploadVisit instance,
                                        JobManager jobManager) {
        instance.jobManager = jobManager;
    }
}
