package co.galnotor.shark.ui.fragments;

import e.b_2;

import org.greenrobot.eventbus.c_2;

public final class SingleEntryFragmentInjector implements b_2<SingleEntryFragment> {

  /**
   * Field injector for SingleEntryFragment; it sets only the event bus.
   */
  public static void injectEventBus(SingleEntryFragment instance, c_2 eventBus) {

    instance.eventBus = eventBus;
  }
}
