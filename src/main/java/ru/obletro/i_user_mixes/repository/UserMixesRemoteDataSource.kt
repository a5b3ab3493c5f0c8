/*
 * Calls UserMixesApi and converts its responses into domain types. transform and
 * transformCollection map response objects to MixInfo or PublicationDestinationInfo, and
 * RetrofitExt builds the multipart maps from a UserMixInfo. For delete and publish the response
 * body is not read: ignoreElement reduces each to a Completable that only reports success or
 * error.
 */
package ru.obletro.i_user_mixes.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.data.transform
import ru.obletro.core_network.data.transformCollection
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.PublicationDestinationInfo
import ru.obletro.domain.mixes.UserMixInfo
import ru.obletro.i_network.ext.RetrofitExt
import ru.obletro.i_user_mixes.api.UserMixesApi
import ru.obletro.i_user_mixes.request.PublishMixRequest

@PerApplication
class UserMixesRemoteDataSource @Inject constructor(
    private val userMixesApi: UserMixesApi
) {
    fun getUserMixes(): Observable<List<MixInfo>> = userMixesApi.getUserMixes().transformCollection()

    fun addUserMix(userMixInfo: UserMixInfo): Single<MixInfo> =
        userMixesApi.addUserMix(RetrofitExt.makeUserMixRequestMap(userMixInfo)).transform()

    /**
     * Uses a different map builder than add, and passes the target mix id in the URL path instead
     * of among the parts.
     */
    fun editUserMix(mixId: Long, userMixInfo: UserMixInfo): Single<MixInfo> =
        userMixesApi.editUserMix(mixId, RetrofitExt.makeEditMixRequestMap(userMixInfo)).transform()

    fun deleteUserMix(mixId: Long): Completable =
        userMixesApi.deleteUserMix(mixId).ignoreElement()

    fun getPublicationDestinations(): Observable<List<PublicationDestinationInfo>> =
        userMixesApi.getPublicationDestinations().transformCollection()


    /**
     * The three values are packed into a PublishMixRequest body; the repository passes the
     * destination's id and type unchanged.
     */
    fun publishUserMix(mixId: Long, destinationId: Long, destinationType: String) : Completable =
        userMixesApi.publishUserMix(PublishMixRequest(mixId, destinationId, destinationType)).ignoreElement()
}
