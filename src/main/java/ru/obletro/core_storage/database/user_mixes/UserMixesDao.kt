/*
 * Room data-access contract for user_mix_entity; each call returns an RxJava type that does
 * nothing until subscribed, inserts replace any row with the same primary key, and the count is a
 * live stream rather than a one-shot value.
 */
package ru.obletro.core_storage.database.user_mixes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface UserMixesDao {

    @Insert(onConflict = REPLACE)
    fun insertUserMix(mix: UserMixesEntity): Completable

    @Insert(onConflict = REPLACE)
    fun insertUserMixesList(mixes: List<UserMixesEntity>): Completable

    @Query("DELETE FROM user_mix_entity WHERE id = :id")
    fun deleteUserMixById(id: Long): Completable

    @Query("DELETE FROM user_mix_entity")
    fun deleteAllUserMixes(): Completable

    @Query("SELECT * FROM user_mix_entity")
    fun getAllUserMixes(): Single<List<UserMixesEntity>>

    @Query("SELECT COUNT(*) FROM user_mix_entity")
    fun getUserMixesCount(): Flowable<Int>

}
