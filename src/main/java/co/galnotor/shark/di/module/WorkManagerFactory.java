/*
 * Supplies WorkManager by calling the held ThreadingModule with a Context from the provider; a
 * module object is kept because provideWorkManager is an instance method.
 */
package co.galnotor.shark.di.module;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerFactory implements Provider {
    private final ThreadingModule threadingModule;
    private final Provider<Context> contextProvider;

    public WorkManagerFactory(ThreadingModule threadingModule, Provider<Context> contextProvider) {
        this.threadingModule = threadingModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        // WorkManager.getInstance returns the process-wide instance and throws
        // IllegalStateException if WorkManager has not been initialized.
        return Preconditions.checkNotNull(threadingModule.provideWorkManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WorkManagerFactory create(ThreadingModule threadingModule, Provider<Context> contextProvider) {
        return new WorkManagerFactory(threadingModule, contextProvider);
    }
}
