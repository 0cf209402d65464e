package co.galnotor.shark.services;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.AppPreferences;

import org.greenrobot.eventbus.EventBus;

public final class GpsServiceInjector {
  public static void injectWorkManager(GpsService instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectEventBus(GpsService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferencesHelper(GpsService instance, AppPreferences sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
