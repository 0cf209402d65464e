/*
 * Supplies the current account, taken as the first account of the app's type that
 * AccountModule.getFirstAccount finds through the provided AccountManager. get() can return null
 * when no such account exists, since no null check is applied. getAccount runs the same lookup for
 * a directly supplied manager.
 */
package co.galnotor.shark.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;

import javax.inject.Provider;

public final class AccountProviderFactory implements Provider<Account> {

    private final Provider<AccountManager> accountManagerProvider;

    public AccountProviderFactory(Provider<AccountManager> accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public Account get() {
        return AccountModule.getFirstAccount(accountManagerProvider.get());
    }

    public static AccountProviderFactory create(Provider<AccountManager> accountManagerProvider) {
        return new AccountProviderFactory(accountManagerProvider);
    }

    public static Account getAccount(AccountManager accountManager) {
        return AccountModule.getFirstAccount(accountManager);
    }
}
