/*
 * Supplies AppPreferences objects for dependency injection. get builds a new wrapper from the
 * context that the wrapped provider returns, while newInstance builds one directly from a context
 * the caller already holds.
 */
package co.galnotor.shark.helpers;

import android.content.Context;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Provider {
  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // Nothing is cached, so each call returns a fresh wrapper over the same preferences file.
    return new AppPreferences(contextProvider.get());
  }

  public static AppPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppPreferencesFactory(contextProvider);
  }

  public static AppPreferences newInstance(Context context) {
    return new AppPreferences(context);
  }
}
