/*
 * Supplies the registration id stored in the current account's user data. get() resolves both
 * providers and delegates to the static getFcmRegistrationId, which calls AccountModule and throws
 * on a null result. AccountModule returns an empty string, not null, when there is no account or
 * no stored id, so the check passes in those cases.
 */
package co.galnotor.shark.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcmRegistrationIdProviderFactory implements Provider<String> {

    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<Account> accountProvider;

    public FcmRegistrationIdProviderFactory(Provider<AccountManager> accountManagerProvider,
                                            Provider<Account> accountProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public String get() {
        return getFcmRegistrationId(accountManagerProvider.get(), accountProvider.get());
    }

    public static String getFcmRegistrationId(AccountManager accountManager, Account account) {
        return Preconditions.checkNotNull(AccountModule.getFcmRegistrationId(accountManager, account),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
