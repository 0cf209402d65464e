/*
 * Builds repositories from a DAO, the graph's Realm instance, the network services and
 * AccountManager. Only the user repository is a singleton. Image and tutorial repositories are
 * created anew on each injection, each taking the Realm instance, which may be null.
 */
package co.galnotor.shark.di.module

import android.accounts.AccountManager
import co.galnotor.shark.data.repository.ImageRepository
import co.galnotor.shark.data.repository.TutorialRepository
import co.galnotor.shark.data.repository.UserRepository
import co.galnotor.shark.domain.dao.ImageDao
import co.galnotor.shark.network.api.AuditorService
import co.galnotor.shark.network.api.TutorialService
import dagger.Module
import dagger.Provides
import io.realm.Realm
import javax.inject.Singleton

@Module
object RepositoryModule {

    @Provides
    @JvmStatic
    fun provideImageRepository(
        imageDao: ImageDao,
        dbInstance: Realm?
    ): ImageRepository = ImageRepository(dbInstance,imageDao)

    @Provides
    @JvmStatic
    fun provideTutorialRepository(
        tutorialService: TutorialService,
        dbInstance: Realm?
    ): TutorialRepository = TutorialRepository(tutorialService,dbInstance)

    /**
     * Despite its name, this method provides UserRepository, and Dagger matches injections by
     * return type.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideAuditorRepository(
        auditorService: AuditorService,
        accountManager: AccountManager
    ): UserRepository = UserRepository(auditorService,accountManager)
}
