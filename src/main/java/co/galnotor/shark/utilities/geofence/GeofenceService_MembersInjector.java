/*
 * Five static setters fill in the dependencies of a receiver object, each by assigning the passed
 * reference to one field. No method checks for null or relies on another, so they can run in any
 * order, and a later call for the same field replaces the earlier value.
 */
package co.galnotor.shark.utilities.geofence;

import android.accounts.AccountManager;
import android.app.PendingIntent;

import co.galnotor.shark.helpers.SharkLogger;

import com.google.android.gms.location.GeofencingClient;


import org.greenrobot.eventbus.EventBus;

/**
 * Despite the class name, every method here writes into a GpsStateReceiver, whose fields must
 * stay visible to this package.
 */
public final class GeofenceService_MembersInjector {
  public static void injectAccountManager(
      GpsStateReceiver instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectSharkLog(
          GpsStateReceiver instance, SharkLogger sharkLog) {
    instance.sharkLog = sharkLog;
  }

  public static void injectEventBus(GpsStateReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGeofencingClient(
          GpsStateReceiver instance, GeofencingClient geofencingClient) {
    instance.geofencingClient = geofencingClient;
  }

  /**
   * Only the reference is stored, so the receiver and the caller share one PendingIntent object.
   */
  public static void injectGeofencingPendingIntent(GpsStateReceiver instance,
                                         PendingIntent geofencingPendingIntent) {
    instance.geofencingPendingIntent = geofencingPendingIntent;
  }
}
