/*
 * Builds one Room database per application component and exposes each of its DAOs as its own
 * injectable binding. Every DAO provider receives the same scoped HookahAppDatabase, so all DAOs
 * come from one database instance. Dagger creates that instance the first time something that
 * needs it is injected.
 */
package ru.obletro.hookahmixer.di.database

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.database.HookahAppDatabase
import ru.obletro.core_storage.database.cache.dao.BrandsCacheDao
import ru.obletro.core_storage.database.cache.dao.CompilationsCacheDao
import ru.obletro.core_storage.database.cache.dao.MixesCacheDao
import ru.obletro.core_storage.database.cache.dao.PreferencesTastesCacheDao
import ru.obletro.core_storage.database.cache.dao.TobaccosCacheDao
import ru.obletro.core_storage.database.contests.ContestsDao
import ru.obletro.core_storage.database.favorites.FavoritesDao
import ru.obletro.core_storage.database.feed.FeedStructureCacheDao
import ru.obletro.core_storage.database.history.HistoryDao
import ru.obletro.core_storage.database.user.UserDao
import ru.obletro.core_storage.database.user_mixes.UserMixesDao
import ru.obletro.core_storage.database.user_tobaccos.UserTobaccosDao

@Module
class DatabaseModule {

    /**
     * PerApplication scoping keeps a single database instance. Without the scope, each injection
     * would run createDatabase and build a new Room database.
     */
    @PerApplication
    @Provides
    fun provideHookahDatabase(application: Context): HookahAppDatabase =
        createDatabase(application)

    /**
     * Each DAO binding is also scoped, so repeated injections reuse the first DAO the database
     * returned.
     */
    @PerApplication
    @Provides
    fun provideBrandsCacheDao(hookahAppDatabase: HookahAppDatabase): BrandsCacheDao =
        hookahAppDatabase.brandsCacheDao()

    @PerApplication
    @Provides
    fun provideCompilationsCacheDao(hookahAppDatabase: HookahAppDatabase): CompilationsCacheDao =
        hookahAppDatabase.compilationsCacheDao()

    @PerApplication
    @Provides
    fun provideMixesCacheDao(hookahAppDatabase: HookahAppDatabase): MixesCacheDao =
        hookahAppDatabase.mixesCacheDao()

    @PerApplication
    @Provides
    fun providePreferencesTastesCacheDao(hookahAppDatabase: HookahAppDatabase): PreferencesTastesCacheDao =
        hookahAppDatabase.preferencesTastesCacheDao()

    @PerApplication
    @Provides
    fun provideTobaccosCacheDao(hookahAppDatabase: HookahAppDatabase): TobaccosCacheDao =
        hookahAppDatabase.tobaccosCacheDao()

    /**
     * The favorites, history and user tables are in the same database as the cache tables. The
     * destructive-migration fallback in createDatabase therefore clears them as well.
     */
    @PerApplication
    @Provides
    fun provideFavoritesDao(hookahAppDatabase: HookahAppDatabase): FavoritesDao =
        hookahAppDatabase.favoritesDao()

    @PerApplication
    @Provides
    fun provideHistoryDao(hookahAppDatabase: HookahAppDatabase): HistoryDao =
        hookahAppDatabase.historyDao()

    @PerApplication
    @Provides
    fun provideUserMixesDao(hookahAppDatabase: HookahAppDatabase): UserMixesDao =
        hookahAppDatabase.userMixesDao()

    @PerApplication
    @Provides
    fun provideContestsDao(hookahAppDatabase: HookahAppDatabase): ContestsDao =
        hookahAppDatabase.contestsDao()

    @PerApplication
    @Provides
    fun provideFeedStructureCacheDao(hookahAppDatabase: HookahAppDatabase): FeedStructureCacheDao =
        hookahAppDatabase.feedStructureCacheDao()

    @PerApplication
    @Provides
    fun provideUserTobaccosDao(hookahAppDatabase: HookahAppDatabase): UserTobaccosDao =
        hookahAppDatabase.userTobaccosDao()

    /**
     * A DAO added to HookahAppDatabase becomes injectable only through a provider like these.
     */
    @PerApplication
    @Provides
    fun provideUserDao(hookahAppDatabase: HookahAppDatabase): UserDao =
        hookahAppDatabase.userDao()

    /**
     * Opens the database file named hookah-app-database. No migrations are added to this builder.
     * With fallbackToDestructiveMigration, a schema version change makes Room drop and recreate
     * the tables instead of failing, so stored rows are lost.
     */
    private fun createDatabase(context: Context): HookahAppDatabase =
        Room.databaseBuilder(
            context,
            HookahAppDatabase::class.java,
            "hookah-app-database"
        )
            .fallbackToDestructiveMigration()
            .build()
}
