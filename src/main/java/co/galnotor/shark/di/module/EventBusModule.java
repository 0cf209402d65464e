/*
 * Installs a configured default EventBus once at class load and returns that default on request.
 */
package co.galnotor.shark.di.module;

import javax.inject.Singleton;

import co.galnotor.shark.SharkEventBusIndex;

import org.greenrobot.eventbus.EventBus;

public final class EventBusModule {
  static {
    // installDefaultEventBus throws if EventBus.getDefault() already created a default before this
    // class was loaded.
    EventBus.builder().logNoSubscriberMessages(false).addIndex(new SharkEventBusIndex()).installDefaultEventBus();
  }

  @Singleton
  static EventBus provideEventBus() {
    return EventBus.getDefault();
  }
}
