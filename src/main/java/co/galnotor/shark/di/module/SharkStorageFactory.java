/*
 * Creates a SharkLogger through RealmModule.createStorage; that is an instance method, so callers
 * must pass a module object.
 */
package co.galnotor.shark.di.module;

import android.content.Context;

import co.galnotor.shark.helpers.SharkLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SharkStorageFactory implements Provider {
  public static SharkLogger create(RealmModule module, Context context) {
    return Preconditions.checkNotNull(module.createStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
