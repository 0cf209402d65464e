/*
 * Hands out Executors from ThreadingModule; the factory itself is a stateless shared instance.
 */
package co.galnotor.shark.di.module;

import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExecutorFactory implements Provider {
  private static final ExecutorFactory INSTANCE = new ExecutorFactory();

  @Override
  public Executor get() {
    // Each call yields a new unbounded cached thread pool, not one shared pool.
    return Preconditions.checkNotNull(ThreadingModule.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutorFactory create() {
    return INSTANCE;
  }
}
