package co.galnotor.shark.ui.fragments;

import co.galnotor.shark.helpers.AppPreferences;


import java.util.concurrent.Executor;

public final class ToDoStoreFragmentMembersInjector {
  public static void injectExecutor(ToDoStoreFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectSettings(ToDoStoreFragment instance, AppPreferences settings) {
    instance.settings = settings;
  }
}
