/*
 * Implements ApplicationComponent with four DoubleCheck providers set up once in initialize: the
 * application Context, an ObjectMapper, and an AccountManager and an AnalyticsLogger both built
 * from the Context. The ObjectMapper and AnalyticsLogger getters return the cached instances.
 * getAccount keeps no cache of its own.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.di.module.AnalyticsWrapperFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.helpers.AnalyticsLogger;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApplicationComponentImpl implements ApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<AnalyticsLogger> storageProvider;

  private ApplicationComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static ApplicationComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = DoubleCheck.provider(ApplicationContextFactory.create());
    this.objectMapperProvider = DoubleCheck.provider(ObjectMapperFactory.getInstance());
    this.accountManagerProvider = DoubleCheck.provider(AccountManagerProviderFactory.create(contextProvider));
    this.storageProvider = DoubleCheck.provider(AnalyticsWrapperFactory.create(contextProvider));
  }

  @Override
  public ObjectMapper getObjectMapper() {
    return objectMapperProvider.get();
  }

  @Override
  public Account getAccount() {
    return AccountProviderFactory.getAccount(accountManagerProvider.get());
  }

  @Override
  public AnalyticsLogger getAnalyticsLogger() {
    return storageProvider.get();
  }

  public static final class Builder {
    private Builder() {
    }

    public ApplicationComponent build() {
      return new ApplicationComponentImpl(this);
    }
  }
}
