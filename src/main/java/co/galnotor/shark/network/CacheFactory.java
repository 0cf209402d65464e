/*
 * Supplies the HTTP response cache on demand: get() takes a Context from the held provider, passes
 * it to NetworkModule.provideCache and throws with the given message if the result is null.
 */
package co.galnotor.shark.network;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Provider {
  private final Provider<Context> contextProvider;

  public CacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call yields a new Cache object over the same directory, because provideCache keeps no
    // instance of its own.
    return Preconditions.checkNotNull(
        NetworkModule.provideCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheFactory create(Provider<Context> contextProvider) {
    return new CacheFactory(contextProvider);
  }
}
