package co.galnotor.shark.todo;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.event.PlainPayload;
import co.galnotor.shark.event.StoreListHolder;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.loaders.StoreLoaderTask;
import co.galnotor.shark.ui.mvp.base.BasePresenter;
import co.galnotor.shark.workers.DownloadTodoStores;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodoStoresPresenter<V extends TodoStoresView> extends BasePresenter<V> {
    @Inject
    protected Executor executor;
    @Inject
    protected EventBus eventBus;
    @Inject
    protected WorkManager workManager;
    /**
     * getStores returns this same instance, so callers see it refilled in place on each
     * StoreListHolder event.
     */
    private ArrayList<Store> stores = new ArrayList<>();
    private int todoId;
    /**
     * True once a list has arrived; reset by unregisterBus.
     */
    private boolean storesLoaded;

    @Inject
    public TodoStoresPresenter(Executor executor, WorkManager workManager, EventBus eventBus) {
        this.executor = executor;
        this.workManager = workManager;
        this.eventBus = eventBus;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setTodoId(int todoId) {
        this.todoId = todoId;
    }

    public boolean isStoresLoaded() {
        return storesLoaded;
    }

    public void bindView(V mvpView) {
        super.attachView(mvpView);
    }

    public void unregisterBus() {
        storesLoaded = false;
        eventBus.unregister(this);
    }

    public void loadStores() {
        eventBus.register(this);
        if (getView() != null && getView().isOnline()) {
            OneTimeWorkRequest request = WorkRequestFactory.createOneTimeRequestWithData(DownloadTodoStores.class, new Data.Builder().putInt("id", todoId).build());
            workManager.enqueueUniqueWork("downloadTodoStoresWorker", ExistingWorkPolicy.REPLACE, request);
        } else {
            // Offline, calls the subscriber directly so StoreLoaderTask runs without any download.
            toDoStoresReady(new PlainPayload());
        }
    }

    /**
     * Not sticky, so a list posted while this presenter is unregistered is missed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storesFoundFilteredSorted(StoreListHolder event) {
        stores.clear();
        stores.addAll(event.getStores());
        storesLoaded = true;
        getView().showStoreList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toDoStoresReady(PlainPayload event) {
        eventBus.removeStickyEvent(event);
        executor.execute(new StoreLoaderTask(todoId));
    }
}
