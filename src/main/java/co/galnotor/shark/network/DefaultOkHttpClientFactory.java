/*
 * Supplies the main OkHttpClient. get() resolves all six providers in turn, passes their values to
 * NetworkModule.provideDefaultClient and rejects a null result. That method keeps the first client
 * it builds in a static field. Later calls therefore still resolve every provider, but they ignore
 * those values and return the same client.
 */
package co.galnotor.shark.network;

import android.content.Context;

import co.galnotor.shark.helpers.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Holds only providers, never resolved values, so nothing is fetched until get() runs.
 */
public final class DefaultOkHttpClientFactory implements Provider {
  private final Provider<Context> contextProvider;
  private final Provider<TokenAuthenticator> authenticatorProvider;
  private final Provider<HeadersInterceptor> headersInterceptorProvider;
  private final Provider<HostSelectionInterceptor> hostInterceptorProvider;
  private final Provider<AppPreferences> configProvider;
  private final Provider<Cache> cacheProvider;

  public DefaultOkHttpClientFactory(
          Provider<Context> contextProvider,
          Provider<TokenAuthenticator> authenticatorProvider,
          Provider<HeadersInterceptor> headersInterceptorProvider,
          Provider<HostSelectionInterceptor> hostInterceptorProvider,
          Provider<AppPreferences> configProvider,
          Provider<Cache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider's get() runs before provideDefaultClient is entered. A dependency that throws
    // therefore fails the whole call, even when a client is already cached.
    return Preconditions.checkNotNull(
        NetworkModule.provideDefaultClient(
            contextProvider.get(),
            authenticatorProvider.get(),
            headersInterceptorProvider.get(),
            hostInterceptorProvider.get(),
            configProvider.get(),
            cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; the arguments keep the constructor's order.
   */
  public static DefaultOkHttpClientFactory create(
          Provider<Context> contextProvider,
          Provider<TokenAuthenticator> authenticatorProvider,
          Provider<HeadersInterceptor> headersInterceptorProvider,
          Provider<HostSelectionInterceptor> hostInterceptorProvider,
          Provider<AppPreferences> configProvider,
          Provider<Cache> cacheProvider) {
    return new DefaultOkHttpClientFactory(
      contextProvider, authenticatorProvider, headersInterceptorProvider,
            hostInterceptorProvider, configProvider, cacheProvider);
  }
}
