/*
 * Dagger members injector for DownloadVersion that fills five fields: the app version number, a
 * DataService, a SharedPreferencesHelper, an event bus and a GoogleApiClient. The constructor and
 * create keep one provider per field. injectMembers reads each provider once per call and passes
 * the value to the matching static setter, which writes the field directly. The setters are public
 * and static, so they can also set a single field outside injectMembers.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.data.api.DataService;
import co.galnotor.shark.helpers.SharedPreferencesHelper;

import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadVersion_MembersInjector implements MembersInjector<DownloadVersion> {
  /**
   * The version comes as a boxed Integer and is unboxed when passed to injectAppVersion, so a
   * provider that returns null throws NullPointerException there.
   */
  private final Provider<Integer> appVersionProvider;
  private final Provider<DataService> dataServiceProvider;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public DownloadVersion_MembersInjector(
      Provider<Integer> appVersionProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    this.appVersionProvider = appVersionProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * Static factory that calls the constructor with the same five providers in the same order.
   */
  public static MembersInjector<DownloadVersion> create(
      Provider<Integer> appVersionProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    return new DownloadVersion_MembersInjector(
        appVersionProvider,
        dataServiceProvider,
        sharedPreferencesHelperProvider,
        eventBusProvider,
        googleApiClientProvider);
  }

  @Override
  public void injectMembers(DownloadVersion instance) {
    // Order follows the providers' declaration; if an earlier provider throws, the later fields
    // keep whatever they held before.
    injectAppVersion(instance, appVersionProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectGoogleApiClient(instance, googleApiClientProvider.get());
  }

  /**
   * Takes a primitive int, unlike the boxed provider type, so direct callers pass the number
   * itself.
   */
  public static void injectAppVersion(DownloadVersion instance, int appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectDataService(DownloadVersion instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectSharedPreferencesHelper(
      DownloadVersion instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectEventBus(DownloadVersion instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGoogleApiClient(DownloadVersion instance, GoogleApiClient googleApiClient) {
    instance.googleApiClient = googleApiClient;
  }
}
