/*
 * Builds a UserRepository by fetching an AuditorService and an AccountManager from their providers
 * and passing both to RepositoryModule.provideAuditorRepository.
 */
package co.galnotor.shark.di.module;

import android.accounts.AccountManager;

import co.galnotor.shark.data.repository.UserRepository;
import co.galnotor.shark.network.api.AuditorService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Provider {
    private final Provider<AuditorService> auditorServiceProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public AuthRepositoryFactory(Provider<AuditorService> auditorServiceProvider, Provider<AccountManager> accountManagerProvider) {
        this.auditorServiceProvider = auditorServiceProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public UserRepository get() {
        // Both providers are queried anew on every call, service first and then account manager,
        // with nothing cached; a null repository throws NullPointerException instead of reaching
        // the caller.
        return Preconditions.checkNotNull(RepositoryModule.provideAuditorRepository(auditorServiceProvider.get(), accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static AuthRepositoryFactory create(Provider<AuditorService> auditorServiceProvider, Provider<AccountManager> accountManagerProvider) {
        return new AuthRepositoryFactory(auditorServiceProvider, accountManagerProvider);
    }
}
