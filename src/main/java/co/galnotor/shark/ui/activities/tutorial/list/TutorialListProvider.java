/*
 * Creates TutorialListViewModel objects on demand; every get() call asks the stored provider for a
 * TutorialRepository and passes it to a new view model.
 */
package co.galnotor.shark.ui.activities.tutorial.list;

import co.galnotor.shark.data.repository.TutorialRepository;

import javax.inject.Provider;

public final class TutorialListProvider implements Provider {
  private final Provider<TutorialRepository> repositoryProvider;

  public TutorialListProvider(Provider<TutorialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TutorialListProvider create(Provider<TutorialRepository> repositoryProvider) {
    return new TutorialListProvider(repositoryProvider);
  }

  @Override
  public TutorialListViewModel get() {
    // Nothing is cached here, so repeated calls return separate view models.
    return new TutorialListViewModel(repositoryProvider.get());
  }
}
