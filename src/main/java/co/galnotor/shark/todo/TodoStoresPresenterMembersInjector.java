package co.galnotor.shark.todo;

import androidx.work.WorkManager;

import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;

public final class TodoStoresPresenterMembersInjector<V extends TodoStoresView> {
    public static <V extends TodoStoresView> void
    injectExecutor(TodoStoresPresenter<V> instance, Executor executor) {
        instance.executor = executor;
    }

    public static <V extends TodoStoresView> void
    injectEventBus(TodoStoresPresenter<V> instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static <V extends TodoStoresView> void
    injectWorkManager(TodoStoresPresenter<V> instance, WorkManager workManager) {
        instance.workManager = workManager;
    }
}
