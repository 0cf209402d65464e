/*
 * Supplies the application Context from AppModule, failing fast with NullPointerException if it is
 * null.
 */
package co.galnotor.shark.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationContextFactory implements Provider {
    /**
     * The factory holds no state, so create hands every caller this same instance.
     */
    private static final ApplicationContextFactory INSTANCE = new ApplicationContextFactory();

    @Override
    public Context get() {
        return Preconditions.checkNotNull(AppModule.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationContextFactory create() {
        return INSTANCE;
    }
}
