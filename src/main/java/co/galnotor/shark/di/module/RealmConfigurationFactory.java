/*
 * Provides the per-auditor RealmConfiguration by passing an Account and the AccountManager to
 * RealmModule.provideRealmConfiguration, either through providers or through the static helper.
 */
package co.galnotor.shark.di.module;

import android.accounts.Account;
import android.accounts.AccountManager;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmConfigurationFactory implements Provider {
    private final Provider<Account> accountProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public RealmConfigurationFactory(Provider<Account> accountProvider,
                                     Provider<AccountManager> accountManagerProvider) {
        this.accountProvider = accountProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public RealmConfiguration get() {
        // No null check here: the result stays null until a configuration has been built, such as
        // when the first calls see a null account or an empty auditor id.
        return RealmModule.provideRealmConfiguration(accountProvider.get(), accountManagerProvider.get());
    }

    public static RealmConfigurationFactory create(Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider) {
        return new RealmConfigurationFactory(accountProvider, accountManagerProvider);
    }

    /**
     * Static form for callers already holding the Account and AccountManager; it reads and updates
     * the same cached configuration in RealmModule.
     */
    public static RealmConfiguration createRealmConfiguration(Account account,
      AccountManager accountManager) {
        return RealmModule.provideRealmConfiguration(account, accountManager);
    }
}
