/*
 * Builds a TutorialRepository from a TutorialService and a Realm, both drawn from their providers
 * on each get and passed to RepositoryModule.provideTutorialRepository.
 */
package co.galnotor.shark.di.module;

import co.galnotor.shark.data.repository.TutorialRepository;
import co.galnotor.shark.network.api.TutorialService;

import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class SyncRepositoryFactory implements Provider {
    private final Provider<TutorialService> tutorialServiceProvider;
    private final Provider<Realm> realmProvider;

    public SyncRepositoryFactory(Provider<TutorialService> tutorialServiceProvider, Provider<Realm> realmProvider) {
        this.tutorialServiceProvider = tutorialServiceProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public TutorialRepository get() {
        // The Realm is taken at call time, so the repository uses whichever Realm the provider
        // yields then; a null repository throws NullPointerException.
        return Preconditions.checkNotNull(RepositoryModule.provideTutorialRepository(tutorialServiceProvider.get(), realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SyncRepositoryFactory create(Provider<TutorialService> tutorialServiceProvider, Provider<Realm> realmProvider) {
        return new SyncRepositoryFactory(tutorialServiceProvider, realmProvider);
    }
}
