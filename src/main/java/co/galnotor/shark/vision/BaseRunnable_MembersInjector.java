/*
 * Sets the protected EventBus field of a BaseRunnable by direct assignment.
 */
package co.galnotor.shark.vision;


import org.greenrobot.eventbus.EventBus;

public final class BaseRunnable_MembersInjector {

  public static void injectEventBus(BaseRunnable instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
