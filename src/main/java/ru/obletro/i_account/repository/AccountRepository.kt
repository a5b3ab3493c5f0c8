/*
 * Joins remote account calls with the local profile cache. Calls that get a profile from the
 * server first store it through localDataSource.updateUserProfile, then read it back from the
 * database, so callers get the cached copy. Preference, token, FCM and account deletion calls go
 * straight to the remote source, and clearUserProfileCache only empties the local cache.
 */
package ru.obletro.i_account.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.domain.preferences.PreferenceInfo
import ru.obletro.domain.users.UserInfo
import ru.obletro.domain.users.UserProfileEditData
import ru.obletro.i_account.request.PutPreferencesRequest

class AccountRepository @Inject constructor(
    private val remoteDataSource: AccountRemoteDataSource,
    private val localDataSource: AccountLocalDataSource
) {

    /**
     * Only the server account is deleted, and the local profile cache is left as it is.
     */
    fun deleteAccount(): Completable {
        return remoteDataSource.deleteAccount()
    }

    fun getTempToken(): Single<String> {
        return remoteDataSource.getTempToken()
    }

    fun updateUserPreferences(preferences: PutPreferencesRequest): Single<PreferenceInfo> {
        return remoteDataSource.updateUserPreferences(preferences)
    }

    fun getUserPreferences(): Single<PreferenceInfo> {
        return remoteDataSource.getUserPreferences()
    }

    /**
     * Запрашиваем с сервера профиль юзера и сохраняем в базу
     *
     * После этого отдаем юзера с локальной базы
     */
    fun getAndUpdateUserProfile(): Observable<List<UserInfo>> {
        // A remote error ends the stream before anything is written, leaving the old cache intact.
        return remoteDataSource.getUserProfile()
            .toObservable()
            .flatMap {
                localDataSource.updateUserProfile(it) //сохраняем полученного юзера
                    //запрашиваем профиль с базы данных и выкидываем в поток
                    .andThen(localDataSource.getUserProfile().toObservable())
            }
    }

    fun getLocalUserProfileFlowable(): Flowable<UserInfo> {
        return localDataSource.getUserProfileFlowable()
    }

    /**
     * Returns the list as stored, possibly empty, and makes no server call.
     */
    fun getLocalUserProfile(): Single<List<UserInfo>> {
        return localDataSource.getUserProfile()
    }

    fun sendGoogleToken(token: String): Single<UserInfo> {
        return remoteDataSource.sendGoogleToken(token)
            .flatMap {
                localDataSource.updateUserProfile(it).andThen(
                    localDataSource.getUserProfile()
                        .map { users -> return@map users.first() }
                )
            }
    }

    fun sendVkToken(token: String): Single<UserInfo> {
        return remoteDataSource.sendVkToken(token)
            .flatMap {
                // Same save-and-read-back path as sendGoogleToken.
                localDataSource.updateUserProfile(it).andThen(
                    localDataSource.getUserProfile()
                        .map { users -> return@map users.first() }
                )
            }
    }

    fun sendFcmToken(token: String): Completable {
        return remoteDataSource.sendFcmToken(token)
    }

    fun removeFcmToken(): Completable {
        return remoteDataSource.removeFcmToken()
    }

    fun editUserProfile(userProfileEditData: UserProfileEditData): Single<UserInfo> {
        return remoteDataSource.editUserProfile(userProfileEditData)
            .flatMap {
                localDataSource.updateUserProfile(it).andThen(
                    localDataSource.getUserProfile()
                        .map { users -> return@map users.first() }
                )
            }
    }

    /**
     * Touches only the database, not the server or the stored token.
     */
    fun clearUserProfileCache(): Completable {
        return localDataSource.deleteUserProfile()
    }
}
