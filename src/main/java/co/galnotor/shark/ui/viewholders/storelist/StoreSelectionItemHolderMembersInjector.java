/*
 * Two static setters, each storing the given event bus or logger in the matching field of a
 * StoreSelectionItemHolder; null is stored as is.
 */
package co.galnotor.shark.ui.viewholders.storelist;

import co.galnotor.shark.helpers.SharkLogger;


import org.greenrobot.eventbus.EventBus;

public final class StoreSelectionItemHolderMembersInjector {

  public static void injectEventBus(StoreSelectionItemHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharkLog(StoreSelectionItemHolder instance, SharkLogger sharkLog) {
    instance.sharkLog = sharkLog;
  }
}
