/*
 * Setter that assigns an EventBus into a SingleEntryFragment's eventBus field.
 */
package co.galnotor.shark.ui.fragments;


import org.greenrobot.eventbus.EventBus;

public final class SingleEntryFragmentInjector {

  public static void injectEventBus(SingleEntryFragment instance, EventBus eventBus) {

    instance.eventBus = eventBus;
  }
}
