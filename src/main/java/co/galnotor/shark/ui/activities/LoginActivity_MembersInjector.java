/*
 * Fills the dependency fields of a LoginActivity under Dagger's MembersInjector contract. The
 * component gets the injector once through create, passing eleven providers. Each injectMembers
 * call then pulls a value from every provider and hands it to a static setter on
 * BaseLandingActivity_MembersInjector, which writes the fields the activity inherits. A final step
 * writes a WorkManager into workManager4, the one field this injector sets on LoginActivity
 * itself, so that field is filled only after all inherited ones.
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
 * Holds providers rather than instances, so nothing is resolved until injectMembers runs. Each
 * injected activity receives values fetched at its own injection time.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Integer> appVersionProvider;

  /**
   * Read twice per injection: once for the inherited field and once for workManager4. Whether the
   * two reads give the same object depends on how the binding is scoped.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<AppPreferences> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<GeofencingClient> geofencingClientProvider;

  private final Provider<PendingIntent> geofencingPendingIntentProvider;

  /**
   * Only stores the providers; none of them is queried here.
   */
  public LoginActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Executor> executorProvider,
      Provider<Integer> appVersionProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
      Provider<Realm> realmProvider,
      Provider<GeofencingClient> geofencingClientProvider,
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
   * The component calls this factory instead of the constructor; it forwards all eleven providers
   * in the same order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Executor> executorProvider,
      Provider<Integer> appVersionProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
      Provider<Realm> realmProvider,
      Provider<GeofencingClient> geofencingClientProvider,
      Provider<PendingIntent> geofencingPendingIntentProvider) {
    return new LoginActivity_MembersInjector(eventBusProvider, accountManagerProvider, executorProvider, appVersionProvider, workManagerProvider, sharkLogProvider, sharedPreferencesHelperProvider, firebaseAnalyticsHelperProvider, realmProvider, geofencingClientProvider, geofencingPendingIntentProvider);
  }

  /**
   * Inherited fields are written before workManager4. Each get() runs at this point, so a provider
   * that throws leaves the activity partly injected, with the fields before it already set and
   * those after it untouched.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseLandingActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseLandingActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseLandingActivity_MembersInjector.injectExecutor(instance, executorProvider.get());
    BaseLandingActivity_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    BaseLandingActivity_MembersInjector.injectWorkManager(instance, workManagerProvider.get());
    BaseLandingActivity_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    BaseLandingActivity_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseLandingActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    BaseLandingActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseLandingActivity_MembersInjector.injectGeofencingClient(instance, geofencingClientProvider.get());
    BaseLandingActivity_MembersInjector.injectGeofencingPendingIntent(instance, geofencingPendingIntentProvider.get());
    // A separate read of workManagerProvider for the subclass field, made after the inherited
    // WorkManager has been set above.
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * Writes workManager4 directly with no check, so a null argument is stored as is. Because it is
   * static, it needs no injector instance.
   */
  public static void injectWorkManager(LoginActivity instance, WorkManager workManager) {
    instance.workManager4 = workManager;
  }
}
