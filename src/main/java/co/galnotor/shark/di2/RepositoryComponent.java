/*
 * Offers one entry point that fills the fields of NetworkLoggingInterceptor.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.network.NetworkLoggingInterceptor;

import javax.inject.Singleton;

@Singleton
public interface RepositoryComponent {
    void inject(NetworkLoggingInterceptor networkLoggingInterceptor);
}
