/*
 * Fills DownloadReports' ReportService and EventBus fields from two Providers. injectMembers asks
 * each provider once per instance and assigns the result through a public static helper.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.network.api.ReportService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadReports_MembersInjector implements MembersInjector<DownloadReports> {
  private final Provider<ReportService> reportServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Parameter order matches create and injectMembers; both are distinct types, so a swap would not
   * compile.
   */
  public DownloadReports_MembersInjector(
      Provider<ReportService> reportServiceProvider, Provider<EventBus> eventBusProvider) {
    this.reportServiceProvider = reportServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DownloadReports> create(
      Provider<ReportService> reportServiceProvider, Provider<EventBus> eventBusProvider) {
    return new DownloadReports_MembersInjector(reportServiceProvider, eventBusProvider);
  }

  /**
   * Each call asks the providers again; sharing depends on how the bindings are scoped.
   */
  @Override
  public void injectMembers(DownloadReports instance) {
    injectReportService(instance, reportServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectReportService(DownloadReports instance, ReportService reportService) {
    instance.reportService = reportService;
  }

  public static void injectEventBus(DownloadReports instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
