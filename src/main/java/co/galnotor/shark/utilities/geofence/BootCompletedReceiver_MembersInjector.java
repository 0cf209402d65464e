/*
 * Static setters that put each dependency straight into a field of a BootCompletedReceiver, so
 * those fields must be reachable from this package. Each method does one plain assignment with no
 * null check, and calling it again replaces the earlier value.
 */
package co.galnotor.shark.utilities.geofence;

import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;

import co.galnotor.shark.helpers.SharkLogger;

import com.google.android.gms.location.GeofencingClient;


public final class BootCompletedReceiver_MembersInjector {
  public static void injectContext(BootCompletedReceiver instance, Context context) {
    instance.context = context;
  }

  public static void injectAccountManager(
      BootCompletedReceiver instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectSharkLog(BootCompletedReceiver instance, SharkLogger sharkLog) {
    instance.sharkLog = sharkLog;
  }

  public static void injectGeofencingClient(
      BootCompletedReceiver instance, GeofencingClient geofencingClient) {
    instance.geofencingClient = geofencingClient;
  }

  /**
   * Only the reference is stored, so the receiver and the caller share one PendingIntent object.
   */
  public static void injectGeofencingPendingIntent(BootCompletedReceiver instance,
                                         PendingIntent geofencingPendingIntent) {
    instance.geofencingPendingIntent = geofencingPendingIntent;
  }

}
