/*
 * Assigns a given EventBus to a ReportViewHolder's eventBus field, replacing any earlier value.
 */
package co.galnotor.shark.ui.viewholders.items;


import org.greenrobot.eventbus.EventBus;

public final class ReportItemInjector {

  public static void injectEventBus(ReportViewHolder instance, EventBus object) {
    instance.eventBus = object;
  }
}
