/*
 * Each of the two methods sets one dependency on the given receiver by plain assignment, with no
 * null check, so a second call replaces the earlier value.
 */
package co.galnotor.shark.utilities.geofence;

import co.galnotor.shark.helpers.SharkLogger;


import org.greenrobot.eventbus.EventBus;

/**
 * Writes fields of GeofenceBroadcastReceiver directly.
 */
public final class GeofenceBroadcastReceiver_MembersInjector {
  public static void injectEventBus(GeofenceBroadcastReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharkLog(GeofenceBroadcastReceiver instance, SharkLogger sharkLog) {
    instance.sharkLog = sharkLog;
  }
}
