/*
 * Declares a single inject method for BaseRunnable, under the Singleton and PerRunnable scopes.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.PerRunnable;
import co.galnotor.shark.vision.BaseRunnable;

import javax.inject.Singleton;

@Singleton
@PerRunnable
public interface RunnableComponent {
    void inject(BaseRunnable baseRunnable);
}
