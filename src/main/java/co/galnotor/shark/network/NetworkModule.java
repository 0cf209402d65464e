/*
 * Builds and memoizes the app's HTTP stack. There are two OkHttpClients that share the token
 * authenticator, the header and host interceptors and the disk cache, and one Retrofit instance
 * over each. Every builder stores its first result in a static field and returns it on each later
 * call, so arguments passed after the first call have no effect. The Retrofit methods do not fetch
 * their clients: the caller must supply the matching one, and the short-timeout Retrofit needs the
 * named short-timeout client.
 */
package co.galnotor.shark.network;

import android.content.Context;

import co.galnotor.shark.SharkConfig.Protocol;
import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.FlavorChecker;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class NetworkModule {
  /**
   * Filled lazily by the matching provide method and never cleared.
   */
  private static OkHttpClient defaultClient;
  private static OkHttpClient shortTimeoutClient;
  private static Retrofit defaultRetrofit;
  private static Retrofit shortTimeoutRetrofit;

  @Singleton
  static OkHttpClient provideDefaultClient(
          Context context, TokenAuthenticator tokenAuthenticator,
          HeadersInterceptor headersInterceptor, HostSelectionInterceptor hostSelectionInterceptor,
          AppPreferences config, Cache cache) {
    if (defaultClient == null) {
      // Application interceptors run in the order added: headers first, then the host rewrite,
      // then Chucker, so Chucker records the final host and headers. The logging interceptor is a
      // network interceptor, so it sees each request as actually sent.
      OkHttpClient.Builder builder = new OkHttpClient.Builder()
              .authenticator(tokenAuthenticator)
              .connectTimeout(120, TimeUnit.SECONDS)
              .writeTimeout(120, TimeUnit.SECONDS)
              .readTimeout(120, TimeUnit.SECONDS)
              .cache(cache)
              .addInterceptor(headersInterceptor)
              .addInterceptor(hostSelectionInterceptor)
              .addInterceptor(new ChuckerInterceptor.Builder(context).build())
              .addNetworkInterceptor(new NetworkLoggingInterceptor());

      FlavorChecker.isDevelopmentFlavor();

      // With HTTPS, connections are limited to one spec based on MODERN_TLS but widened to every
      // cipher suite and TLS version the platform enables. The list has no cleartext spec, so
      // plain HTTP calls fail on this client.
      if (config.getOceanConfig().getProtocol() == Protocol.HTTPS) {
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .allEnabledCipherSuites()
                .allEnabledTlsVersions()
                .build();

        builder.connectionSpecs(Collections.singletonList(spec));
      }

      defaultClient = builder.build();
    }

    return defaultClient;
  }

  @Named("short_timeout")
  @Singleton
  static OkHttpClient provideShortTimeoutClient(
          Context context, TokenAuthenticator tokenAuthenticator,
          HeadersInterceptor headersInterceptor, HostSelectionInterceptor hostSelectionInterceptor,
          AppPreferences config, Cache cache) {
    if (shortTimeoutClient == null) {
      // Same as the default client except for a 5-second connect timeout and no logging network
      // interceptor. Chucker also sits before the host rewrite here, so it records the host as
      // originally built.
      OkHttpClient.Builder builder = new OkHttpClient.Builder()
              .authenticator(tokenAuthenticator)
              .connectTimeout(5, TimeUnit.SECONDS)
              .writeTimeout(120, TimeUnit.SECONDS)
              .readTimeout(120, TimeUnit.SECONDS)
              .cache(cache)
              .addInterceptor(headersInterceptor)
              .addInterceptor(new ChuckerInterceptor.Builder(context).build())
              .addInterceptor(hostSelectionInterceptor);

      FlavorChecker.isDevelopmentFlavor();

      if (config.getOceanConfig().getProtocol() == Protocol.HTTPS) {
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .allEnabledCipherSuites()
                .allEnabledTlsVersions()
                .build();

        builder.connectionSpecs(Collections.singletonList(spec));
      }

      shortTimeoutClient = builder.build();
    }

    return shortTimeoutClient;
  }

  /**
   * The size limit is 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) in the app's cache directory.
   * Each call creates a new Cache object over that directory.
   */
  @Singleton
  static Cache provideCache(Context context) {
    File cacheDir = context.getCacheDir();
    return new Cache(cacheDir, 10 * 1024 * 1024);
  }

  @Singleton
  static Retrofit provideDefaultRetrofit(
          OkHttpClient client, ObjectMapper mapper, AppPreferences config) {
    if(defaultRetrofit == null) {
      // The base URL is read from the preferences only once. Later host changes reach requests
      // only through the host interceptor.
      defaultRetrofit = new Retrofit.Builder()
              .baseUrl(config.getOceanConfig().getBaseUrl())
              .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
              .addConverterFactory(JacksonConverterFactory.create(mapper))
              .client(client)
              .build();
    }
    return defaultRetrofit;
  }

  @Named("short_timeout")
  @Singleton
  static Retrofit provideShortTimeoutRetrofit(
          @Named("short_timeout") OkHttpClient client, ObjectMapper mapper, AppPreferences config) {
    if(shortTimeoutRetrofit == null) {
      shortTimeoutRetrofit = new Retrofit.Builder()
              .baseUrl(config.getOceanConfig().getBaseUrl())
              .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
              .addConverterFactory(JacksonConverterFactory.create(mapper))
              .client(client)
              .build();
    }

    return shortTimeoutRetrofit;
  }
}
