/*
 * Injects a StoreImageService and an EventBus into an UploadStoreImage job: create keeps the two
 * providers, injectMembers sets both fields from their get() calls, and the static inject methods
 * assign a single field from a value the caller supplies.
 */
package co.galnotor.shark.jobs;

import co.galnotor.shark.network.services.StoreImageService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UploadStoreImage_MembersInjector implements MembersInjector<UploadStoreImage> {
    private final Provider<StoreImageService> storeImageServiceProvider;
    private final Provider<EventBus> eventBusProvider;

    public UploadStoreImage_MembersInjector(Provider<StoreImageService> storeImageServiceProvider, Provider<EventBus> eventBusProvider) {
        this.storeImageServiceProvider = storeImageServiceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<UploadStoreImage> create(Provider<StoreImageService> storeImageServiceProvider, Provider<EventBus> eventBusProvider) {
        return new UploadStoreImage_MembersInjector(storeImageServiceProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(UploadStoreImage instance) {
        instance.storeImageService = storeImageServiceProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

    /**
     * Sets storeImageService from a value already at hand and leaves eventBus untouched.
     */
    public static void injectStoreImageService(UploadStoreImage instance, StoreImageService storeImageService) {
        instance.storeImageService = storeImageService;
    }

    public static void injectEventBus(UploadStoreImage instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
