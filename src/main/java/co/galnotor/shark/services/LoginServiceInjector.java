/*
 * Static setters that write each LoginService dependency (app version, context, event bus,
 * executor, preferences, WorkManager) into its protected field, reachable because both classes
 * share the package. Each call simply replaces the field with the value given, null included, and
 * nothing is validated.
 */
package co.galnotor.shark.services;

import android.content.Context;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.AppPreferences;

import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;

public final class LoginServiceInjector {
  public static void injectAppVersion(LoginService instance, int appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectContext(LoginService instance, Context context) {
    instance.context = context;
  }

  public static void injectEventBus(LoginService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectExecutor(LoginService instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectSharedPreferencesHelper(LoginService instance, AppPreferences sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectWorkManager(LoginService instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
