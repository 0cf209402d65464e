package co.galnotor.shark.ui.fragments;

import android.location.Location;

import androidx.work.b0;

import co.galnotor.shark.helpers.AppPreferences;

import e.b_2;

import java.util.concurrent.Executor;

/**
 * Setter names differ from their fields: injectLocation writes lastLocation, and
 * injectImageSetPresenter writes sessionState, an AppPreferences. Each assigns directly with no
 * null check.
 */
public final class ImageSetListFragmentMembersInjector implements b_2<ImageSetListFragment> {
    public static void injectExecutor(ImageSetListFragment instance, Executor executor) {
        instance.executor = executor;
    }

    public static void injectLocation(ImageSetListFragment instance, Location lastLocation) {
        instance.lastLocation = lastLocation;
    }

    public static void injectImageSetPresenter(ImageSetListFragment instance, AppPreferences sessionState) {
        instance.sessionState = sessionState;
    }

    public static void injectWorkManager(ImageSetListFragment instance, b0 workManager) {
        instance.workManager = workManager;
    }

}
