package co.galnotor.shark.di.module;

import javax.inject.Singleton;

import co.galnotor.shark.SharkEventBusIndex;

import org.greenrobot.eventbus.EventBus;

public final class EventBusModule {
  static {
    EventBus.b().d(false).addIndex(new SharkEventBusIndex()).c();
  }

  @Singleton
  static EventBus provideEventBus() {
    return EventBus.d();
  }
}
