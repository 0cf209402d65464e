/*
 * Builds a new HeadersInterceptor on every get() call from an AccountManager, an app version
 * number and a Context, with no caching and no null check.
 */
package co.galnotor.shark.network;

import android.accounts.AccountManager;
import android.content.Context;

import javax.inject.Provider;

public final class HeadersInterceptorFactory implements Provider {
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Integer> appVersionProvider;
  private final Provider<Context> contextProvider;

  public HeadersInterceptorFactory(
          Provider<AccountManager> accountManagerProvider,
          Provider<Integer> appVersionProvider,
          Provider<Context> contextProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appVersionProvider = appVersionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // Each new interceptor reads DeviceInfo again. The Integer from appVersionProvider is unboxed
    // here, so a null value would throw a NullPointerException.
    return new HeadersInterceptor(
        accountManagerProvider.get(),
        appVersionProvider.get(),
        contextProvider.get());
  }

  public static HeadersInterceptorFactory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<Integer> appVersionProvider,
      Provider<Context> contextProvider) {
    return new HeadersInterceptorFactory(accountManagerProvider, appVersionProvider, contextProvider);
  }
}
