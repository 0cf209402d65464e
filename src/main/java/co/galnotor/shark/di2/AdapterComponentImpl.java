/*
 * Builds, at construction, a chain of providers that ends in a StoreVisitReportService, then uses
 * it together with the Context and a Realm to fill members on adapters. initialize wires the chain
 * in order: the application Context, then the AccountManager, preferences, token authenticator,
 * app version and header interceptor, cache and host selection interceptor, then an OkHttpClient
 * from those, then Retrofit with an ObjectMapper, and finally the report service. Each public
 * inject method forwards to a private routine that hands values to that adapter's injector class.
 * The Account, RealmConfiguration and Realm are not cached and are rebuilt each time they are
 * asked for.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.authentication.AccountStoreProviderFactory;
import co.galnotor.shark.di.module.AppVersionFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.RealmConfigurationFactory;
import co.galnotor.shark.di.module.RealmFactory;
import co.galnotor.shark.helpers.AppPreferencesFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.network.CacheFactory;
import co.galnotor.shark.network.HeadersInterceptorFactory;
import co.galnotor.shark.network.HostSelectionInterceptorFactory;
import co.galnotor.shark.network.TokenAuthenticator;
import co.galnotor.shark.network.api.StoreVisitReportService;
import co.galnotor.shark.network.api.LatestVisitApiProvider;
import co.galnotor.shark.adapters.ActivityListAdapter;
import co.galnotor.shark.adapters.ActivityListAdapterInjector;
import co.galnotor.shark.adapters.ChoiceAdapter;
import co.galnotor.shark.adapters.StoreSelectionAdapter;
import co.galnotor.shark.adapters.StoreSelectionAdapterInjector;
import co.galnotor.shark.adapters.TodoStoreAdapter;
import co.galnotor.shark.adapters.TodoStoreAdapterInjector;
import co.galnotor.shark.adapters.TodoVisitAdapter;
import co.galnotor.shark.adapters.TodoVisitAdapterInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class AdapterComponentImpl implements AdapterComponent {
  private Provider<Context> contextProvider;

  private Provider<AccountManager> accountManagerProvider;

  /**
   * This is a plain factory, not wrapped in DoubleCheck or SingleCheck, so this component adds no
   * caching to the preferences it yields.
   */
  private AppPreferencesFactory storage;

  private HeadersInterceptorFactory syncHelper;

  private Provider<TokenAuthenticator> syncProvider;

  /**
   * SingleCheck caches the app version after the first get(). Unlike DoubleCheck it takes no lock,
   * so concurrent first calls may each compute it.
   */
  private Provider<Integer> intProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<Cache> cacheProvider;

  private HostSelectionInterceptorFactory cacheStore;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<retrofit2.Retrofit> retrofitProvider;

  /**
   * This is SingleCheck-wrapped, so once built, the same report service goes to every adapter
   * injected through this component.
   */
  private Provider<StoreVisitReportService> interceptorProvider;

  private AdapterComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static AdapterComponent create() {
    return new Builder().build();
  }

  /**
   * There is no cache, so each call asks AccountProviderFactory again, using the one
   * DoubleCheck-cached AccountManager.
   */
  private Account getAccount() {
    return AccountProviderFactory.getAccount(accountManagerProvider.get());
  }

  private RealmConfiguration getRealmConfiguration() {
    return RealmConfigurationFactory.createRealmConfiguration(getAccount(), accountManagerProvider.get());
  }
  
  /**
   * Builds a new configuration and Realm on each call. injectTodoStoreAdapter and injectTodoVisitAdapter each
   * call it once, so every injected adapter gets its own.
   */
  private Realm getRealm() {
    return RealmFactory.provideRealm(getRealmConfiguration());
  }

  /**
   * The order of assignments matters. Each factory captures the Provider fields it is given when
   * it is created, so a provider must be assigned before any later line passes it on. Moving, say,
   * the OkHttpClient line above syncProvider would hand it a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = DoubleCheck.provider(ApplicationContextFactory.create());
    this.accountManagerProvider = DoubleCheck.provider(AccountManagerProviderFactory.create(contextProvider));
    this.storage = AppPreferencesFactory.create(contextProvider);
    this.syncProvider = DoubleCheck.provider(AccountStoreProviderFactory.create(accountManagerProvider));
    this.intProvider = SingleCheck.provider(AppVersionFactory.create(contextProvider));
    this.syncHelper = HeadersInterceptorFactory.create(accountManagerProvider, intProvider, contextProvider);
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(contextProvider));
    this.cacheStore = HostSelectionInterceptorFactory.create(storage);
    this.okHttpClientProvider =
        DoubleCheck.provider(
            co.galnotor.shark.network.DefaultOkHttpClientFactory.create(
                contextProvider,
                syncProvider,
                syncHelper,
                cacheStore,
                storage,
                cacheProvider));
    // This must stay above retrofitProvider, which captures this provider. The OkHttpClient line
    // above does not use it, so its position relative to that line is free.
    this.objectMapperProvider = DoubleCheck.provider(ObjectMapperFactory.getInstance());
    this.retrofitProvider =
        DoubleCheck.provider(co.galnotor.shark.network.DefaultRetrofitFactory.create(okHttpClientProvider, objectMapperProvider, storage));
    this.interceptorProvider = SingleCheck.provider(LatestVisitApiProvider.create(retrofitProvider));
  }

  @Override
  public void injectPhoto(ChoiceAdapter view) {
  }

  @Override
  public void injectList(TodoStoreAdapter view) {
    injectTodoStoreAdapter(view);
  }

  @Override
  public void injectItem(TodoVisitAdapter view) {
    injectTodoVisitAdapter(view);
  }

  @Override
  public void injectHeader(StoreSelectionAdapter view) {
    injectStoreSelectionAdapter(view);
  }

  @Override
  public void injectFooter(ActivityListAdapter view) {
    injectActivityListAdapter(view);
  }

  private TodoStoreAdapter injectTodoStoreAdapter(TodoStoreAdapter instance) {
    // The report service is taken from the cached provider, so this adapter shares it with the
    // others. The Realm, in contrast, is built fresh for this adapter alone.
    TodoStoreAdapterInjector.injectReportService(instance, interceptorProvider.get());
    TodoStoreAdapterInjector.injectRealm(instance, getRealm());
    return instance;
  }

  private TodoVisitAdapter injectTodoVisitAdapter(TodoVisitAdapter instance) {
    TodoVisitAdapterInjector.injectReportService(instance, interceptorProvider.get());
    TodoVisitAdapterInjector.injectRealm(instance, getRealm());
    return instance;
  }

  /**
   * Gets only the report service; unlike the two adapters above, this one receives no Realm.
   */
  private StoreSelectionAdapter injectStoreSelectionAdapter(StoreSelectionAdapter instance) {
    StoreSelectionAdapterInjector.injectReportService(instance, interceptorProvider.get());
    return instance;
  }

  private ActivityListAdapter injectActivityListAdapter(ActivityListAdapter instance) {
    // This passes the DoubleCheck-cached application Context, the same object every provider in
    // this component was built from.
    ActivityListAdapterInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * The private constructor leaves create() as the only way to get a Builder. build takes no
   * modules or settings, so every instance comes out configured the same way.
   */
  public static final class Builder {
    private Builder() {
    }

    public AdapterComponent build() {
      return new AdapterComponentImpl(this);
    }
  }
}
