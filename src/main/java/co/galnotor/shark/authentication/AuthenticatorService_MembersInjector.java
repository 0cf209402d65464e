/*
 * Fills the authApi field of an AuthenticatorService: injectMembers fetches an instance from the
 * provider and writes it straight into the protected field, so that field cannot be private. The
 * static injectAuthApi performs the same assignment for a caller that already holds the service
 * and API.
 */
package co.galnotor.shark.authentication;

import co.galnotor.shark.network.api.AuthApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorService_MembersInjector implements MembersInjector<AuthenticatorService> {

    private final Provider<AuthApiService> authApiProvider;

    public AuthenticatorService_MembersInjector(Provider<AuthApiService> authApiProvider) {
        this.authApiProvider = authApiProvider;
    }

    @Override
    public void injectMembers(AuthenticatorService instance) {
        injectAuthApi(instance, authApiProvider.get());
    }

    public static void injectAuthApi(AuthenticatorService instance, AuthApiService authApi) {
        instance.authApi = authApi;
    }
}
