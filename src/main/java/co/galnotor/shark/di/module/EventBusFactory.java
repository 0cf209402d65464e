/*
 * Supplies the application EventBus from EventBusModule, throwing NullPointerException if none is
 * returned.
 */
package co.galnotor.shark.di.module;

import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class EventBusFactory implements Provider {
    private static final EventBusFactory INSTANCE = new EventBusFactory();

    @Override
    public EventBus get() {
        // Calling into EventBusModule here loads it, so its static setup runs before the default
        // bus is read.
        return Preconditions.checkNotNull(EventBusModule.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventBusFactory create() {
        return INSTANCE;
    }
}
