package co.galnotor.shark.ui.views;

import co.galnotor.shark.helpers.AppPreferences;

import e.b_2;

/**
 * Sets the AppPreferences dependency on a StoreTagView by direct field assignment.
 */
public final class RecordingViewInjector implements b_2<StoreTagView>
{
    public static void injectSettings(StoreTagView target, AppPreferences settings)
    {
        target.sharedPreferencesHelper = settings;
    }
}
