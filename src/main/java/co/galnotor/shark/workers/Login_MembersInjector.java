/*
 * Injects a Login worker from seven Dagger providers. The event bus and logger it inherits from
 * BaseWorker go through BaseWorker_MembersInjector's setters. Its own context, account manager,
 * token and auditor services and work manager go through this class's static setters.
 */
package co.galnotor.shark.workers;

import android.accounts.AccountManager;
import android.content.Context;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.AuditorService;
import co.galnotor.shark.network.api.AuthApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the context, account manager, token and auditor services and
 * the work manager the login worker uses.
 */
public final class Login_MembersInjector implements MembersInjector<Login> {
  /**
   * The providers are held rather than their instances. get() runs only inside injectMembers, once
   * per field per call.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AuthApiService> tokenServiceProvider;

  private final Provider<AuditorService> auditorServiceProvider;

  private final Provider<WorkManager> workManagerProvider;

  public Login_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthApiService> tokenServiceProvider,
      Provider<AuditorService> auditorServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.auditorServiceProvider = auditorServiceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<Login> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthApiService> tokenServiceProvider,
      Provider<AuditorService> auditorServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new Login_MembersInjector(eventBusProvider, sharkLogProvider, contextProvider, accountManagerProvider, tokenServiceProvider, auditorServiceProvider, workManagerProvider);
  }

  /**
   * Each static setter writes one field of the worker directly, so a caller can set a single
   * dependency without going through the providers.
   */
  public static void injectContext(Login instance, Context context) {
    instance.context = context;
  }

  public static void injectAccountManager(Login instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectTokenService(Login instance, AuthApiService tokenService) {
    instance.tokenService = tokenService;
  }

  public static void injectAuditorService(Login instance, AuditorService auditorService) {
    instance.auditorService = auditorService;
  }

  /**
   * The work manager set here is the one Login uses to enqueue the push registration work.
   */
  public static void injectWorkManager(Login instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  @Override
  public void injectMembers(Login instance) {
    // The base fields are set first, through BaseWorker_MembersInjector, so the shared setters
    // rather than ones on this class fill eventBus and sharkLog.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    // If any provider throws, the assignments after it do not run and those lateinit fields stay
    // uninitialised.
    injectContext(instance, contextProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectTokenService(instance, tokenServiceProvider.get());
    injectAuditorService(instance, auditorServiceProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }
}
