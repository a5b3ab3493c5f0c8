/*
 * Rx access to the cached list of preference tastes: read them all, bulk-insert a list, or clear
 * everything.
 */
package ru.obletro.core_storage.database.cache.dao

import io.reactivex.Completable
import io.reactivex.Single
import ru.obletro.core_storage.database.cache.entity.PreferencesTastesCacheEntity

interface PreferencesTastesCacheDao {

    fun getAllTastes(): Single<List<PreferencesTastesCacheEntity>>

    fun insertTastesList(tastes: List<PreferencesTastesCacheEntity>): Completable

    fun deleteAllTastes(): Completable
}
