/*
 * Hands out a new QrViewModel on every get() call, each backed by a UserRepository taken from the
 * supplied provider.
 */
package co.galnotor.shark.ui.activities.qr;

import co.galnotor.shark.data.repository.UserRepository;

import javax.inject.Provider;

public final class QrProvider implements Provider {
  private final Provider<UserRepository> repositoryProvider;

  public QrProvider(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static QrProvider create(Provider<UserRepository> repositoryProvider) {
    return new QrProvider(repositoryProvider);
  }

  @Override
  public QrViewModel get() {
    // No instance is kept between calls, so two calls give two distinct view models.
    return new QrViewModel(repositoryProvider.get());
  }
}
