/*
 * Static setters that assign an executor, a location and a preferences object into
 * StoreSelectionFragment fields. Each method only assigns.
 */
package co.galnotor.shark.ui.fragments;

import android.location.Location;

import co.galnotor.shark.helpers.AppPreferences;


import java.util.concurrent.Executor;

public final class StoreSelectionFragmentInjector {

  /**
   * The executor is stored as given, with no null check.
   */
  public static void injectExecutor(StoreSelectionFragment instance, Executor executor) {

    instance.executor = executor;
  }

  public static void injectLocation(StoreSelectionFragment instance, Location location) {

    instance.location = location;
  }

  /**
   * The AppPreferences dependency goes into the fragment's settings field.
   */
  public static void injectSettings(StoreSelectionFragment instance,
      AppPreferences settings) {

    instance.settings = settings;
  }
}
