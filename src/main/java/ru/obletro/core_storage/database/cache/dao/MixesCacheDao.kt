/*
 * Rx access to cached mixes. Single-mix lookups (mix of the week, by id) return Maybe, which may
 * complete with no value, while list queries return Single. Each read has a matching delete, so
 * the popular, compilation and mix-of-the-week sets can be cleared and refilled separately.
 */
package ru.obletro.core_storage.database.cache.dao

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import ru.obletro.core_storage.database.cache.entity.MixesCacheEntity

interface MixesCacheDao {

    fun getMixOfTheWeek(): Maybe<MixesCacheEntity>

    fun getMixById(id: Long): Maybe<MixesCacheEntity>

    fun getMixesByCompilationId(id: Long): Single<List<MixesCacheEntity>>

    fun getPopularMixes(): Single<List<MixesCacheEntity>>

    fun insertMixesList(mixes: List<MixesCacheEntity>): Completable

    fun insertMix(mix: MixesCacheEntity): Completable

    fun deleteMixOfTheWeek(): Completable

    fun deletePopularMixes(): Completable

    fun deleteMixById(id: Long): Completable

    fun deleteMixesByCompilationId(id: Long): Completable

    fun deleteAllMixes(): Completable
}
