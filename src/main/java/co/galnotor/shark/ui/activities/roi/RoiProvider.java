/*
 * Produces RegionOfInterestViewModel objects, each wired to an ImageRepository fetched from the
 * stored provider when get() runs.
 */
package co.galnotor.shark.ui.activities.roi;

import co.galnotor.shark.data.repository.ImageRepository;

import javax.inject.Provider;

public final class RoiProvider implements Provider {
  /**
   * Held as a provider rather than a repository, so the lookup waits until a view model is
   * actually built.
   */
  private final Provider<ImageRepository> repositoryProvider;

  public RoiProvider(Provider<ImageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RoiProvider create(Provider<ImageRepository> repositoryProvider) {
    return new RoiProvider(repositoryProvider);
  }

  @Override
  public RegionOfInterestViewModel get() {
    return new RegionOfInterestViewModel(repositoryProvider.get());
  }
}
