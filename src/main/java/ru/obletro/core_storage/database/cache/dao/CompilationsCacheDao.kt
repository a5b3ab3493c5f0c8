/*
 * Rx access to cached compilations, read or deleted either all at once or by categoryId.
 * CompilationsCacheEntity fills that column from the compilation's category, so one category can
 * be replaced on its own.
 */
package ru.obletro.core_storage.database.cache.dao

import io.reactivex.Completable
import io.reactivex.Single
import ru.obletro.core_storage.database.cache.entity.CompilationsCacheEntity

interface CompilationsCacheDao {

    fun getAllCompilations(): Single<List<CompilationsCacheEntity>>

    fun getCompilationsByCategoryId(categoryId: Long): Single<List<CompilationsCacheEntity>>

    fun insertCompilationsList(compilations: List<CompilationsCacheEntity>): Completable

    fun deleteAllCompilations(): Completable

    fun deleteCompilationsByCategoryId(categoryId: Long): Completable
}
