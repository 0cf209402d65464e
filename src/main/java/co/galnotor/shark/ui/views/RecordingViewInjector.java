/*
 * Gives a StoreTagView the app preferences by assigning its field directly.
 */
package co.galnotor.shark.ui.views;

import co.galnotor.shark.helpers.AppPreferences;


public final class RecordingViewInjector {
    public static void injectSettings(StoreTagView target, AppPreferences settings)
    {
        target.sharedPreferencesHelper = settings;
    }
}
