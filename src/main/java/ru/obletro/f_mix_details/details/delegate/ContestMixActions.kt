/*
 * Rates a contest mix by toggling its like. The liked flag flips before the request, the request
 * sends the new flag, and a failure flips it back. The server's like count goes into the screen
 * state and the cache before the Single emits, and again into the state on success.
 */
package ru.obletro.f_mix_details.details.delegate

import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.domain.mixes.MixLikeInfo
import ru.obletro.f_mix_details.details.MixDetailsState
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_contests.use_case.RateContestMixParams
import ru.obletro.i_contests.use_case.RateContestMixUseCase
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase

class ContestMixActions @Inject constructor(
    updateCachedMixUseCase: UpdateCachedMixUseCase,
    analyticsInteractor: AnalyticsInteractor,
    private val rateContestMixUseCase: RateContestMixUseCase,
) : BaseMixActionsDelegate(updateCachedMixUseCase, analyticsInteractor) {
    /**
     * Flipping first means rateMix sends the already toggled isLiked value.
     */
    override fun beforeRateMix(screenState: MixDetailsState, vararg params: Any) {
        screenState.switchMixLikedState()
    }

    /**
     * Requires a non-null mixInfo, since the !! throws otherwise. It emits the use case's response
     * only after the cache update finishes, and a cache failure fails the whole Single.
     */
    override fun rateMix(screenState: MixDetailsState): Single<Any> {
        return rateContestMixUseCase.invoke(
            input = RateContestMixParams(
                contestId = screenState.contestId,
                mixId = screenState.mixInfo!!.id,
                isLiked = screenState.mixInfo!!.isLiked,
            )
        ).flatMap {
            screenState.mixInfo = screenState.mixInfo?.copy(likesCount = it.likeCount)
            getUpdateCachedMixCompletable(screenState)
                .andThen(Single.just(it))
        }
    }

    override fun onRateSuccess(screenState: MixDetailsState, response: Any) {
        super.onRateSuccess(screenState, response)
        // The cast assumes the response is the MixLikeInfo that rateMix emitted.
        screenState.mixInfo = screenState.mixInfo?.copy(
            likesCount = (response as MixLikeInfo).likeCount,
            tobaccos = screenState.tobaccosData,
        )
        screenState.setHardnessData()
    }

    /**
     * Undoes the toggle made in beforeRateMix.
     */
    override fun onRateMixFailed(screenState: MixDetailsState) {
        screenState.switchMixLikedState()
    }
}
