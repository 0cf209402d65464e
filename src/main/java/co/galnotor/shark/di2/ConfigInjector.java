/*
 * Supplies a NetworkLoggingInterceptor with its SharkLogger through a component that uses Dagger's
 * DoubleCheck. create goes through the builder, which fills in a RealmModule, and the constructor
 * copies that module and sets up a cached Context provider. inject then asks SharkStorageFactory
 * for a logger built from both and stores it on the interceptor.
 */
package co.galnotor.shark.di2;

import android.content.Context;

import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.RealmModule;
import co.galnotor.shark.di.module.SharkStorageFactory;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.NetworkLoggingInterceptor;
import co.galnotor.shark.network.NetworkLoggingInterceptorMembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ConfigInjector implements RepositoryComponent {
  private RealmModule appModule;

  /**
   * Wrapped by DoubleCheck, so the first get() fixes the Context for the component's lifetime.
   */
  private Provider<Context> contextProvider;

  public static RepositoryComponent create() {
    return new ConfigInjectorBuilder().build();
  }

  @Override
  public void inject(NetworkLoggingInterceptor arg0) {
    populateTarget(arg0);
  }

  /**
   * Called on every inject, so each interceptor gets its logger from a fresh factory call; only
   * the Context is shared.
   */
  private SharkLogger provideSharkLogger() {
    return SharkStorageFactory.create(appModule, contextProvider.get());
  }

  private void initialize(final ConfigInjectorBuilder builder) {
    this.appModule = builder.appModule;

    this.contextProvider = DoubleCheck.provider(ApplicationContextFactory.create());

  }

  private NetworkLoggingInterceptor populateTarget(NetworkLoggingInterceptor instance) {
    NetworkLoggingInterceptorMembersInjector.injectSharkLog(instance, provideSharkLogger());
    return instance;
  }

  private ConfigInjector(ConfigInjectorBuilder builder) {
    initialize(builder);
  }

  public static final class ConfigInjectorBuilder {
    private RealmModule appModule;

    private ConfigInjectorBuilder() {
    }

    public RepositoryComponent build() {
      if(appModule == null) {
        appModule = new RealmModule();
      }
      return new ConfigInjector(this);
    }
  }
}
