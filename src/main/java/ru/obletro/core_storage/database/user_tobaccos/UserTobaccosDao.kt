/*
 * Room contract for user_tobacco_entity with the same shape as the mix DAO plus a live list query;
 * every call returns an RxJava type that runs only when subscribed.
 */
package ru.obletro.core_storage.database.user_tobaccos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface UserTobaccosDao {

    @Insert(onConflict = REPLACE)
    fun insertUserTobacco(tobacco: UserTobaccosEntity): Completable

    @Insert(onConflict = REPLACE)
    fun insertUserTobaccosList(tobaccos: List<UserTobaccosEntity>): Completable

    @Query("DELETE FROM user_tobacco_entity WHERE id = :id")
    fun deleteUserTobaccoById(id: Long): Completable

    @Query("DELETE FROM user_tobacco_entity")
    fun deleteAllUserTobaccos(): Completable

    @Query("SELECT * FROM user_tobacco_entity")
    fun getUserTobaccos(): Single<List<UserTobaccosEntity>>

    @Query("SELECT COUNT(*) FROM user_tobacco_entity")
    fun getUserTobaccosCount(): Flowable<Int>

    /**
     * Unlike getUserTobaccos, this keeps emitting the full list again whenever Room sees the table
     * change, so subscribers must dispose it.
     */
    @Query("SELECT * FROM user_tobacco_entity")
    fun getUserTobaccosFlowable(): Flowable<List<UserTobaccosEntity>>

}
