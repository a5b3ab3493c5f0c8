/*
 * Coordinates account work over AccountRepository, TokenStorage and the injected social sign-in
 * providers. Sign-in flows store the token returned by the server in TokenStorage. When no profile
 * is cached, getUserProfile fetches one remotely. Logout runs these steps in order: remove the FCM
 * token, clear the auth token and cached profile, fetch a temp token, then load the profile again.
 */
package ru.obletro.i_account

import android.content.Intent

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.domain.preferences.PreferenceInfo
import ru.obletro.domain.users.UserInfo
import ru.obletro.domain.users.UserProfileEditData
import ru.obletro.i_account.repository.AccountRepository
import ru.obletro.i_account.request.PutPreferencesRequest
import ru.obletro.i_account.social_auth.AuthProvider
import ru.obletro.i_account.social_auth.AuthResult
import ru.obletro.i_account.social_auth.AuthType
import ru.obletro.i_token.TokenStorage

@PerApplication
class AccountInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val tokenStorage: TokenStorage,
    private val socialAuthProviders: Set<@JvmSuppressWildcards AuthProvider>
) {
    val hasToken get() = tokenStorage.authToken.isNotEmpty()

    fun observeAuthResult(): Observable<AuthResult> {
        // Interleaves the results of every provider into one stream; with no providers, the merged
        // stream completes at once.
        return Observable.merge(socialAuthProviders.map { it.observeAuthResult() })
    }

    fun deleteAccount(): Completable = accountRepository.deleteAccount()

    fun auth(type: AuthType) {
        // Uses the first provider of that type; if none matches, nothing happens.
        socialAuthProviders.find { it.authType == type }?.auth()
    }

    fun onAuthResult(type: AuthType, requestCode: Int, resultCode: Int, data: Intent?) {
        socialAuthProviders.find { it.authType == type }?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    fun sendGoogleToken(token: String): Completable {
        return accountRepository.sendGoogleToken(token)
            .flatMapCompletable {
                Completable.fromAction {
                    tokenStorage.authToken = it.token
                }
            }
    }

    fun sendVkToken(token: String): Completable {
        return accountRepository.sendVkToken(token)
            .flatMapCompletable {
                Completable.fromAction {
                    tokenStorage.authToken = it.token
                }
            }
    }

    fun getTempToken(): Single<String> {
        return accountRepository.getTempToken()
            .flatMap {
                tokenStorage.authToken = it
                Single.just(it)
            }
    }

    fun updateUserPreferences(preferences: PutPreferencesRequest): Completable =
        accountRepository.updateUserPreferences(preferences).ignoreElement()

    fun getUserPreferences(): Single<PreferenceInfo> = accountRepository.getUserPreferences()

    fun getUserProfile(): Observable<UserInfo> =
        accountRepository.getLocalUserProfile().flatMapObservable { userInfoList ->
            if (userInfoList.isEmpty()) {
                getAndUpdateUserProfile()
            } else {
                Observable.just(userInfoList.first())
            }
        }

    val localUserProfile: Single<UserInfo> get() =
        accountRepository.getLocalUserProfile().map { if (it.isNotEmpty()) it.first() else UserInfo() }

    fun getAndUpdateUserProfile(): Observable<UserInfo> =
        accountRepository.getAndUpdateUserProfile().map { it.first() }

    fun getLocalUserProfileFlowable(): Flowable<UserInfo> =
        accountRepository.getLocalUserProfileFlowable()

    fun editUserProfile(userProfileEditData: UserProfileEditData): Single<UserInfo> {
        return accountRepository.editUserProfile(userProfileEditData)
    }

    fun sendFcmToken(token: String): Completable {
        return accountRepository.sendFcmToken(token)
    }

    fun logout(): Completable {
        return accountRepository.removeFcmToken()
            .andThen(completeLogout())
    }

    fun completeLogout() = Completable.fromAction {
        // Order matters: the old token is cleared before getTempToken stores a new one. The
        // profile cache is cleared before getUserProfile, so getUserProfile runs only after the
        // new token is stored.
        tokenStorage.clearAuthToken()
    }.andThen(accountRepository.clearUserProfileCache())
        .andThen(getTempToken().ignoreElement())
        .andThen(getUserProfile().ignoreElements())

}
