/*
 * Hands ReportService to the injection graph by taking a Retrofit from the wrapped provider and
 * passing it to ApiModule.provideReportApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ReportApiProvider implements Provider<ReportService> {
    private final Provider<Retrofit> provider;

    public ReportApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ReportApiProvider create(Provider<Retrofit> provider) {
        return new ReportApiProvider(provider);
    }

    @Override
    public ReportService get() {
        // Retrofit is fetched again on every call and a new proxy is made. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideReportApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
