/*
 * Turns TobaccosApi calls into RxJava streams that the repository pairs with the local cache.
 * Reads run API responses through transform or transformCollection from core_network to get domain
 * objects or lists of them. Writes drop the response value with ignoreElement, so callers see only
 * completion or an error. The class keeps no state.
 */
package ru.obletro.i_tobaccos.repository

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.core_network.data.transform
import ru.obletro.core_network.data.transformCollection
import ru.obletro.domain.tobaccos.RecommendedTobaccosInfo
import ru.obletro.domain.tobaccos.SuggestTobaccoInfo
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.i_network.ext.RetrofitExt
import ru.obletro.i_tobaccos.TobaccosApi

class TobaccosRemoteDataSource @Inject constructor(
    private val tobaccosApi: TobaccosApi
) {

    /**
     * Remote side of the repository's cached brand request.
     */
    fun getBrandTobaccos(brandId: Long): Observable<List<TobaccoInfo>> =
        tobaccosApi.getBrandTobaccos(brandId = brandId)
            .transformCollection()

    fun getTobaccoById(tobaccoId: Long): Observable<TobaccoInfo> =
        tobaccosApi.getTobaccoById(tobaccoId = tobaccoId)
            .transform()

    fun getBrandRecommendedTobaccos(brandId: Long): Observable<List<RecommendedTobaccosInfo>> =
        tobaccosApi.getBrandRecommendedTobaccos(brandId = brandId)
            .transformCollection()

    fun getUserTobaccos(): Observable<List<TobaccoInfo>> =
        tobaccosApi.getUserTobaccos()
            .transformCollection()

    /**
     * Only the id is sent to the server.
     */
    fun addUserTobacco(tobaccoId: Long): Completable =
        tobaccosApi.addUserTobacco(
            tobaccoId = tobaccoId
        ).ignoreElement()

    fun deleteUserTobacco(tobaccoId: Long): Completable =
        tobaccosApi.deleteUserTobacco(
            tobaccoId = tobaccoId
        ).ignoreElement()

    /**
     * The suggestion is sent as a request map built by RetrofitExt.
     */
    fun suggestNewTobacco(suggestTobaccoInfo: SuggestTobaccoInfo): Completable =
        tobaccosApi.suggestNewTobacco(
            data = RetrofitExt.makeSuggestNewTobaccoRequestMap(suggestTobaccoInfo)
        ).ignoreElement()
}
