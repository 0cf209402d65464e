/*
 * Fills a DownloadReports' fields from five Dagger providers: the EventBus and SharkLogger
 * inherited from BaseWorker, a ReportService, an Android Context, and an AppPreferences held as
 * sharedPreferencesHelper. injectMembers gets one value from each provider per call and assigns
 * them in constructor order, with the base pair first through BaseWorker_MembersInjector's static
 * setters. Each of the three static setters writes one field directly, so any of them can also be
 * called alone.
 */
package co.galnotor.shark.workers;

import android.content.Context;

import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;
import co.galnotor.shark.network.api.ReportService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadReports_MembersInjector implements MembersInjector<DownloadReports> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharkLogger> sharkLogProvider;

  private final Provider<ReportService> reportServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed AppPreferences although the name speaks of shared preferences; it feeds the
   * sharedPreferencesHelper field.
   */
  private final Provider<AppPreferences> sharedPreferencesHelperProvider;

  public DownloadReports_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<ReportService> reportServiceProvider,
      Provider<Context> contextProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharkLogProvider = sharkLogProvider;
    this.reportServiceProvider = reportServiceProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<DownloadReports> create(Provider<EventBus> eventBusProvider,
      Provider<SharkLogger> sharkLogProvider, Provider<ReportService> reportServiceProvider,
      Provider<Context> contextProvider,
      Provider<AppPreferences> sharedPreferencesHelperProvider) {
    return new DownloadReports_MembersInjector(eventBusProvider, sharkLogProvider, reportServiceProvider, contextProvider, sharedPreferencesHelperProvider);
  }

  /**
   * No check is made on the Context passed in; it is stored as given.
   */
  public static void injectContext(DownloadReports instance, Context context) {
    instance.context = context;
  }

  public static void injectReportService(DownloadReports instance, ReportService reportService) {
    instance.reportService = reportService;
  }

  public static void injectSharedPreferencesHelper(DownloadReports instance,
      AppPreferences sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(DownloadReports instance) {
    BaseWorker_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseWorker_MembersInjector.injectSharkLog(instance, sharkLogProvider.get());
    injectReportService(instance, reportServiceProvider.get());
    injectContext(instance, contextProvider.get());
    // This is the last assignment, so if this provider throws, the earlier fields are already set
    // on the instance.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}
