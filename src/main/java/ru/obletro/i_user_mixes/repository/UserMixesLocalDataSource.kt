/*
 * Wraps UserMixesDao for the mixes repository. It converts UserMixesEntity rows to MixInfo on
 * reads and MixInfo to entities on writes, and exposes the DAO's Rx types unchanged.
 */
package ru.obletro.i_user_mixes.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.database.user_mixes.UserMixesDao
import ru.obletro.core_storage.database.user_mixes.UserMixesEntity
import ru.obletro.core_storage.database.user_mixes.asMixInfo
import ru.obletro.domain.mixes.MixInfo

@PerApplication
class UserMixesLocalDataSource @Inject constructor(
    private val userMixesDao: UserMixesDao
) {
    fun getUserMixes(): Single<List<MixInfo>> =
        userMixesDao.getAllUserMixes().map { it.asMixInfo }

    fun getUserMixesCount(): Flowable<Int> = userMixesDao.getUserMixesCount()

    /**
     * Replaces one mix by deleting its row by id and then inserting the new entity. Because of
     * andThen, the insert starts only after the delete completes, and a failed delete means the
     * insert never runs.
     */
    fun updateUserMix(mixInfo: MixInfo): Completable = userMixesDao
        .deleteUserMixById(mixInfo.id)
        .andThen(
            userMixesDao.insertUserMix(
                UserMixesEntity.fromMixInfo(mixInfo)
            )
        )

    /**
     * Empties the whole table before inserting, so afterwards the table holds exactly the given
     * list. An empty list leaves the table empty.
     */
    fun updateUserMixesList(mixes: List<MixInfo>): Completable =
        userMixesDao.deleteAllUserMixes().andThen(
            userMixesDao.insertUserMixesList(mixes.map { UserMixesEntity.fromMixInfo(it) })
        )

    fun addUserMix(mixInfo: MixInfo): Completable =
        userMixesDao.insertUserMix(UserMixesEntity.fromMixInfo(mixInfo))

    fun deleteUserMix(mixId: Long): Completable =
        userMixesDao.deleteUserMixById(mixId)
}
