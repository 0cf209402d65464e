package co.galnotor.shark.ui.fragments;

import co.galnotor.shark.helpers.AppPreferences;


public final class ToDoVisitCompletedFragmentMembersInjector {
  /**
   * The settings binding is written into preferences.
   */
  public static void injectSettings(ToDoVisitCompletedFragment instance, AppPreferences settings) {
    instance.preferences = settings;
  }
}
