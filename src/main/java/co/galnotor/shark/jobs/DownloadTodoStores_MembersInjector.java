/*
 * Dagger members injector for DownloadTodoStores: it keeps one Provider per injected field and, in
 * injectMembers, asks each provider for a value and writes it straight into the job's field. The
 * static inject methods each do one such write and can be called alone. They set the fields
 * directly, which works because those fields are protected and this class shares their package.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.data.api.AssignmentService;

import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadTodoStores_MembersInjector implements MembersInjector<DownloadTodoStores> {
  /**
   * Each provider is queried again on every injectMembers call, so whether jobs share instances
   * depends on how the provider is bound.
   */
  private final Provider<AssignmentService> assignmentServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public DownloadTodoStores_MembersInjector(
      Provider<AssignmentService> assignmentServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    this.assignmentServiceProvider = assignmentServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  public static MembersInjector<DownloadTodoStores> create(
      Provider<AssignmentService> assignmentServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    return new DownloadTodoStores_MembersInjector(
        assignmentServiceProvider, eventBusProvider, googleApiClientProvider);
  }

  @Override
  public void injectMembers(DownloadTodoStores instance) {
    // Fields are set in declaration order: assignment service, event bus, then the location
    // client; if a provider throws, the fields after it stay unset.
    injectAssignmentService(instance, assignmentServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectGoogleApiClient(instance, googleApiClientProvider.get());
  }

  public static void injectAssignmentService(
      DownloadTodoStores instance, AssignmentService assignmentService) {
    instance.assignmentService = assignmentService;
  }

  public static void injectEventBus(DownloadTodoStores instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGoogleApiClient(DownloadTodoStores instance, GoogleApiClient googleApiClient) {
    instance.googleApiClient = googleApiClient;
  }
}
