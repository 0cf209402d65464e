package co.galnotor.shark.todo;

import androidx.work.WorkManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Static create matches the constructor arguments. The presenter is built from there, never from
 * get().
 */
public final class TodoStoresPresenterFactory<V extends TodoStoresView> implements Provider<TodoStoresPresenter<V>> {
    public static <V extends TodoStoresView> TodoStoresPresenter<V>
    create(Executor executor, WorkManager workManager, EventBus eventBus) {
        return new TodoStoresPresenter<V>(executor, workManager, eventBus);
    }

    @Override
    public TodoStoresPresenter<V> get() {
        // instances are only created through create()
        throw new UnsupportedOperationException();
    }
}
