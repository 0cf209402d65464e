/*
 * Fills the fields of a StoreLoaderTask with an executor, the event bus and the device's last
 * location, and hands out a Realm on request. Executor and event bus are cached per component,
 * while the location and the Realm configuration are looked up afresh on every call.
 */
package co.galnotor.shark.di2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.location.Location;

import co.galnotor.shark.authentication.AccountManagerProviderFactory;
import co.galnotor.shark.authentication.AccountProviderFactory;
import co.galnotor.shark.di.module.ApplicationContextFactory;
import co.galnotor.shark.di.module.EventBusFactory;
import co.galnotor.shark.di.module.ExecutorFactory;
import co.galnotor.shark.di.module.LastLocationFactory;
import co.galnotor.shark.di.module.RealmConfigurationFactory;
import co.galnotor.shark.di.module.RealmFactory;
import co.galnotor.shark.loaders.StoreLoaderInjector;
import co.galnotor.shark.loaders.StoreLoaderTask;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WorkerComponent implements TaskComponent {
  private Provider<Executor> executor;

  private Provider<EventBus> eventBus;

  private Provider<AccountManager> accountManager;

  private Provider<Context> context;

  private Account getAccount() {
    return AccountProviderFactory.getAccount(accountManager.get());
  }

  /**
   * Fetched when inject runs; the task holds that result, not a live feed of positions.
   */
  private Location getLastLocation() {
    return LastLocationFactory.provideLastLocation(context.get());
  }

  /**
   * Rebuilt from the current account for each getRealm call; nothing is cached.
   */
  private RealmConfiguration getRealmInstance() {
    return RealmConfigurationFactory.createRealmConfiguration(getAccount(), accountManager.get());
  }

  @Override
  public Realm getRealm() {
    return RealmFactory.provideRealm(getRealmInstance());
  }

  /**
   * context is set before accountManager because the account manager factory takes the context
   * provider when created; the executor uses SingleCheck, which may build more than one executor
   * if first used from two threads at once.
   */
  private void initialize(final Builder builder) {
    this.executor = SingleCheck.provider(ExecutorFactory.create());
    this.eventBus = DoubleCheck.provider(EventBusFactory.create());
    this.context = DoubleCheck.provider(ApplicationContextFactory.create());
    this.accountManager = DoubleCheck.provider(AccountManagerProviderFactory.create(context));
  }

  @Override
  public void inject(StoreLoaderTask instance) {
    StoreLoaderInjector.setExecutor(instance, executor.get());
    StoreLoaderInjector.setEventBus(instance, eventBus.get());
    StoreLoaderInjector.setLocation(instance, getLastLocation());
  }

  private WorkerComponent(Builder builder) {
    initialize(builder);
  }

  public static TaskComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * The builder holds no modules, so it only constructs the component.
     */
    public TaskComponent build() {
      return new WorkerComponent(this);
    }
  }
}
