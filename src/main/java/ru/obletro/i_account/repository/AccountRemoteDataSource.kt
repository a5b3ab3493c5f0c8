/*
 * Wraps AccountApi calls for AccountRepository. Responses that carry data go through the transform
 * extension into domain types, and calls whose body is not needed become Completables. Request
 * objects are built here from plain arguments.
 */
package ru.obletro.i_account.repository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_network.data.transform
import ru.obletro.domain.preferences.PreferenceInfo
import ru.obletro.domain.users.UserInfo
import ru.obletro.domain.users.UserProfileEditData
import ru.obletro.i_account.AccountApi
import ru.obletro.i_account.request.FcmTokenRequest
import ru.obletro.i_account.request.PutPreferencesRequest
import ru.obletro.i_network.ext.RetrofitExt

class AccountRemoteDataSource @Inject constructor(
    private val accountApi: AccountApi
) {

    fun deleteAccount(): Completable {
        // ignoreElement drops the response value and keeps only success or error.
        return accountApi.deleteAccount().ignoreElement()
    }

    fun getTempToken(): Single<String> {
        // Returned as the API gives it, without transform.
        return accountApi.getTempToken()
    }

    fun updateUserPreferences(preferences: PutPreferencesRequest): Single<PreferenceInfo> {
        return accountApi.putPreferences(preferences).transform()
    }

    fun getUserPreferences(): Single<PreferenceInfo> {
        return accountApi.getPreferences().transform()
    }

    fun getUserProfile(): Single<UserInfo> {
        return accountApi.getProfile().transform()
    }

    fun sendGoogleToken(token: String): Single<UserInfo> {
        return accountApi.sendGoogleToken(token).transform()
    }

    fun sendVkToken(token: String): Single<UserInfo> {
        return accountApi.sendVkToken(token).transform()
    }

    fun sendFcmToken(token: String): Completable {
        // The raw token is wrapped in FcmTokenRequest before sending.
        return accountApi.sendFcmToken(FcmTokenRequest(token)).ignoreElement()
    }

    fun removeFcmToken(): Completable {
        return accountApi.removeFcmToken().ignoreElement()
    }

    fun editUserProfile(userProfileEditData: UserProfileEditData): Single<UserInfo> {
        // Edit data is turned into a request map by RetrofitExt before the call.
        return accountApi.editUserProfile(RetrofitExt.makeProfileEditRequestMap(userProfileEditData)).transform()
    }
}
