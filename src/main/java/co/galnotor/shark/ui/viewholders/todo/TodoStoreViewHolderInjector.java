package co.galnotor.shark.ui.viewholders.todo;

import org.greenrobot.eventbus.EventBus;

public final class TodoStoreViewHolderInjector {
  /**
   * Dagger sets the field directly, so eventBus must not be private.
   */
  public static void injectEventBus(TodoStoreViewHolder view, EventBus value) {
    view.eventBus = value;
  }
}
