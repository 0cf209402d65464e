package co.galnotor.shark.base;

import android.accounts.Account;

import co.galnotor.shark.di.module.ViewModelFactory;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;


import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that write BaseActivity fields directly, so those fields must stay visible in
 * this package. Each method sets only the field in its body, whatever its name says; e.g.
 * injectUserSession sets firebaseAnalyticsHelper.
 */
public final class ActivityMembersInjector {

    public static void injectAccount(BaseActivity instance, Account account) {
        instance.account = account;
    }

    public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAppSettings(BaseActivity instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectUserSession(BaseActivity instance,
                                         AnalyticsLogger firebaseAnalyticsHelper) {
        instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }

    public static void injectNetworkClient(BaseActivity instance,
                                           AppPreferences sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectAnalytics(BaseActivity instance, SharkLogger sharkLog) {
        instance.sharkLog = sharkLog;
    }
}
