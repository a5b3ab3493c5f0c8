/*
 * Combines the remote API source with the local database for user mixes. The list goes through
 * BaseRepository.makeRequest with a strategy that defaults to REMOTE_WITH_CACHE; a remote list is
 * written back by replacing the whole local table. Add and edit call the server first, store the
 * MixInfo it returns and only then emit it, so a failure at either step fails the call. Delete and
 * publish pair a server call with a local change through makeRequestRemoteWithCacheUpdate. The
 * count comes only from the local database.
 */
package ru.obletro.i_user_mixes.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.repository.BaseRepository
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixReviewStatus
import ru.obletro.domain.mixes.PublicationDestinationInfo
import ru.obletro.domain.mixes.UserMixInfo

@PerApplication
class UserMixesRepository @Inject constructor(
    private val remoteDataSource: UserMixesRemoteDataSource,
    private val dbDataSource: UserMixesLocalDataSource
) : BaseRepository() {
    fun getUserMixes(requestStrategy: RequestStrategy = RequestStrategy.REMOTE_WITH_CACHE): Observable<List<MixInfo>> =
        makeRequest(
            requestStrategy,
            dbDataSource.getUserMixes().toObservable(),
            remoteDataSource.getUserMixes()
        ) { list -> dbDataSource.updateUserMixesList(list) }

    fun getUserMixesCount(): Flowable<Int> = dbDataSource.getUserMixesCount()

    fun addUserMix(userMixInfo: UserMixInfo): Single<MixInfo> =
        remoteDataSource.addUserMix(userMixInfo).flatMap { mixInfo ->
            dbDataSource.addUserMix(mixInfo).andThen(Single.just(mixInfo))
        }

    fun editUserMix(mixId: Long, userMixInfo: UserMixInfo): Single<MixInfo> =
        remoteDataSource.editUserMix(mixId, userMixInfo).flatMap { mixInfo ->
            dbDataSource.updateUserMix(mixInfo).andThen(Single.just(mixInfo))
        }

    fun deleteUserMix(mixId: Long): Completable =
        makeRequestRemoteWithCacheUpdate(
            remoteDataSource.deleteUserMix(mixId),
            dbDataSource.deleteUserMix(mixId)
        )

    fun getPublicationDestinations(): Observable<List<PublicationDestinationInfo>> =
        remoteDataSource.getPublicationDestinations()

    /**
     * The local copy is the caller's mixInfo with reviewStatus set to Review, not a copy returned
     * by the server, so its other fields stay as the caller passed them.
     */
    fun publishUserMix(mixInfo: MixInfo, destinationInfo: PublicationDestinationInfo): Completable =
        makeRequestRemoteWithCacheUpdate(
            remoteDataSource.publishUserMix(mixInfo.id, destinationInfo.id, destinationInfo.type),
            dbDataSource.updateUserMix(mixInfo.copy(reviewStatus = MixReviewStatus.Review))
        )
}
