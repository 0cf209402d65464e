/*
 * Fills the injectable fields of a BaseLandingActivity from eleven Dagger providers. The
 * constructor and the create factory only store the providers, so nothing is resolved until
 * injectMembers runs. injectMembers calls get() on each provider once, in a fixed order, and
 * passes each value to a public static inject method that assigns one field on the activity.
 * Because the inject methods are static, other code can set a single field without building an
 * injector. Each call to injectMembers asks every provider again, so whether two activities share
 * an object depends on how each provider is bound.
 */
package co.galnotor.shark.ui.activities;

import android.accounts.AccountManager;
import android.app.PendingIntent;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;

import com.google.android.gms.location.GeofencingClient;

import dagger.MembersInjector;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * All provider fields are final and set only in the constructor, so an instance never changes
 * after it is built and can inject any number of activities.
 */
public final class BaseLandingActivity_MembersInjector implements MembersInjector<BaseLandingActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Executor> executorProvider;

  /**
   * This provider yields a boxed Integer while the activity field is an int. The value is unboxed
   * when injectMembers passes it to injectAppVersion, so a null from this provider would throw a
   * NullPointerException at that step.
   */
  private final Provider<Integer> appVersionProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<AppPreferences> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<GeofencingClient> geofencingClientProvider;

  private final Provider<PendingIntent> geofencingPendingIntentProvider;

  /**
   * Only stores references and never calls get(). Building the injector therefore triggers no
   * dependency creation, and each activity instance gets freshly resolved values when it is
   * injected.
   */
  public BaseLandingActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Executor> executorProvider,
      Provider<Integer> appVersionProvider, Provider<WorkManager> workManagerProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
      Provider<Realm> realmProvider, Provider<GeofencingClient> geofencingClientProvider,
      Provider<PendingIntent> geofencingPendingIntentProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.executorProvider = executorProvider;
    this.appVersionProvider = appVersionProvider;
    this.workManagerProvider = workManagerProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.realmProvider = realmProvider;
    this.geofencingClientProvider = geofencingClientProvider;
    this.geofencingPendingIntentProvider = geofencingPendingIntentProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. Every provider
   * here has a distinct type, so swapping two arguments fails to compile rather than silently
   * wiring the wrong dependency.
   */
  public static MembersInjector<BaseLandingActivity> create(
      Provider<EventBus> eventBusProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Executor> executorProvider, Provider<Integer> appVersionProvider,
      Provider<WorkManager> workManagerProvider, Provider<SharkLogger> sharkLogProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
      Provider<Realm> realmProvider, Provider<GeofencingClient> geofencingClientProvider,
      Provider<PendingIntent> geofencingPendingIntentProvider) {
    return new BaseLandingActivity_MembersInjector(eventBusProvider, accountManagerProvider, executorProvider, appVersionProvider, workManagerProvider, sharkLogProvider, sharedPreferencesHelperProvider, firebaseAnalyticsHelperProvider, realmProvider, geofencingClientProvider, geofencingPendingIntentProvider);
  }

  /**
   * Each static inject method writes exactly one field and nothing else, so it has no ordering
   * dependency on the other inject methods.
   */
  public static void injectAccountManager(BaseLandingActivity instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Takes a primitive int, which is where a boxed Integer from appVersionProvider is unboxed.
   */
  public static void injectAppVersion(BaseLandingActivity instance, int appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectEventBus(BaseLandingActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectExecutor(BaseLandingActivity instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectFirebaseAnalyticsHelper(BaseLandingActivity instance,
      AnalyticsLogger firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  public static void injectGeofencingClient(BaseLandingActivity instance,
      GeofencingClient geofencingClient) {
    instance.geofencingClient = geofencingClient;
  }

  public static void injectGeofencingPendingIntent(BaseLandingActivity instance,
      PendingIntent geofencingPendingIntent) {
    instance.geofencingPendingIntent = geofencingPendingIntent;
  }

  public static void injectRealm(BaseLandingActivity instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectSharedPreferencesHelper(BaseLandingActivity instance,
      AppPreferences sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectSharkLog(BaseLandingActivity instance, SharkLogger sharkLog) {
    instance.sharkLog = sharkLog;
  }

  public static void injectWorkManager(BaseLandingActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  /**
   * Resolves and assigns the fields one after another. If a provider's get() throws, the fields
   * assigned before it stay set and the ones after it stay untouched, because there is no
   * rollback.
   */
  @Override
  public void injectMembers(BaseLandingActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectExecutor(instance, executorProvider.get());
    // For example, a provider returning 42 ends with instance.appVersion == 42, while a provider
    // returning null throws here.
    injectAppVersion(instance, appVersionProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectSharkLog(instance, sharkLogProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectRealm(instance, realmProvider.get());
    injectGeofencingClient(instance, geofencingClientProvider.get());
    injectGeofencingPendingIntent(instance, geofencingPendingIntentProvider.get());
  }
}
