/*
 * Writes a Logout worker's dependencies straight into its fields. The constructor, or create, only
 * stores the nine providers; injectMembers then calls each provider once and passes the value to
 * the matching static setter, base worker fields first and the Logout fields after in their
 * declaration order. Every injectMembers call reads the providers again, so whether two workers
 * share an object depends on each provider's own scope.
 */
package co.galnotor.shark.workers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.AuthApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the account, its access token and the services the logout
 * worker uses. The account and the access token may be null when no one is signed in.
 */
public final class Logout_MembersInjector implements MembersInjector<Logout> {
  /**
   * Supplies the bus that BaseWorker holds and that Logout posts its result to.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Account> accountProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AuthApiService> tokenServiceProvider;

  private final Provider<String> accessTokenProvider;

  private final Provider<AppPreferences> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;

  /**
   * Only stores the providers; none is called, so nothing is built until injectMembers runs.
   */
  public Logout_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<Context> contextProvider,
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthApiService> tokenServiceProvider,
      Provider<String> accessTokenProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Same parameters in the same order, forwarded to the constructor. Every provider has a distinct
   * type, so passing a swapped pair fails to compile.
   */
  public static MembersInjector<Logout> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<Context> contextProvider,
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthApiService> tokenServiceProvider,
      Provider<String> accessTokenProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider) {
    return new Logout_MembersInjector(eventBusProvider, sharkLogProvider, contextProvider, accountProvider, accountManagerProvider, tokenServiceProvider, accessTokenProvider, sharedPreferencesHelperProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Each static setter assigns one field directly, with no null check, and can be used alone to
   * set that field without any provider.
   */
  public static void injectContext(Logout instance, Context context) {
    instance.context = context;
  }

  public static void injectAccount(Logout instance, Account account) {
    instance.account = account;
  }

  public static void injectAccountManager(Logout instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectTokenService(Logout instance, AuthApiService tokenService) {
    instance.tokenService = tokenService;
  }

  /**
   * A null token is stored as given and makes Logout skip the server revocation.
   */
  public static void injectAccessToken(Logout instance, String accessToken) {
    instance.accessToken = accessToken;
  }

  public static void injectSharedPreferencesHelper(Logout instance, AppPreferences sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectFirebaseAnalyticsHelper(Logout instance, AnalyticsLogger firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @Override
  public void injectMembers(Logout instance) {
    // Base fields go first. If a provider throws, the fields after it stay unset and the exception
    // reaches the caller.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectContext(instance, contextProvider.get());
    injectAccount(instance, accountProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectTokenService(instance, tokenServiceProvider.get());
    // The token is read at this point and kept for the worker's whole run, even if the stored
    // token changes later.
    injectAccessToken(instance, accessTokenProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }
}
