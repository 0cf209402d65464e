package co.galnotor.shark.ui.fragments;

import androidx.work.b0;

import co.galnotor.shark.helpers.AppPreferences;

import e.b_2;

import java.util.concurrent.Executor;

/**
 * Same-package setters for ActivityListFragment's injected executor, settings and work manager.
 * Each writes its field directly.
 */
public final class ActivityListFragmentMembersInjector implements b_2<ActivityListFragment> {
  public static void injectExecutor(ActivityListFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectSettings(ActivityListFragment instance, AppPreferences settings) {
    instance.settings = settings;
  }

  public static void injectWorkManager(ActivityListFragment instance, b0 workManager) {
    instance.workManager = workManager;
  }
}
