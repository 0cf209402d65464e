package co.galnotor.shark.services;

import android.accounts.Account;

import androidx.work.WorkManager;

public final class SharkInstanceIDListenerServiceInjector {
  public static void injectAccount(SharkInstanceIDListenerService instance, Account account) {
    instance.account = account;
  }

  public static void injectWorkManager(SharkInstanceIDListenerService instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
