/*
 * Supplies the main Retrofit instance. It resolves an OkHttpClient, a Jackson ObjectMapper and the
 * app preferences, hands them to NetworkModule.provideDefaultRetrofit and rejects a null result.
 * Only the first call's values shape the instance, since that method caches it statically.
 */
package co.galnotor.shark.network;

import co.galnotor.shark.helpers.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DefaultRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<AppPreferences> configProvider;

  public DefaultRetrofitFactory(
          Provider<OkHttpClient> okHttpClientProvider,
          Provider<ObjectMapper> objectMapperProvider,
          Provider<AppPreferences> configProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // The client is whatever the wired provider yields; nothing in this class ties it to the
    // default client rather than the short-timeout one.
    return Preconditions.checkNotNull(
        NetworkModule.provideDefaultRetrofit(
            okHttpClientProvider.get(),
            objectMapperProvider.get(),
            configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppPreferences> configProvider) {
    return new DefaultRetrofitFactory(okHttpClientProvider, objectMapperProvider, configProvider);
  }
}
