package co.galnotor.shark.authentication;

import androidx.work.WorkManager;

import java.util.concurrent.Executor;

/**
 * Static helpers that write each dependency straight into a field of
 * AccountChangeBroadcastReceiver, so those fields must stay visible to this package.
 */
public final class AccountChangeBroadcastReceiver_MembersInjector {
  public static void injectWorkManager(AccountChangeBroadcastReceiver instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectExecutor(AccountChangeBroadcastReceiver instance, Executor executor) {
    instance.executor = executor;
  }
}
