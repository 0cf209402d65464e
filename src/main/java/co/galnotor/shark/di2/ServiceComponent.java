/*
 * Builds and holds the dependency graph for background services, broadcast receivers, the
 * authenticator and the sync adapter, and fills their fields on request. initialize wires
 * factories in dependency order, from the application context through the account manager, the
 * HTTP stack, Retrofit and the auth API, to work scheduling, the event bus and location clients;
 * most of these are wrapped so one component keeps one instance. The account, app preferences,
 * logger and Realm are instead rebuilt on every call. Each public inject method reads the
 * providers at the moment it runs and sets fields on the passed instance in place.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.WorkManager;

import co.galnotor.shark.authentication.AccountChangeBroadcastReceiver;
import co.galnotor.shark.authentication.AccountChangeBroadcastReceiver_MembersInjector;
import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.authentication.AccountStoreProviderFactory;
import co.galnotor.shark.authentication.AuthenticatorService;
import co.galnotor.shark.authentication.AuthenticatorService_MembersInjector;
import co.galnotor.shark.di.module.AppVersionFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.EventBusFactory;
import co.galnotor.shark.di.module.ExecutorFactory;
import co.galnotor.shark.di.module.FusedLocationClientFactory;
import co.galnotor.shark.di.module.GeofencingClientFactory;
import co.galnotor.shark.di.module.LocationPendingIntentFactory;
import co.galnotor.shark.di.module.RealmConfigurationFactory;
import co.galnotor.shark.di.module.RealmFactory;
import co.galnotor.shark.di.module.RealmModule;
import co.galnotor.shark.di.module.SharkStorageFactory;
import co.galnotor.shark.di.module.ThreadingModule;
import co.galnotor.shark.di.module.WorkManagerFactory;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.AppPreferencesFactory;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.network.CacheFactory;
import co.galnotor.shark.network.DefaultOkHttpClientFactory;
import co.galnotor.shark.network.DefaultRetrofitFactory;
import co.galnotor.shark.network.HeadersInterceptorFactory;
import co.galnotor.shark.network.HostSelectionInterceptorFactory;
import co.galnotor.shark.network.TokenAuthenticator;
import co.galnotor.shark.network.api.AuthApiService;
import co.galnotor.shark.network.api.OAuthApiProvider;
import co.galnotor.shark.services.GpsService;
import co.galnotor.shark.services.GpsServiceInjector;
import co.galnotor.shark.services.LocationService;
import co.galnotor.shark.services.LocationServiceInjector;
import co.galnotor.shark.services.LoginService;
import co.galnotor.shark.services.LoginServiceInjector;
import co.galnotor.shark.services.SharkFcmListenerService;
import co.galnotor.shark.services.SharkFcmListenerServiceInjector;
import co.galnotor.shark.services.SharkInstanceIDListenerService;
import co.galnotor.shark.services.SharkInstanceIDListenerServiceInjector;
import co.galnotor.shark.sync.ScottyService;
import co.galnotor.shark.sync.ScottyService_MembersInjector;
import co.galnotor.shark.sync.SyncAdapter;
import co.galnotor.shark.sync.SyncAdapter_MembersInjector;
import co.galnotor.shark.utilities.geofence.BootCompletedReceiver;
import co.galnotor.shark.utilities.geofence.BootCompletedReceiver_MembersInjector;
import co.galnotor.shark.utilities.geofence.GeofenceBroadcastReceiver;
import co.galnotor.shark.utilities.geofence.GeofenceBroadcastReceiver_MembersInjector;
import co.galnotor.shark.utilities.geofence.GeofenceService_MembersInjector;
import co.galnotor.shark.utilities.geofence.GpsStateReceiver;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class ServiceComponent implements ServiceComponent2 {
  /**
   * Application context, cached by DoubleCheck; almost every other provider below is built on top
   * of it.
   */
  private Provider<Context> context;

  private Provider<AccountManager> accountManager;

  /**
   * Kept as a plain module rather than a provider because getSharkLogger passes it straight to
   * SharkStorageFactory on each call.
   */
  private RealmModule module;

  private Provider<TokenAuthenticator> tokenAuthenticator;

  /**
   * Cached with SingleCheck, which keeps the first value without locking, so two threads racing on
   * first use may each compute it; one of the results is then kept.
   */
  private Provider<Integer> appVersion;

  /**
   * Left uncached; in this class it is only consumed when the cached OkHttpClient is first built.
   */
  private HeadersInterceptorFactory headersInterceptor;

  /**
   * Uncached factory shared by the host-selection interceptor, HTTP client and Retrofit factories;
   * getAppPreferences bypasses it and calls the static newInstance directly.
   */
  private AppPreferencesFactory appPreferencesFactory;

  private HostSelectionInterceptorFactory hostSelectionInterceptorFactory;

  private Provider<Cache> cache;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<ObjectMapper> objectMapper;

  private Provider<Retrofit> retrofit;

  private Provider<AuthApiService> authApi;

  private Provider<WorkManager> workManager;

  private Provider<EventBus> eventBus;

  private Provider<Executor> executor;

  /**
   * Typed GeofencingClient and built by GeofencingClientFactory; this is what
   * BootCompletedReceiver and GpsStateReceiver receive as their geofencing client.
   */
  private Provider<com.google.android.gms.location.GeofencingClient> fusedLocationClient;

  private Provider<PendingIntent> locationPendingIntent;

  /**
   * Typed FusedLocationProviderClient and built by FusedLocationClientFactory; only
   * LocationService receives it.
   */
  private Provider<com.google.android.gms.location.FusedLocationProviderClient> geofencingClient;

  /**
   * Not cached: the account is looked up from the account manager again on every call rather than
   * kept.
   */
  private Account getAccount() {
    return AccountProviderFactory.getAccount(accountManager.get());
  }

  /**
   * Builds a fresh configuration from the account looked up at this moment; getRealm relies on it,
   * so each Realm follows the account current at its own call.
   */
  private RealmConfiguration getRealmInstance() {
    return RealmConfigurationFactory.createRealmConfiguration(getAccount(), accountManager.get());
  }

  /**
   * Calls newInstance on every use; nothing in this class keeps the result.
   */
  private AppPreferences getAppPreferences() {
    return AppPreferencesFactory.newInstance(context.get());
  }

  /**
   * Calls SharkStorageFactory with the module on every use and keeps nothing; it must not run
   * before initialize has assigned module.
   */
  private SharkLogger getSharkLogger() {
    return SharkStorageFactory.create(module, context.get());
  }

  /**
   * Order matters: each factory receives provider fields by value, so any field passed as an
   * argument must already be assigned or the factory captures null. For example, okHttpClient
   * needs tokenAuthenticator, headersInterceptor, hostSelectionInterceptorFactory,
   * appPreferencesFactory and cache set above it, and retrofit then needs okHttpClient and
   * objectMapper.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first value and locks while creating it, so every caller of this
    // component sees the same context.
    this.context = DoubleCheck.provider(ApplicationContextFactory.create());
    this.accountManager = DoubleCheck.provider(AccountManagerProviderFactory.create(context));
    // Yields the TokenAuthenticator later handed to the HTTP client factory; it depends only on
    // the account manager.
    this.tokenAuthenticator = DoubleCheck.provider(AccountStoreProviderFactory.create(accountManager));
    this.appVersion = SingleCheck.provider(AppVersionFactory.create(context));
    this.headersInterceptor =
        HeadersInterceptorFactory.create(accountManager, appVersion, context);
    this.appPreferencesFactory = AppPreferencesFactory.create(context);
    this.hostSelectionInterceptorFactory =
        HostSelectionInterceptorFactory.create(appPreferencesFactory);
    this.cache = DoubleCheck.provider(CacheFactory.create(context));
    this.okHttpClient = DoubleCheck.provider(DefaultOkHttpClientFactory.create(context, tokenAuthenticator,
        headersInterceptor, hostSelectionInterceptorFactory, appPreferencesFactory, cache));
    this.objectMapper = DoubleCheck.provider(ObjectMapperFactory.getInstance());
    this.retrofit = DoubleCheck.provider(DefaultRetrofitFactory.create(okHttpClient, objectMapper,
        appPreferencesFactory));
    this.authApi = SingleCheck.provider(OAuthApiProvider.create(retrofit));
    // The threading module comes from the builder, which always supplies a default one, so this
    // factory never receives null.
    this.workManager = DoubleCheck.provider(WorkManagerFactory.create(builder.threadingModule, context));
    this.eventBus = DoubleCheck.provider(EventBusFactory.create());
    this.executor = SingleCheck.provider(ExecutorFactory.create());
    // Assigned late, but only getSharkLogger reads it, and that runs during injection after
    // initialize has finished.
    this.module = builder.realmModule;
    this.fusedLocationClient = DoubleCheck.provider(GeofencingClientFactory.create(context));
    this.locationPendingIntent = DoubleCheck.provider(LocationPendingIntentFactory.create(context));
    this.geofencingClient = DoubleCheck.provider(FusedLocationClientFactory.create(context));
  }

  /**
   * Each injectX helper fetches its values at call time and returns the same instance it was
   * given; the public inject methods discard that return value.
   */
  private AuthenticatorService injectAuthenticatorService(AuthenticatorService instance) {
    AuthenticatorService_MembersInjector.injectAuthApi(instance, authApi.get());
    return instance;
  }

  private BootCompletedReceiver injectBootCompletedReceiver(BootCompletedReceiver instance) {
    BootCompletedReceiver_MembersInjector.injectGeofencingClient(instance, fusedLocationClient.get());
    BootCompletedReceiver_MembersInjector.injectGeofencingPendingIntent(instance, locationPendingIntent.get());
    BootCompletedReceiver_MembersInjector.injectSharkLog(instance, getSharkLogger());
    BootCompletedReceiver_MembersInjector.injectAccountManager(instance, accountManager.get());
    BootCompletedReceiver_MembersInjector.injectContext(instance, context.get());
    return instance;
  }

  private GeofenceBroadcastReceiver injectGeofenceBroadcastReceiver(
      GeofenceBroadcastReceiver instance) {
    GeofenceBroadcastReceiver_MembersInjector.injectEventBus(instance, eventBus.get());
    GeofenceBroadcastReceiver_MembersInjector.injectSharkLog(instance, getSharkLogger());
    return instance;
  }

  /**
   * Sets its fields through the GeofenceService injector, so the receiver must be assignable to
   * that injector's parameter type; the values are the event bus, pending intent, geofencing
   * client, logger and account manager.
   */
  private GpsStateReceiver injectGpsStateReceiver(GpsStateReceiver instance) {
    GeofenceService_MembersInjector.injectEventBus(instance, eventBus.get());
    GeofenceService_MembersInjector.injectGeofencingPendingIntent(instance, locationPendingIntent.get());
    GeofenceService_MembersInjector.injectGeofencingClient(instance, fusedLocationClient.get());
    GeofenceService_MembersInjector.injectSharkLog(instance, getSharkLogger());
    GeofenceService_MembersInjector.injectAccountManager(instance, accountManager.get());
    return instance;
  }

  private LocationService injectLocationService(LocationService instance) {
    LocationServiceInjector.injectSharkLog(instance, getSharkLogger());
    LocationServiceInjector.injectFusedLocationProviderClient(instance, geofencingClient.get());
    LocationServiceInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    return instance;
  }

  private LoginService injectLoginService(LoginService instance) {
    LoginServiceInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    LoginServiceInjector.injectExecutor(instance, executor.get());
    LoginServiceInjector.injectEventBus(instance, eventBus.get());
    LoginServiceInjector.injectAppVersion(instance, appVersion.get());
    LoginServiceInjector.injectContext(instance, context.get());
    LoginServiceInjector.injectWorkManager(instance, workManager.get());
    return instance;
  }

  private SharkFcmListenerService injectSharkFcmListenerService(SharkFcmListenerService instance) {
    SharkFcmListenerServiceInjector.injectWorkManager(instance, workManager.get());
    SharkFcmListenerServiceInjector.injectAccount(instance, getAccount());
    SharkFcmListenerServiceInjector.injectEventBus(instance, eventBus.get());
    SharkFcmListenerServiceInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
    return instance;
  }

  @Override
  public Realm getRealm() {
    // Opens through RealmFactory with a configuration rebuilt from the current account, so calls
    // made before and after an account change may target different Realms.
    return RealmFactory.provideRealm(getRealmInstance());
  }

  @Override
  public void inject(SharkFcmListenerService instance) {
    injectSharkFcmListenerService(instance);
  }

  @Override
  public void inject(LoginService instance) {
    injectLoginService(instance);
  }

  @Override
  public void inject(LocationService instance) {
    injectLocationService(instance);
  }

  @Override
  public void inject(BootCompletedReceiver instance) {
    injectBootCompletedReceiver(instance);
  }

  @Override
  public void inject(AuthenticatorService instance) {
    injectAuthenticatorService(instance);
  }

  @Override
  public void inject(GpsStateReceiver instance) {
    injectGpsStateReceiver(instance);
  }

  @Override
  public void inject(GeofenceBroadcastReceiver instance) {
    injectGeofenceBroadcastReceiver(instance);
  }

  /**
   * Unlike most targets, GpsService and the ones below are filled inline without a private helper;
   * the fields set are fetched the same way.
   */
  @Override
  public void inject(GpsService instance) {
    GpsServiceInjector.injectWorkManager(instance, workManager.get());
    GpsServiceInjector.injectEventBus(instance, eventBus.get());
    GpsServiceInjector.injectSharedPreferencesHelper(instance, getAppPreferences());
  }

  @Override
  public void inject(SharkInstanceIDListenerService instance) {
    SharkInstanceIDListenerServiceInjector.injectAccount(instance, getAccount());
    SharkInstanceIDListenerServiceInjector.injectWorkManager(instance, workManager.get());
  }

  /**
   * The Realm is opened here, on the thread that injects the service; the service queries it on
   * that same thread.
   */
  @Override
  public void inject(ScottyService instance) {
    ScottyService_MembersInjector.injectRealm(instance, getRealm());
    ScottyService_MembersInjector.injectWorkManager(instance, workManager.get());
    ScottyService_MembersInjector.injectSharkLog(instance, getSharkLogger());
  }

  @Override
  public void inject(SyncAdapter instance) {
    SyncAdapter_MembersInjector.injectWorkManager(instance, workManager.get());
    SyncAdapter_MembersInjector.injectSharkLog(instance, getSharkLogger());
  }

  @Override
  public void inject(AccountChangeBroadcastReceiver instance) {
    AccountChangeBroadcastReceiver_MembersInjector.injectWorkManager(instance, workManager.get());
    AccountChangeBroadcastReceiver_MembersInjector.injectExecutor(instance, executor.get());
  }

  /**
   * Private, so instances come only from create through the Builder.
   */
  private ServiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call builds a separate graph, so DoubleCheck and SingleCheck caching holds per returned
   * component, not across them.
   */
  public static ServiceComponent2 create() {
    return new Builder().build();
  }

  public static final class Builder {
    private ThreadingModule threadingModule;

    private RealmModule realmModule;

    private Builder() {
    }

    /**
     * The builder has no setters, so both modules are always default-constructed here before the
     * component is built.
     */
    public ServiceComponent2 build() {
      if (threadingModule == null) {
        this.threadingModule = new ThreadingModule();
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      return new ServiceComponent(this);
    }
  }
}
