package co.galnotor.shark.ui.fragments;

import android.location.Location;

import androidx.work.WorkManager;


import org.greenrobot.eventbus.EventBus;

public final class TodoFragmentMembersInjector {
    /**
     * eventBus must be set before onResume or onDestroy runs, since both use it without a null
     * check.
     */
    public static void injectEventBus(TodoFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectLocation(TodoFragment instance, Location location) {
        instance.location = location;
    }

    public static void injectWorkManager(TodoFragment instance, WorkManager workManager) {
        instance.workManager = workManager;
    }
}
