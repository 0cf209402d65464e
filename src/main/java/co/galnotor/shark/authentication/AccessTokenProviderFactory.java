/*
 * Supplies the cached access token: each get() pulls fresh AccountManager and Account instances
 * from its providers and hands them to AccountModule.getAccessToken. The value is null when no
 * account exists or no token is cached, and get() passes that null through without a check.
 */
package co.galnotor.shark.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;

import javax.inject.Provider;

public final class AccessTokenProviderFactory implements Provider<String> {

    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<Account> accountProvider;

    public AccessTokenProviderFactory(Provider<AccountManager> accountManagerProvider,
                                      Provider<Account> accountProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public String get() {
        return getAccessToken(accountManagerProvider.get(), accountProvider.get());
    }

    public static String getAccessToken(AccountManager accountManager, Account account) {
        return AccountModule.getAccessToken(accountManager, account);
    }

}
