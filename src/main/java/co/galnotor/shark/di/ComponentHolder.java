/*
 * Keeps one instance of each injection component in static fields and hands it out through a
 * matching getter that builds it on the first call. Each getter checks its own field for null. If
 * the field is empty, the getter calls the static create() of one implementation class, stores the
 * result and returns it, so later calls get the same object. The components are built
 * independently. Each implementation wraps its own DoubleCheck providers, so caching done inside
 * one component does not carry over to another.
 */
package co.galnotor.shark.di;

import co.galnotor.shark.di2.ActivityComponent;
import co.galnotor.shark.di2.AdapterComponent;
import co.galnotor.shark.di2.AdapterComponentImpl;
import co.galnotor.shark.di2.AppComponentImpl;
import co.galnotor.shark.di2.AppComponentImpl2;
import co.galnotor.shark.di2.ApplicationComponent;
import co.galnotor.shark.di2.ApplicationComponent2;
import co.galnotor.shark.di2.ApplicationComponentImpl;
import co.galnotor.shark.di2.ConfigInjector;
import co.galnotor.shark.di2.DaggerRunnableComponent;
import co.galnotor.shark.di2.DaggerWorkerComponent;
import co.galnotor.shark.di2.DaoInjector;
import co.galnotor.shark.di2.DelegateComponent;
import co.galnotor.shark.di2.FragmentComponent;
import co.galnotor.shark.di2.JobComponent;
import co.galnotor.shark.di2.RepositoryComponent;
import co.galnotor.shark.di2.RunnableComponent;
import co.galnotor.shark.di2.ServiceComponent2;
import co.galnotor.shark.di2.ServiceComponentImpl;
import co.galnotor.shark.di2.TaskComponent;
import co.galnotor.shark.di2.ViewHolderComponent;
import co.galnotor.shark.di2.ViewHolderComponent2;
import co.galnotor.shark.di2.WorkerComponent;

/**
 * Holds the app's dependency injection components, each created on first use.
 */
public final class ComponentHolder {

    /**
     * Each field stays null until its getter's first call. No method here clears or replaces a
     * field afterwards, so a built component is reused for as long as the class stays loaded.
     */
    private static ApplicationComponent applicationComponent;
    private static ActivityComponent activityComponent;
    private static ServiceComponent2 serviceComponent;
    private static ApplicationComponent2 daoComponent;

    /**
     * This field is typed JobComponent, and getWorkerComponent fills it from
     * DaggerWorkerComponent. It is a separate object from taskComponent, which is built by
     * WorkerComponent.create().
     */
    private static JobComponent workerComponent;
    private static RepositoryComponent repositoryComponent;
    private static AdapterComponent adapterComponent;
    private static DelegateComponent delegateComponent;
    private static RunnableComponent runnableComponent;
    private static FragmentComponent fragmentComponent;
    private static ViewHolderComponent2 viewHolderComponent;
    private static TaskComponent taskComponent;

    /**
     * The implementation classes do not follow the getter names. This getter uses
     * AppComponentImpl, getFragmentComponent uses AppComponentImpl2, and getDelegateComponent uses
     * ServiceComponentImpl. Check the create() call before changing which class backs a getter.
     */
    public static ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = AppComponentImpl.create();
        }
        return activityComponent;
    }

    public static AdapterComponent getAdapterComponent() {
        if (adapterComponent == null) {
            adapterComponent = AdapterComponentImpl.create();
        }
        return adapterComponent;
    }

    /**
     * ApplicationComponentImpl.create() makes a fresh Builder and a fresh provider graph on every
     * call. Only this cached field makes later callers share one graph.
     */
    public static ApplicationComponent getApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = ApplicationComponentImpl.create();
        }
        return applicationComponent;
    }

    /**
     * ServiceComponentImpl.create() is declared to return DelegateComponent, which matches this
     * field's type directly.
     */
    public static DelegateComponent getDelegateComponent() {
        if (delegateComponent == null) {
            delegateComponent = ServiceComponentImpl.create();
        }
        return delegateComponent;
    }

    public static FragmentComponent getFragmentComponent() {
        if (fragmentComponent == null) {
            fragmentComponent = AppComponentImpl2.create();
        }
        return fragmentComponent;
    }

    public static ApplicationComponent2 getDaoComponent() {
        if (daoComponent == null) {
            daoComponent = DaoInjector.create();
        }
        return daoComponent;
    }

    public static RepositoryComponent getRepositoryComponent() {
        if (repositoryComponent == null) {
            repositoryComponent = ConfigInjector.create();
        }
        return repositoryComponent;
    }

    /**
     * Calling create() a second time would build a second, unrelated component. The null check
     * keeps that from happening on repeated calls.
     */
    public static JobComponent getWorkerComponent() {
        if (workerComponent == null) {
            workerComponent = DaggerWorkerComponent.create();
        }
        return workerComponent;
    }

    public static RunnableComponent getRunnableComponent() {
        if (runnableComponent == null) {
            runnableComponent = DaggerRunnableComponent.create();
        }
        return runnableComponent;
    }

    public static ServiceComponent2 getServiceComponent() {
        if (serviceComponent == null) {
            // Fully qualified because ServiceComponent is not imported here; it is a different
            // type from ServiceComponentImpl used by getDelegateComponent.
            serviceComponent = co.galnotor.shark.di2.ServiceComponent.create();
        }
        return serviceComponent;
    }

    /**
     * TaskComponent comes from WorkerComponent.create(), while the JobComponent in
     * getWorkerComponent comes from DaggerWorkerComponent. Keep the two straight when editing
     * either getter.
     */
    public static TaskComponent getTaskComponent() {
        if (taskComponent == null) {
            taskComponent = WorkerComponent.create();
        }
        return taskComponent;
    }

    public static ViewHolderComponent2 getViewHolderComponent() {
        if (viewHolderComponent == null) {
            viewHolderComponent = ViewHolderComponent.create();
        }
        return viewHolderComponent;
    }
}
