/*
 * Provides the app version number by passing the injected Context to AppModule.provideAppVersion.
 */
package co.galnotor.shark.di.module;

import android.content.Context;

import javax.inject.Provider;

public final class AppVersionFactory implements Provider {
  private final Provider<Context> contextProvider;

  public AppVersionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int result is autoboxed to Integer, so it can never be null and needs no null check
    // here.
    return AppModule.provideAppVersion(contextProvider.get());
  }

  public static AppVersionFactory create(Provider<Context> contextProvider) {
    return new AppVersionFactory(contextProvider);
  }
}
