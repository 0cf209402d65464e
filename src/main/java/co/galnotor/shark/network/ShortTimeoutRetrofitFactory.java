/*
 * Supplies the short-timeout Retrofit instance. It resolves a client, an ObjectMapper and the
 * preferences, passes them to NetworkModule.provideShortTimeoutRetrofit and checks the result for
 * null. The instance is cached statically there, so only the first call's inputs take effect.
 */
package co.galnotor.shark.network;

import co.galnotor.shark.helpers.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ShortTimeoutRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<AppPreferences> configProvider;

  public ShortTimeoutRetrofitFactory(
          Provider<OkHttpClient> okHttpClientProvider,
          Provider<ObjectMapper> objectMapperProvider,
          Provider<AppPreferences> configProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Short connect timeouts apply only if okHttpClientProvider yields the short-timeout client;
    // this class accepts any OkHttpClient provider.
    return Preconditions.checkNotNull(
        NetworkModule.provideShortTimeoutRetrofit(
            okHttpClientProvider.get(),
            objectMapperProvider.get(),
            configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShortTimeoutRetrofitFactory create(
          Provider<OkHttpClient> okHttpClientProvider,
          Provider<ObjectMapper> objectMapperProvider,
          Provider<AppPreferences> configProvider) {
    return new ShortTimeoutRetrofitFactory(okHttpClientProvider, objectMapperProvider, configProvider);
  }
}
