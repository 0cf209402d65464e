package co.galnotor.shark.sync;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.SharkLogger;

/**
 * Static helpers that write each dependency straight into a field of SyncAdapter, so those
 * fields must stay visible to this package.
 */
public final class SyncAdapter_MembersInjector {
  public static void injectWorkManager(SyncAdapter instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectSharkLog(SyncAdapter instance, SharkLogger sharkLog) {
    instance.sharkLog = sharkLog;
  }
}
