/*
 * Sets each of the six injected dependencies of VisitListFragment, one static method per field, by
 * writing straight into its protected field. The methods are independent and may run in any order.
 * The fragment reads settings in onCreate and onCreateView, the geofencing client when deleting or
 * sealing a visit, and the location and analytics logger when sealing.
 */
package co.galnotor.shark.ui.fragments;

import android.location.Location;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;

import com.google.android.gms.location.GeofencingClient;


import java.util.concurrent.Executor;

public final class VisitListFragmentMembersInjector {
  public static void injectExecutor(VisitListFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectFirebaseAnalyticsHelper(VisitListFragment instance, AnalyticsLogger firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  public static void injectGeofencingClient(VisitListFragment instance, GeofencingClient geofencingClient) {
    instance.geofencingClient = geofencingClient;
  }

  public static void injectLocation(VisitListFragment instance, Location location) {
    instance.location = location;
  }

  public static void injectSettings(VisitListFragment instance, AppPreferences settings) {
    instance.settings = settings;
  }

  public static void injectWorkManager(VisitListFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
