/*
 * Declares the Retrofit endpoints for contests: listing contests, loading one contest's mixes and
 * winners, and liking or unliking a mix in a contest. Each returns an RxJava stream of raw
 * response objects.
 */
package ru.obletro.i_contests

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.obletro.i_contests.request.RateMixRequest
import ru.obletro.i_contests.response.ContestMixesResponseObj
import ru.obletro.i_contests.response.ContestResponseObj
import ru.obletro.i_network.response.LikeMixResponseObj

interface ContestsApi {

    @GET("mixes/competitions")
    fun getContests(): Observable<List<ContestResponseObj>>

    @GET("mixes/competitions/{contestId}")
    fun getContestMixes(@Path("contestId") contestId: Long): Observable<ContestMixesResponseObj>

    /**
     * The contest id goes in the URL path and the mix id in the JSON body. Like and unlike share
     * the same body and response types.
     */
    @POST("mixes/competitions/{contestId}/like")
    fun likeContestMix(@Path("contestId") contestId: Long, @Body body: RateMixRequest): Single<LikeMixResponseObj>

    @POST("mixes/competitions/{contestId}/unlike")
    fun unlikeContestMix(@Path("contestId") contestId: Long, @Body body: RateMixRequest): Single<LikeMixResponseObj>
}
