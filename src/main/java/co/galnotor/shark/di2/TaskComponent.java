/*
 * Declares an inject method for StoreLoaderTask and a Realm accessor, under the PerTask and
 * Singleton scopes.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.PerTask;
import co.galnotor.shark.loaders.StoreLoaderTask;

import io.realm.Realm;

import javax.inject.Singleton;

@PerTask
@Singleton
public interface TaskComponent {
    void inject(StoreLoaderTask loader);

    Realm getRealm();
}
