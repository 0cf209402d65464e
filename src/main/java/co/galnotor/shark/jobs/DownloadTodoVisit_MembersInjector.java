/*
 * Dagger members injector for DownloadTodoVisit, built like the one for DownloadTodoStores except
 * that the service field is named service. injectMembers pulls a value from each of its three
 * providers and assigns it to the matching field of the instance; each static helper does one such
 * assignment and can also be used on its own.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.data.api.AssignmentService;

import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadTodoVisit_MembersInjector implements MembersInjector<DownloadTodoVisit> {
  private final Provider<AssignmentService> serviceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public DownloadTodoVisit_MembersInjector(
      Provider<AssignmentService> serviceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<DownloadTodoVisit> create(
      Provider<AssignmentService> serviceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    return new DownloadTodoVisit_MembersInjector(
        serviceProvider, eventBusProvider, googleApiClientProvider);
  }

  @Override
  public void injectMembers(DownloadTodoVisit instance) {
    // The assignments run one after another, so a provider that throws leaves the fields after it
    // unset.
    injectService(instance, serviceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectGoogleApiClient(instance, googleApiClientProvider.get());
  }

  public static void injectService(DownloadTodoVisit instance, AssignmentService service) {
    instance.service = service;
  }

  public static void injectEventBus(DownloadTodoVisit instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGoogleApiClient(DownloadTodoVisit instance, GoogleApiClient googleApiClient) {
    instance.googleApiClient = googleApiClient;
  }
}
