package co.galnotor.shark.ui.fragments;

import android.location.Location;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.AppPreferences;


import java.util.concurrent.Executor;

/**
 * Setter names differ from their fields: injectLocation writes lastLocation, and
 * injectImageSetPresenter writes sessionState, an AppPreferences. Each assigns directly with no
 * null check.
 */
public final class ImageSetListFragmentMembersInjector {
    public static void injectExecutor(ImageSetListFragment instance, Executor executor) {
        instance.executor = executor;
    }

    public static void injectLocation(ImageSetListFragment instance, Location lastLocation) {
        instance.lastLocation = lastLocation;
    }

    public static void injectImageSetPresenter(ImageSetListFragment instance, AppPreferences sessionState) {
        instance.sessionState = sessionState;
    }

    public static void injectWorkManager(ImageSetListFragment instance, WorkManager workManager) {
        instance.workManager = workManager;
    }

}
