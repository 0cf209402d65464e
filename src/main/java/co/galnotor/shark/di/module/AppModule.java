/*
 * Holds static creation methods that the factory classes call: the app version from AppInfo, the
 * application Context from the Shark singleton, and an AnalyticsLogger over FirebaseAnalytics
 * built from a Context.
 */
package co.galnotor.shark.di.module;

import android.content.Context;

import co.galnotor.shark.Shark;
import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.helpers.AppInfo;
import co.galnotor.shark.helpers.AnalyticsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Singleton;

public final class AppModule {

    @AppVersion
    static int provideAppVersion(Context context) {
        return AppInfo.getAppVersion(context);
    }

    @Singleton
    static Context provideApplicationContext() {
        // The application context lives as long as the process, so objects holding it keep no
        // activity alive.
        return Shark.getInstance().getApplicationContext();
    }

    @Singleton
    static AnalyticsLogger provideAnalytics(Context context) {
        return new AnalyticsLogger(FirebaseAnalytics.getInstance(context));
    }

}
