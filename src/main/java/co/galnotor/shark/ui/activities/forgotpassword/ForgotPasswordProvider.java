/*
 * Supplies ForgotPasswordViewModel objects, each built around a UserRepository obtained from the
 * wrapped provider at the moment of the request.
 */
package co.galnotor.shark.ui.activities.forgotpassword;

import co.galnotor.shark.data.repository.UserRepository;

import javax.inject.Provider;

public final class ForgotPasswordProvider implements Provider {

  private final Provider<UserRepository> repositoryProvider;

  public ForgotPasswordProvider(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Does the same as the constructor and does not check its argument, so a null provider fails
   * only later, inside get().
   */
  public static ForgotPasswordProvider create(Provider<UserRepository> repositoryProvider) {
    return new ForgotPasswordProvider(repositoryProvider);
  }

  @Override
  public ForgotPasswordViewModel get() {
    return new ForgotPasswordViewModel(repositoryProvider.get());
  }
}
