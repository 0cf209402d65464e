/*
 * Hands StoreVisitReportService to the injection graph through ApiModule.provideLatestVisitApi,
 * whose name differs from the interface it returns.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class LatestVisitApiProvider implements Provider<StoreVisitReportService> {
    private final Provider<Retrofit> provider;

    public LatestVisitApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static LatestVisitApiProvider create(Provider<Retrofit> provider) {
        return new LatestVisitApiProvider(provider);
    }

    @Override
    public StoreVisitReportService get() {
        // Each call fetches Retrofit anew and creates a fresh proxy. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideLatestVisitApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
