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
     * Each field stays null until its getter first runs. After that the getter returns the same
     * instance, because nothing here resets the field.
     */
    private static ApplicationComponent applicationComponent;
    private static ActivityComponent activityComponent;
    /**
     * Field names do not always match their types: sensorComponent holds a ServiceComponent2 and
     * serviceComponent holds a DelegateComponent, so go by the getter's return type.
     */
    private static ServiceComponent2 sensorComponent;
    private static ApplicationComponent2 dialogComponent;

    private static JobComponent workerComponent;
    private static RepositoryComponent tileComponent;
    private static AdapterComponent adapterComponent;
    private static DelegateComponent serviceComponent;
    private static RunnableComponent viewComponent;
    private static FragmentComponent fragmentComponent;
    private static ViewHolderComponent2 receiverComponent;
    private static TaskComponent mapComponent;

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

    public static ApplicationComponent getApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = ApplicationComponentImpl.create();
        }
        return applicationComponent;
    }

    /**
     * Builds a ServiceComponentImpl, which implements DelegateComponent; every later call returns
     * that same instance.
     */
    public static DelegateComponent getServiceComponent() {
        if (serviceComponent == null) {
            serviceComponent = ServiceComponentImpl.create();
        }
        return serviceComponent;
    }

    public static FragmentComponent getFragmentComponent() {
        if (fragmentComponent == null) {
            fragmentComponent = AppComponentImpl2.create();
        }
        return fragmentComponent;
    }

    public static ApplicationComponent2 getDialogComponent() {
        if (dialogComponent == null) {
            dialogComponent = DaoInjector.create();
        }
        return dialogComponent;
    }

    public static RepositoryComponent getTileComponent() {
        if (tileComponent == null) {
            tileComponent = ConfigInjector.create();
        }
        return tileComponent;
    }

    public static JobComponent getWorkerComponent() {
        if (workerComponent == null) {
            workerComponent = DaggerWorkerComponent.create();
        }
        return workerComponent;
    }

    public static RunnableComponent getViewComponent() {
        if (viewComponent == null) {
            viewComponent = DaggerRunnableComponent.create();
        }
        return viewComponent;
    }

    public static ServiceComponent2 getSensorComponent() {
        if (sensorComponent == null) {
            // Fully qualified because ServiceComponent is not imported here; it is a different
            // type from ServiceComponentImpl used by getServiceComponent.
            sensorComponent = co.galnotor.shark.di2.ServiceComponent.create();
        }
        return sensorComponent;
    }

    public static TaskComponent getMapComponent() {
        if (mapComponent == null) {
            mapComponent = WorkerComponent.create();
        }
        return mapComponent;
    }

    public static ViewHolderComponent2 getReceiverComponent() {
        if (receiverComponent == null) {
            receiverComponent = ViewHolderComponent.create();
        }
        return receiverComponent;
    }
}
