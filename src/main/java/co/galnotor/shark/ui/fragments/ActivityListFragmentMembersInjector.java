/*
 * Writes the executor, preferences and work manager straight into ActivityListFragment's fields,
 * one static method per field. The three calls are independent and may run in any order.
 */
package co.galnotor.shark.ui.fragments;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.AppPreferences;


import java.util.concurrent.Executor;

public final class ActivityListFragmentMembersInjector {
  public static void injectExecutor(ActivityListFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectSettings(ActivityListFragment instance, AppPreferences settings) {
    instance.settings = settings;
  }

  public static void injectWorkManager(ActivityListFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
