package co.galnotor.shark.ui.fragments;

import android.location.Location;

import androidx.work.b0;

import e.b_2;

import org.greenrobot.eventbus.EventBus;

public final class TodoFragmentMembersInjector implements b_2<TodoFragment> {
    public static void injectEventBus(TodoFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectLocation(TodoFragment instance, Location location) {
        instance.location = location;
    }

    public static void injectWorkManager(TodoFragment instance, b0 workManager) {
        instance.workManager = workManager;
    }
}
