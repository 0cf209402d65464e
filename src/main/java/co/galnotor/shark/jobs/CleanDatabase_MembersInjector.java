/*
 * Gives a CleanDatabase its JobManager. injectMembers takes one from the stored provider and
 * writes it into the protected field through injectJobManager. onRun queues DeleteAssignment and
 * DeleteVisit jobs through that field, so injection has to happen before the job runs.
 */
package co.galnotor.shark.jobs;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanDatabase_MembersInjector implements MembersInjector<CleanDatabase> {
    private final Provider<JobManager> jobManagerProvider;

    public CleanDatabase_MembersInjector(Provider<JobManager> jobManagerProvider) {
        this.jobManagerProvider = jobManagerProvider;
    }

    public static MembersInjector<CleanDatabase> create(Provider<JobManager> jobManagerProvider) {
        return new CleanDatabase_MembersInjector(jobManagerProvider);
    }

    @Override
    public void injectMembers(CleanDatabase instance) {
        injectJobManager(instance, jobManagerProvider.get());
    }

    public static void injectJobManager(CleanDatabase instance, JobManager jobManager) {
        instance.jobManager = jobManager;
    }
}
