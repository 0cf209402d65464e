package co.galnotor.shark.ui.fragments;

import co.galnotor.shark.helpers.AppPreferences;

import e.b_2;

public final class ToDoVisitCompletedFragmentMembersInjector implements b_2<ToDoVisitCompletedFragment> {
  /**
   * The settings binding is written into colorSettings.
   */
  public static void injectSettings(ToDoVisitCompletedFragment instance, AppPreferences settings) {
    instance.colorSettings = settings;
  }
}
