/*
 * Static setters writing each SharkFcmListenerService dependency into its protected field, visible
 * within the shared package. Values, including a null account, are stored as given, and onNewToken
 * checks that account before registering.
 */
package co.galnotor.shark.services;

import android.accounts.Account;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.AppPreferences;

import org.greenrobot.eventbus.EventBus;

public final class SharkFcmListenerServiceInjector {
  public static void injectAccount(SharkFcmListenerService instance, Account account) {
    instance.account = account;
  }

  public static void injectEventBus(SharkFcmListenerService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferencesHelper(SharkFcmListenerService instance, AppPreferences sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectWorkManager(SharkFcmListenerService instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
