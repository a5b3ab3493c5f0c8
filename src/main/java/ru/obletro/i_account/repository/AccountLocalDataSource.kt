/*
 * Reads and writes the cached user profile through UserDao, mapping rows to and from UserInfo.
 */
package ru.obletro.i_account.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.database.user.UserDao
import ru.obletro.core_storage.database.user.entity.UserEntity
import ru.obletro.core_storage.database.user.entity.asUserInfo
import ru.obletro.domain.users.UserInfo

@PerApplication
class AccountLocalDataSource @Inject constructor(
    private val userDao: UserDao
) {

    fun getUserProfile(): Single<List<UserInfo>> {
        return userDao.getUserProfile().map { it.asUserInfo }
    }

    fun getUserProfileFlowable(): Flowable<UserInfo> {
        return userDao.getUserProfileFlowable().map {
            // An empty table yields a blank UserInfo instead of no emission, and only the first
            // row is used.
            it.firstOrNull()?.toUserInfo() ?: UserInfo()
        }
    }

    fun updateUserProfile(userInfo: UserInfo): Completable {
        // The insert starts only after the delete completes, so the new profile replaces the
        // stored one.
        return userDao.deleteUserProfile().andThen(
            userDao.insertUserProfile(UserEntity.fromUserInfo(userInfo))
        )
    }

    fun deleteUserProfile(): Completable {
        return userDao.deleteUserProfile()
    }
}
