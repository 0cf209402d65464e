package co.galnotor.shark.capture;

import android.content.Context;

import e.b_2;

import org.greenrobot.eventbus.EventBus;

public final class CameraMembersInjector implements b_2<AbstractCameraController> {

    public static void injectContext(AbstractCameraController instance, Context context) {
        instance.context = context;
    }

    public static void injectEventBus(AbstractCameraController instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
