/*
 * Hands AssignmentApi to the injection graph by taking a Retrofit from the wrapped provider and
 * passing it to ApiModule.provideAssignmentApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AssignmentApiProvider implements Provider<AssignmentApi> {
    private final Provider<Retrofit> provider;

    public AssignmentApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static AssignmentApiProvider create(Provider<Retrofit> provider) {
        return new AssignmentApiProvider(provider);
    }

    @Override
    public AssignmentApi get() {
        // Each call fetches Retrofit anew and creates a fresh proxy; nothing is kept. A null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideAssignmentApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
