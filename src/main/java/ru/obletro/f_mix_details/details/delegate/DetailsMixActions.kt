/*
 * Rates a mix with a numeric score. The new user rate is applied to the screen state before the
 * request and the old one is restored if the request fails. The server's average and count replace
 * the local values in rateMix and again in onRateSuccess, with the cache updated in between.
 * oldRate is instance state shared by beforeRateMix and onRateMixFailed, so it holds one pending
 * rate at a time.
 */
package ru.obletro.f_mix_details.details.delegate

import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.domain.mixes.MixRateInfo
import ru.obletro.f_mix_details.details.MixDetailsState
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_mixes.use_case.RateMixParams
import ru.obletro.i_mixes.use_case.RateMixUseCase
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase

class DetailsMixActions @Inject constructor(
    analyticsInteractor: AnalyticsInteractor,
    private val rateMixUseCase: RateMixUseCase,
    updateCachedMixUseCase: UpdateCachedMixUseCase
) : BaseMixActionsDelegate(updateCachedMixUseCase, analyticsInteractor) {
    /**
     * -1.0 means no saved rate. It is set by beforeRateMix and cleared only by onRateMixFailed.
     */
    private var oldRate = -1.0

    override fun beforeRateMix(screenState: MixDetailsState, vararg params: Any) {
        // Expects params[0] to be an Int. For example, 4 becomes userRate 4.0, while oldRate keeps
        // the previous value, say 3.0.
        val rate = params[0] as Int
        oldRate = screenState.mixInfo!!.userRate
        screenState.mixInfo = screenState.mixInfo?.copy(
            userRate = rate.toDouble(),
            tobaccos = screenState.tobaccosData,
        )
    }

    override fun rateMix(screenState: MixDetailsState): Single<Any> {
        return rateMixUseCase.invoke(
            RateMixParams(
                mixId = screenState.mixInfo!!.id,
                rate = screenState.mixInfo!!.userRate,
            )
        ).flatMap {
            (it as? MixRateInfo)?.let { info ->
                screenState.mixInfo =
                    screenState.mixInfo?.copy(averageRate = info.rate, ratesCount = info.rateCount)
            }
            // Runs even when the response is not a MixRateInfo; the cache then gets the new
            // userRate with the old average.
            getUpdateCachedMixCompletable(screenState)
                .andThen(Single.just(it))
        }
    }

    override fun onRateSuccess(screenState: MixDetailsState, response: Any) {
        super.onRateSuccess(screenState, response)
        with(response as MixRateInfo) {
            screenState.mixInfo =
                screenState.mixInfo?.copy(averageRate = rate, ratesCount = rateCount)
        }
        screenState.setHardnessData()
    }

    override fun onRateMixFailed(screenState: MixDetailsState) {
        // A later failure with nothing saved returns here. Otherwise it restores the saved rate,
        // for example 3.0, and resets the marker.
        if (oldRate == -1.0) return
        screenState.mixInfo = screenState.mixInfo?.copy(userRate = oldRate)
        oldRate = -1.0
    }
}
