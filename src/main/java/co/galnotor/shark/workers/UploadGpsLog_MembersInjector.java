/*
 * Fills an UploadGpsLog worker's fields from five providers. The constructor and create only keep
 * them; injectMembers reads each once and hands the value to the matching static setter, base
 * fields first. The account and the location are both captured at that moment, so the worker uses
 * a snapshot taken when it was injected, not when it runs.
 */
package co.galnotor.shark.workers;

import android.accounts.Account;
import android.location.Location;

import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.GpsLogService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the base worker fields, then the account, the GPS log service and the last known
 * location. The account may be null when no one is signed in.
 */
public final class UploadGpsLog_MembersInjector implements MembersInjector<UploadGpsLog> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<Account> accountProvider;

  private final Provider<GpsLogService> gpsLogServiceProvider;

  private final Provider<Location> lastKnownLocationProvider;

  /**
   * Each provider has a distinct type, so swapping two arguments fails to compile.
   */
  public UploadGpsLog_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<Account> accountProvider,
      Provider<GpsLogService> gpsLogServiceProvider,
      Provider<Location> lastKnownLocationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.accountProvider = accountProvider;
    this.gpsLogServiceProvider = gpsLogServiceProvider;
    this.lastKnownLocationProvider = lastKnownLocationProvider;
  }

  public static MembersInjector<UploadGpsLog> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider,
      Provider<Account> accountProvider,
      Provider<GpsLogService> gpsLogServiceProvider,
      Provider<Location> lastKnownLocationProvider) {
    return new UploadGpsLog_MembersInjector(eventBusProvider, sharkLogProvider, accountProvider, gpsLogServiceProvider, lastKnownLocationProvider);
  }

  public static void injectAccount(UploadGpsLog instance, Account account) {
    instance.account = account;
  }

  public static void injectGpsLogService(UploadGpsLog instance, GpsLogService gpsLogService) {
    instance.gpsLogService = gpsLogService;
  }

  /**
   * Stores the location as given, null included; no age or accuracy check happens here.
   */
  public static void injectLastKnownLocation(UploadGpsLog instance, Location lastKnownLocation) {
    instance.lastKnownLocation = lastKnownLocation;
  }

  @Override
  public void injectMembers(UploadGpsLog instance) {
    // A throwing provider leaves every later field unset, the location among them, and passes the
    // exception on.
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectAccount(instance, accountProvider.get());
    injectGpsLogService(instance, gpsLogServiceProvider.get());
    // Read last; a newer fix obtained after this call is not seen by this worker.
    injectLastKnownLocation(instance, lastKnownLocationProvider.get());
  }
}
