/*
 * Sets the eventBus field of a SelectionChoiceViewHolder directly, as the injection of that field.
 */
package co.galnotor.shark.ui.viewholders;

import org.greenrobot.eventbus.EventBus;

public final class SelectionChoiceViewHolderInjector {
  public static void injectEventBus(SelectionChoiceViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
