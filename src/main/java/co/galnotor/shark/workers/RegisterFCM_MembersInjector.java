/*
 * Copies a RegisterFCM worker's dependencies into its fields. The constructor and create only keep
 * six providers; injectMembers reads each provider once per call and hands the value to the static
 * setter for that field. Fields are assigned in the constructor's parameter order, with the base
 * worker fields first.
 */
package co.galnotor.shark.workers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.FcmRegistrationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the account, context, account manager and the FCM
 * registration service. The account may be null when no one is signed in.
 */
public final class RegisterFCM_MembersInjector implements MembersInjector<RegisterFCM> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<Account> accountProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FcmRegistrationService> fcmServiceProvider;

  /**
   * No provider is called here, so no account is looked up until injectMembers runs. Every
   * parameter has a distinct provider type, so swapping two fails to compile.
   */
  public RegisterFCM_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<Account> accountProvider,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FcmRegistrationService> fcmServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.accountProvider = accountProvider;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.fcmServiceProvider = fcmServiceProvider;
  }

  public static MembersInjector<RegisterFCM> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<Account> accountProvider,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FcmRegistrationService> fcmServiceProvider) {
    return new RegisterFCM_MembersInjector(eventBusProvider, sharkLogProvider, accountProvider, contextProvider, accountManagerProvider, fcmServiceProvider);
  }

  /**
   * Stores the account as given, null included, with no check.
   */
  public static void injectAccount(RegisterFCM instance, Account account) {
    instance.account = account;
  }

  public static void injectContext(RegisterFCM instance, Context context) {
    instance.context = context;
  }

  public static void injectAccountManager(RegisterFCM instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Each static setter can assign its single field on its own, without providers.
   */
  public static void injectFcmService(RegisterFCM instance, FcmRegistrationService fcmService) {
    instance.fcmService = fcmService;
  }

  @Override
  public void injectMembers(RegisterFCM instance) {
    // A provider that throws leaves every later field unset.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    // The account is read now, once, and the worker keeps it even if the signed-in account changes
    // before the work runs.
    injectAccount(instance, accountProvider.get());
    injectContext(instance, contextProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectFcmService(instance, fcmServiceProvider.get());
  }
}
