/*
 * Combines server and local favorites. Writes go to the server first and change the local table
 * only after the server call completes, so a failed server write leaves local data untouched.
 * Reads come from local storage, with getFavoriteMixes also refreshing that storage from the
 * server. clearFavoritesCache clears only the local copy.
 */
package ru.obletro.i_favorites.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_favorites.request.FavoriteMixRequest
import ru.obletro.i_favorites.request.FavoriteMixesRequest
import ru.obletro.i_network.data.TobaccoAmountData

@PerApplication
class FavoritesRepository @Inject constructor(
    private val remoteDataSource: FavoritesRemoteDataSource,
    private val dbDataSource: FavoritesLocalDataSource
) {

    /**
     * concat emits the local snapshot first and only then subscribes to the server. The server
     * list then replaces the local table and the re-read table is emitted, so subscribers see two
     * lists, or one list followed by an error if the server call fails.
     */
    fun getFavoriteMixes(): Observable<List<MixInfo>> {
        return Observable.concat(
            dbDataSource.getFavoriteMixes().toObservable(),
            remoteDataSource
                .getFavoriteMixes()
                .flatMap {
                    dbDataSource
                        .updateFavoriteMixesList(it)
                        .andThen(dbDataSource.getFavoriteMixes().toObservable())
                }
        )
    }

    fun getFavoriteMixesFlowable(): Flowable<List<MixInfo>> =
        dbDataSource.getFavoriteMixesFlowable()

    fun getFavoriteMixesCount(): Flowable<Int> =
        dbDataSource.getFavoriteMixesCount()

    fun addMixToFavorites(mixInfo: MixInfo): Completable {
        // Builds a one-mix request, converting each tobacco's customAmount with toInt for the
        // server.
        val tobaccos = mixInfo.tobaccos.map {
            TobaccoAmountData(it.id, it.customAmount.toInt())
        }
        val request = FavoriteMixesRequest(
            listOf(FavoriteMixRequest(mixInfo.id, mixInfo.name, tobaccos))
        )
        return remoteDataSource
            .addMixToFavorites(request)
            .andThen(
                dbDataSource
                    .addMixToFavorites(mixInfo)
            )
    }

    fun deleteMixFromFavorites(mixId: Long): Completable {
        return remoteDataSource
            .deleteFavoriteMixes(listOf(mixId))
            .andThen(
                dbDataSource
                    .deleteMixFromFavorites(mixId)
            )
    }

    /**
     * Sends the mix through the same set endpoint that adding uses, then replaces the local row
     * with a delete and an insert.
     */
    fun updateFavoriteMix(mixInfo: MixInfo): Completable {
        val tobaccos = mixInfo.tobaccos.map {
            TobaccoAmountData(it.id, it.customAmount.toInt())
        }
        val request = FavoriteMixesRequest(
            listOf(FavoriteMixRequest(mixInfo.id, mixInfo.name, tobaccos))
        )
        return remoteDataSource
            .addMixToFavorites(request)
            .andThen(
                dbDataSource
                    .updateFavoriteMix(mixInfo)
            )
    }

    fun clearFavoritesCache(): Completable =
        dbDataSource
            .deleteAllMixesFromFavorites()

}
