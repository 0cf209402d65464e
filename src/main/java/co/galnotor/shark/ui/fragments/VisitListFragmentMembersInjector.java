package co.galnotor.shark.ui.fragments;

import android.location.Location;

import androidx.work.b0;

import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;

import com.google.android.gms.location.f_2;

import e.b_2;

import java.util.concurrent.Executor;

public final class VisitListFragmentMembersInjector implements b_2<VisitListFragment> {
  public static void injectExecutor(VisitListFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectVisitUploader(VisitListFragment instance, AnalyticsLogger visitUploader) {
    instance.visitUploader = visitUploader;
  }

  public static void injectGeofencingClient(VisitListFragment instance, f_2 geofencingClient) {
    instance.geofencingClient = geofencingClient;
  }

  public static void injectLocation(VisitListFragment instance, Location location) {
    instance.location = location;
  }

  public static void injectSettings(VisitListFragment instance, AppPreferences settings) {
    instance.settings = settings;
  }

  public static void injectWorkManager(VisitListFragment instance, b0 workManager) {
    instance.workManager = workManager;
  }
}
