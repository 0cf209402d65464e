/*
 * Creates ChangePasswordViewModel objects on request, pulling a UserRepository from the wrapped
 * provider each time get() is called.
 */
package co.galnotor.shark.ui.activities.changepassword;

import co.galnotor.shark.data.repository.UserRepository;

import javax.inject.Provider;

public final class ChangePasswordProvider implements Provider {
  private final Provider<UserRepository> repositoryProvider;

  public ChangePasswordProvider(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ChangePasswordProvider create(Provider<UserRepository> repositoryProvider) {
    return new ChangePasswordProvider(repositoryProvider);
  }

  @Override
  public ChangePasswordViewModel get() {
    // The repository is requested here rather than in the constructor, so building this provider
    // does not need one to exist yet.
    return new ChangePasswordViewModel(repositoryProvider.get());
  }
}
