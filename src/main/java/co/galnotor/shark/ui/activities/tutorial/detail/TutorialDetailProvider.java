/*
 * Builds TutorialDetailViewModel objects from a TutorialRepository that the stored provider
 * supplies on each get() call.
 */
package co.galnotor.shark.ui.activities.tutorial.detail;

import co.galnotor.shark.data.repository.TutorialRepository;

import javax.inject.Provider;

public final class TutorialDetailProvider implements Provider {
  private final Provider<TutorialRepository> repositoryProvider;

  public TutorialDetailProvider(Provider<TutorialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Wraps the constructor with no extra logic, so callers can obtain the provider through a static
   * method instead.
   */
  public static TutorialDetailProvider create(Provider<TutorialRepository> repositoryProvider) {
    return new TutorialDetailProvider(repositoryProvider);
  }

  @Override
  public TutorialDetailViewModel get() {
    return new TutorialDetailViewModel(repositoryProvider.get());
  }
}
