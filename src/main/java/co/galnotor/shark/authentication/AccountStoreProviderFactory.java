/*
 * Builds a TokenAuthenticator around the AccountManager taken from its provider, through
 * AccountModule.provideAccountStore. This factory keeps no instance of its own, so each get() call
 * here constructs a new authenticator. A null result would throw with the given message; create()
 * wraps a manager provider.
 */
package co.galnotor.shark.authentication;

import android.accounts.AccountManager;

import co.galnotor.shark.network.TokenAuthenticator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStoreProviderFactory implements Provider<TokenAuthenticator> {

    private final Provider<AccountManager> accountManagerProvider;

    public AccountStoreProviderFactory(Provider<AccountManager> accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public TokenAuthenticator get() {
        return Preconditions.checkNotNull(AccountModule.provideAccountStore(accountManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountStoreProviderFactory create(Provider<AccountManager> accountManagerProvider) {
        return new AccountStoreProviderFactory(accountManagerProvider);
    }
}
