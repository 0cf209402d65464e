/*
 * Static setters that assign AbstractCameraController's injected context and eventBus fields
 * directly, so those fields must stay visible within this package.
 */
package co.galnotor.shark.capture;

import android.content.Context;


import org.greenrobot.eventbus.EventBus;

public final class CameraMembersInjector {

    public static void injectContext(AbstractCameraController instance, Context context) {
        instance.context = context;
    }

    public static void injectEventBus(AbstractCameraController instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
