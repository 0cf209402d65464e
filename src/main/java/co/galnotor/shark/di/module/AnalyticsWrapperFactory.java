/*
 * Supplies an AnalyticsLogger on demand by taking a Context from the injected provider and handing
 * it to AppModule.provideAnalytics, which wraps FirebaseAnalytics.
 */
package co.galnotor.shark.di.module;

import android.content.Context;

import co.galnotor.shark.helpers.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsWrapperFactory implements Provider {
  private final Provider<Context> contextProvider;

  public AnalyticsWrapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLogger get() {
    // Each call builds a new logger, since provideAnalytics constructs one every time; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.provideAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsWrapperFactory create(Provider<Context> contextProvider) {
    return new AnalyticsWrapperFactory(contextProvider);
  }
}
