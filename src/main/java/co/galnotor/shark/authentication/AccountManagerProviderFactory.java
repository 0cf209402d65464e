/*
 * Supplies the AccountManager by resolving a Context from its provider and calling
 * AccountModule.provideAccountManager, which defers to AccountManager.get. A null result makes
 * get() throw with the given message instead of passing it on; create() is the static entry point
 * that wraps a context provider.
 */
package co.galnotor.shark.authentication;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountManagerProviderFactory implements Provider<AccountManager> {

    private final Provider<Context> contextProvider;

    public AccountManagerProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountManager get() {
        return Preconditions.checkNotNull(AccountModule.provideAccountManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountManagerProviderFactory create(Provider<Context> contextProvider) {
        return new AccountManagerProviderFactory(contextProvider);
    }
}
