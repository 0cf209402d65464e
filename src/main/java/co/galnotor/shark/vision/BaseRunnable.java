package co.galnotor.shark.vision;

import co.galnotor.shark.di.ComponentHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * base class for runnables to be also inject EventBus class
 */
public abstract class BaseRunnable implements Runnable {
    @Inject
    protected transient EventBus eventBus;

    /**
     * Injecting here means eventBus is already set when a subclass constructor body or run()
     * executes.
     */
    public BaseRunnable(){
        ComponentHolder.getRunnableComponent().inject(this);
    }
}
