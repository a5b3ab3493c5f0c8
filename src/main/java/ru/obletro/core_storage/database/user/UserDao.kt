/*
 * Room access to the userprofile table, read once as a Single or observed as a Flowable that
 * re-emits the full list after each table change; callers receive a list and must handle it being
 * empty.
 */
package ru.obletro.core_storage.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.obletro.core_storage.database.user.entity.UserEntity

@Dao
interface UserDao {

    @Query("SELECT * FROM userprofile")
    fun getUserProfile(): Single<List<UserEntity>>

    @Insert(onConflict = REPLACE)
    fun insertUserProfile(user: UserEntity): Completable

    @Transaction
    @Query("DELETE FROM userprofile")
    fun deleteUserProfile(): Completable

    @Query("SELECT * FROM userprofile")
    fun getUserProfileFlowable(): Flowable<List<UserEntity>>
}
