/*
 * Fills DownloadMosaicPhotos' MosaicService field from one Provider, asking it afresh on each
 * injectMembers call and assigning through a public static helper.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.network.api.MosaicService;

import javax.inject.Provider;

public final class DownloadMosaicPhotos_MembersInjector
    implements MembersInjector<DownloadMosaicPhotos> {
  private final Provider<MosaicService> mosaicServiceProvider;

  public DownloadMosaicPhotos_MembersInjector(Provider<MosaicService> mosaicServiceProvider) {
    this.mosaicServiceProvider = mosaicServiceProvider;
  }

  public static MembersInjector<DownloadMosaicPhotos> create(Provider<MosaicService> mosaicServiceProvider) {
    return new DownloadMosaicPhotos_MembersInjector(mosaicServiceProvider);
  }

  /**
   * Whether each job gets the same MosaicService depends on the binding's scope.
   */
  @Override
  public void injectMembers(DownloadMosaicPhotos instance) {
    injectMosaicService(instance, mosaicServiceProvider.get());
  }

  public static void injectMosaicService(DownloadMosaicPhotos instance, MosaicService mosaicService) {
    instance.mosaicService = mosaicService;
  }
}
