/*
 * Opens a Realm for the configuration supplied by its provider, through RealmModule.provideRealm.
 */
package co.galnotor.shark.di.module;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmFactory implements Provider {
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public RealmFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    @Override
    public Realm get() {
        // Returns null when the configuration provider yields null; otherwise each call opens
        // another Realm instance.
        return RealmModule.provideRealm(realmConfigurationProvider.get());
    }

    public static RealmFactory create(Provider<RealmConfiguration> realmConfigurationProvider) {
        return new RealmFactory(realmConfigurationProvider);
    }

    /**
     * Static equivalent for callers that already have a configuration.
     */
    public static Realm provideRealm(RealmConfiguration configuration) {
        return RealmModule.provideRealm(configuration);
    }
}
