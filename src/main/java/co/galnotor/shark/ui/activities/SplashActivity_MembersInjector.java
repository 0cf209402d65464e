/*
 * Supplies the dependencies of a SplashActivity. In injectMembers, eleven providers are read
 * eagerly and their values passed to the static setters of BaseLandingActivity_MembersInjector.
 * The twelfth, for the Account, is wrapped in a Lazy and set on lazyAccount through this class's
 * own injectLazyAccount. The Account is therefore built only when the Lazy is first asked for it,
 * not when the activity is injected. create is a static factory that forwards to the constructor
 * unchanged.
 */
package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.PendingIntent;

import androidx.work.WorkManager;

import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;

import com.google.android.gms.location.GeofencingClient;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<Executor> executorProvider;

    private final Provider<Integer> appVersionProvider;

    private final Provider<WorkManager> workManagerProvider;

    private final Provider<SharkLogger> sharkLogProvider;

    private final Provider<AppPreferences> sharedPreferencesHelperProvider;

    private final Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;

    private final Provider<Realm> realmProvider;

    private final Provider<GeofencingClient> geofencingClientProvider;

    private final Provider<PendingIntent> geofencingPendingIntentProvider;

    private final Provider<Account> accountProvider;

    /**
     * The parameter order starts with EventBus and differs from
     * SingleImageViewActivity_MembersInjector. Each of the twelve parameters has its own Provider
     * type, so a call in the wrong order fails to compile.
     */
    public SplashActivity_MembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<Executor> executorProvider,
            Provider<Integer> appVersionProvider,
            Provider<WorkManager> workManagerProvider,
            Provider<SharkLogger> sharkLogProvider,
            Provider<AppPreferences> sharedPreferencesHelperProvider,
            Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
            Provider<Realm> realmProvider,
            Provider<GeofencingClient> geofencingClientProvider,
            Provider<PendingIntent> geofencingPendingIntentProvider,
            Provider<Account> accountProvider) {
        this.eventBusProvider = eventBusProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.executorProvider = executorProvider;
        this.appVersionProvider = appVersionProvider;
        this.workManagerProvider = workManagerProvider;
        this.sharkLogProvider = sharkLogProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.realmProvider = realmProvider;
        this.geofencingClientProvider = geofencingClientProvider;
        this.geofencingPendingIntentProvider = geofencingPendingIntentProvider;
        this.accountProvider = accountProvider;
    }

    /**
     * Takes the same twelve providers in the same order and returns a new injector on every call;
     * none of the providers is invoked.
     */
    public static MembersInjector<SplashActivity> create(
            Provider<EventBus> eventBusProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<Executor> executorProvider,
            Provider<Integer> appVersionProvider,
            Provider<WorkManager> workManagerProvider,
            Provider<SharkLogger> sharkLogProvider,
            Provider<AppPreferences> sharedPreferencesHelperProvider,
            Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider,
            Provider<Realm> realmProvider,
            Provider<GeofencingClient> geofencingClientProvider,
            Provider<PendingIntent> geofencingPendingIntentProvider,
            Provider<Account> accountProvider) {
        return new SplashActivity_MembersInjector(eventBusProvider,
                accountManagerProvider, executorProvider, appVersionProvider, workManagerProvider,
                sharkLogProvider, sharedPreferencesHelperProvider,
                firebaseAnalyticsHelperProvider, realmProvider, geofencingClientProvider,
                geofencingPendingIntentProvider, accountProvider);
    }

    /**
     * Public and static, so the Lazy can be set without an injector instance. It only assigns the
     * protected field, which is reachable because both classes share a package.
     */
    public static void injectLazyAccount(SplashActivity instance, Lazy<Account> lazyAccount) {
        instance.lazyAccount = lazyAccount;

    }

    /**
     * The eleven eager values are requested in field order. If one provider throws, everything set
     * after it, including lazyAccount, stays unset. Calling this twice on one activity requests
     * every eager value again and gives the activity a new Lazy, so an Account cached by the first
     * Lazy is not reused.
     */
    public void injectMembers(SplashActivity instance) {
        BaseLandingActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseLandingActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        BaseLandingActivity_MembersInjector.injectExecutor(instance, executorProvider.get());
        BaseLandingActivity_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
        BaseLandingActivity_MembersInjector.injectWorkManager(instance, workManagerProvider.get());
        BaseLandingActivity_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
        BaseLandingActivity_MembersInjector.injectSharedPreferencesHelper(instance,
                sharedPreferencesHelperProvider.get());
        BaseLandingActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance,
                firebaseAnalyticsHelperProvider.get());
        BaseLandingActivity_MembersInjector.injectRealm(instance, realmProvider.get());
        BaseLandingActivity_MembersInjector.injectGeofencingClient(instance, geofencingClientProvider.get());
        BaseLandingActivity_MembersInjector.injectGeofencingPendingIntent(instance,
                geofencingPendingIntentProvider.get());
        // accountProvider.get() is never called in this method. The provider itself goes to
        // DoubleCheck.lazy, and the result is stored as lazyAccount.
        injectLazyAccount(instance, DoubleCheck.lazy(accountProvider));
    }
}
