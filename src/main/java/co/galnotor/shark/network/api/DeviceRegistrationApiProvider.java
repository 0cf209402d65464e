/*
 * Hands DeviceService to the injection graph through ApiModule.provideDeviceRegistrationApi, a
 * method whose name differs from the interface it returns.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DeviceRegistrationApiProvider implements Provider<DeviceService> {
    private final Provider<Retrofit> provider;

    public DeviceRegistrationApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static DeviceRegistrationApiProvider create(Provider<Retrofit> provider) {
        return new DeviceRegistrationApiProvider(provider);
    }

    @Override
    public DeviceService get() {
        // Retrofit is fetched again on every call and a new proxy is made. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideDeviceRegistrationApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
