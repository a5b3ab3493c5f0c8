/*
 * Fetches mixes, compilations, ratings and the feed layout from the network, delegating each
 * method to one MixesApi call. Every method except getFeedStructure passes the API result through
 * transform for single objects or transformCollection for lists. getFeedStructure instead maps the
 * response with the injected Gson, which nothing else here uses. All methods return Observable
 * except rateMix, which returns Single.
 */
package ru.obletro.i_mixes.repository

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_network.data.transform
import ru.obletro.core_network.data.transformCollection
import ru.obletro.domain.feed.FeedStructureItem
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixRateInfo
import ru.obletro.i_mixes.MixesApi
import ru.obletro.i_mixes.mapper.mapFeedStructureResponse
import ru.obletro.i_mixes.request.RandomMixesByTobaccosRequest
import ru.obletro.i_mixes.request.RandomMixesRequest

class MixesRemoteDataSource
@Inject constructor(
    private val mixesApi: MixesApi,
    private val gson: Gson
) {
    fun getMixOfTheWeek(): Observable<MixInfo> = mixesApi.getMixOfTheWeek().transform()

    fun getPopularMixes(): Observable<List<MixInfo>> = mixesApi.getPopularMixes().transformCollection()

    fun getCompilationsOfMixes(): Observable<List<CompilationInfo>> = mixesApi.getCompilationsOfMixes().transformCollection()

    fun getCompilationMixesById(compilationId: Long): Observable<List<MixInfo>> =
        mixesApi.getCompilationMixesById(compilationId).transformCollection()

    fun getRandomMixes(body: RandomMixesRequest): Observable<List<MixInfo>> =
        mixesApi.getRandomMixes(body).transformCollection()

    // Sends the mix id and rating value; as a Single it yields exactly one MixRateInfo or an
    // error.
    fun rateMix(mixId: Long, rate: Double): Single<MixRateInfo> =
        mixesApi.rateMix(mixId, rate).transform()

    fun getMixesByIds(ids: List<Long>): Observable<List<MixInfo>> =
        mixesApi.getMixesByIds(ids).transformCollection()

    fun getOneRandomMix(): Observable<MixInfo> =
        mixesApi.getOneRandomMix().transform()

    fun getRandomMixesByTobaccos(body: RandomMixesByTobaccosRequest): Observable<List<MixInfo>> =
        mixesApi.getRandomMixesByTobaccos(body).transformCollection()

    fun getFeedStructure(): Observable<List<FeedStructureItem>> =
        mixesApi.getFeedStructure().map { it.mapFeedStructureResponse(gson) }
}
