/*
 * Sets StoreLoaderTask's three injected fields directly. This works because those fields are
 * protected and the injector is in the same package.
 */
package co.galnotor.shark.loaders;

import android.location.Location;


import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Executor;

public final class StoreLoaderInjector {

  public static void setExecutor(StoreLoaderTask instance, Executor executor) {
    instance.executor = executor;
  }

  public static void setLocation(StoreLoaderTask instance, Location location) {
    instance.location = location;
  }

  public static void setEventBus(StoreLoaderTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
