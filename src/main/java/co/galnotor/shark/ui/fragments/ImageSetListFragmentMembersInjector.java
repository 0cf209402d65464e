/*
 * Provides static setters that place an executor, a last-known location, a preferences helper and
 * a WorkManager into an ImageSetListFragment's fields.
 */
package co.galnotor.shark.ui.fragments;

import android.location.Location;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.AppPreferences;


import java.util.concurrent.Executor;

/**
 * Setter names differ from their fields: injectLocation writes lastLocation. Each assigns
 * directly with no null check.
 */
public final class ImageSetListFragmentMembersInjector {
    /**
     * Package access to the fields is what lets these static methods assign them.
     */
    public static void injectExecutor(ImageSetListFragment instance, Executor executor) {
        instance.executor = executor;
    }

    /**
     * Only the reference is stored, so the fragment sees whatever later changes are made to this
     * Location object.
     */
    public static void injectLocation(ImageSetListFragment instance, Location lastLocation) {
        instance.lastLocation = lastLocation;
    }

    public static void injectSharedPreferencesHelper(ImageSetListFragment instance, AppPreferences sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectWorkManager(ImageSetListFragment instance, WorkManager workManager) {
        instance.workManager = workManager;
    }

}
