/*
 * Copies an UnregisterFCM worker's dependencies into its fields. The constructor and create keep
 * five providers without calling them; injectMembers then reads each one and passes the value to
 * the matching static setter, in constructor order. The registration id is a plain String, so its
 * value is fixed at injection time rather than looked up when the work runs.
 */
package co.galnotor.shark.workers;

import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.FcmRegistrationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the FCM registration service, the stored registration id
 * and the preferences.
 */
public final class UnregisterFCM_MembersInjector implements MembersInjector<UnregisterFCM> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<FcmRegistrationService> fcmServiceProvider;

  private final Provider<String> registrationIdProvider;

  private final Provider<AppPreferences> sharedPreferencesHelperProvider;

  /**
   * Only one provider is a String and the rest have distinct types, so a swapped pair of arguments
   * fails to compile.
   */
  public UnregisterFCM_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<FcmRegistrationService> fcmServiceProvider,
      Provider<String> registrationIdProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.fcmServiceProvider = fcmServiceProvider;
    this.registrationIdProvider = registrationIdProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<UnregisterFCM> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<FcmRegistrationService> fcmServiceProvider,
      Provider<String> registrationIdProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider) {
    return new UnregisterFCM_MembersInjector(eventBusProvider, sharkLogProvider, fcmServiceProvider, registrationIdProvider, sharedPreferencesHelperProvider);
  }

  public static void injectFcmService(UnregisterFCM instance, FcmRegistrationService fcmService) {
    instance.fcmService = fcmService;
  }

  /**
   * Stores the id exactly as given; a null is neither replaced nor rejected.
   */
  public static void injectRegistrationId(UnregisterFCM instance, String registrationId) {
    instance.registrationId = registrationId;
  }

  public static void injectSharedPreferencesHelper(UnregisterFCM instance, AppPreferences sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(UnregisterFCM instance) {
    // If a provider throws, the fields after it stay unset and the exception reaches the caller.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectFcmService(instance, fcmServiceProvider.get());
    // Read here, once per injectMembers call; an id stored afterwards reaches only workers
    // injected later.
    injectRegistrationId(instance, registrationIdProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}
