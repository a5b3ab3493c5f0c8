/*
 * Calls ContestsApi and turns each raw response into its domain type through the transform
 * extensions, so callers only see ContestInfo, ContestMixesData or MixLikeInfo.
 */
package ru.obletro.i_contests.repository

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.core_network.data.transform
import ru.obletro.core_network.data.transformCollection
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.domain.contests.ContestMixesData
import ru.obletro.domain.mixes.MixLikeInfo
import ru.obletro.i_contests.ContestsApi
import ru.obletro.i_contests.request.RateMixRequest

class ContestsRemoteDataSource @Inject constructor(private val contestsApi: ContestsApi) {

    /**
     * transformCollection turns the list of ContestResponseObj into a list of ContestInfo.
     */
    fun getContests(): Observable<List<ContestInfo>> = contestsApi.getContests()
        .transformCollection()

    fun getContestMixes(contestId: Long): Observable<ContestMixesData> = contestsApi.getContestMixes(contestId)
        .transform()

    /**
     * Like and unlike give back the server's MixLikeInfo once, as a Single rather than a stream.
     */
    fun likeContestMix(contestId: Long, request: RateMixRequest): Single<MixLikeInfo> = contestsApi.likeContestMix(contestId, request)
        .transform()

    fun unlikeContestMix(contestId: Long, request: RateMixRequest): Single<MixLikeInfo> = contestsApi.unlikeContestMix(contestId, request)
        .transform()

}
