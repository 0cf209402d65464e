/*
 * Lets outside code fill BaseActivity's account, event bus, view model factory, analytics,
 * preferences and logging collaborators one field at a time. The setters have no ordering between
 * them and do no null checks on the values. Each call overwrites whatever the field held, so
 * calling a setter again replaces the earlier collaborator.
 */
package co.galnotor.shark.base;

import android.accounts.Account;

import co.galnotor.shark.di.module.ViewModelFactory;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;


import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that write BaseActivity fields directly, so those fields must stay visible in
 * this package. Each method sets the field it is named after.
 */
public final class ActivityMembersInjector {

    /**
     * A null instance throws NullPointerException on the field write.
     */
    public static void injectAccount(BaseActivity instance, Account account) {
        instance.account = account;
    }

    public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFactory(BaseActivity instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectFirebaseAnalyticsHelper(BaseActivity instance,
                                         AnalyticsLogger firebaseAnalyticsHelper) {
        // The AnalyticsLogger argument is stored in the field named firebaseAnalyticsHelper.
        instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }

    public static void injectSharedPreferencesHelper(BaseActivity instance,
                                           AppPreferences sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectSharkLog(BaseActivity instance, SharkLogger sharkLog) {
        instance.sharkLog = sharkLog;
    }
}
