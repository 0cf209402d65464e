/*
 * Builds a new HostSelectionInterceptor on each get() call around the AppPreferences from the held
 * provider; the static create method only wraps the constructor.
 */
package co.galnotor.shark.network;

import co.galnotor.shark.helpers.AppPreferences;

import javax.inject.Provider;

public final class HostSelectionInterceptorFactory implements Provider {
  private final Provider<AppPreferences> provider;

  public HostSelectionInterceptorFactory(Provider<AppPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public HostSelectionInterceptor get() {
    return new HostSelectionInterceptor(provider.get());
  }

  public static HostSelectionInterceptorFactory create(Provider<AppPreferences> provider) {
    return new HostSelectionInterceptorFactory(provider);
  }
}
