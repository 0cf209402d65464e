package co.galnotor.shark.ui.fragments;

import co.galnotor.shark.helpers.AppPreferences;

import e.b_2;

import java.util.concurrent.Executor;

public final class ToDoStoreFragmentMembersInjector implements b_2<ToDoStoreFragment> {
  public static void injectExecutor(ToDoStoreFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectSettings(ToDoStoreFragment instance, AppPreferences settings) {
    instance.settings = settings;
  }
}
