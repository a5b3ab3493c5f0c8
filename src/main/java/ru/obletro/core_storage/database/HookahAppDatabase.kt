/*
 * Declares the app's Room database as an abstract RoomDatabase exposing twelve DAO getters. Five
 * come from the cache package (brands, compilations, mixes, preference tastes, tobaccos). The
 * other seven cover feed structure, favorites, user, user mixes, user tobaccos, history and
 * contests. Callers build one database instance and fetch each DAO from it; Room supplies the
 * concrete class behind the abstract getters when the database is built.
 */
package ru.obletro.core_storage.database

import androidx.room.RoomDatabase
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

abstract class HookahAppDatabase : RoomDatabase() {
    abstract fun feedStructureCacheDao(): FeedStructureCacheDao
    abstract fun mixesCacheDao(): MixesCacheDao
    abstract fun compilationsCacheDao(): CompilationsCacheDao
    abstract fun brandsCacheDao(): BrandsCacheDao
    abstract fun preferencesTastesCacheDao(): PreferencesTastesCacheDao
    abstract fun tobaccosCacheDao(): TobaccosCacheDao
    abstract fun favoritesDao(): FavoritesDao
    abstract fun userDao(): UserDao
    abstract fun userMixesDao(): UserMixesDao
    abstract fun userTobaccosDao(): UserTobaccosDao
    abstract fun historyDao(): HistoryDao
    abstract fun contestsDao(): ContestsDao
}
