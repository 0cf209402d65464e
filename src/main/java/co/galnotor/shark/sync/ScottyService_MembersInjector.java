package co.galnotor.shark.sync;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.SharkLogger;

import io.realm.Realm;

/**
 * Static helpers that write each dependency straight into a field of ScottyService, so those
 * fields must stay visible to this package.
 */
public final class ScottyService_MembersInjector {
  public static void injectRealm(ScottyService instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectWorkManager(ScottyService instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectSharkLog(ScottyService instance, SharkLogger sharkLog) {
    instance.sharkLog = sharkLog;
  }
}
