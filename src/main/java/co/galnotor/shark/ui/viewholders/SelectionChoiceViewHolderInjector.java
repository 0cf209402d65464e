package co.galnotor.shark.ui.viewholders;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the protected field directly, which works because this class shares its package.
 */
public final class SelectionChoiceViewHolderInjector implements e.b_2<SelectionChoiceViewHolder> {
  public static void injectEventBus(SelectionChoiceViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
