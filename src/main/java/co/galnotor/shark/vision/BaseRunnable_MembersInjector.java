package co.galnotor.shark.vision;

import e.b_2;

import org.greenrobot.eventbus.EventBus;

public final class BaseRunnable_MembersInjector implements b_2<BaseRunnable> {

  /**
   * Assigns eventBus directly, so the field cannot become private.
   */
  public static void injectEventBus(BaseRunnable instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
