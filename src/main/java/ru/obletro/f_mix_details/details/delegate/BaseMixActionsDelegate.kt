/*
 * Shared rating behaviour for the mix details delegates. After a successful rate it sends an
 * analytics event. It also builds a Completable that writes the screen's current like, rating,
 * favorite and tobacco values into the cached copy of the mix. Subclasses chain that Completable
 * inside their rate request, so the cache matches the server response before the Single emits.
 */
package ru.obletro.f_mix_details.details.delegate

import io.reactivex.Completable
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_mix_details.details.MixDetailsState
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_mixes.use_case.UpdateCachedMixParams
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase

abstract class BaseMixActionsDelegate(
    private val updateCachedMixUseCase: UpdateCachedMixUseCase,
    private val analyticsInteractor: AnalyticsInteractor,
) : MixActionsDelegate {
    override fun onRateSuccess(screenState: MixDetailsState, response: Any) {
        trackMixScreenRateEvent(screenState)
    }

    /**
     * Returns an already completed Completable when mixInfo is null, so callers can always chain
     * andThen. The lambda copies the cached mix and overwrites only the listed fields: rating and
     * like values come from mixInfo as captured here, while tobaccos are read from screenState
     * when the lambda runs.
     */
    protected fun getUpdateCachedMixCompletable(screenState: MixDetailsState): Completable =
        screenState.mixInfo?.let { mixInfo ->
            updateCachedMixUseCase.invoke(
                UpdateCachedMixParams(
                    mixId = mixInfo.id,
                    update = { it: MixInfo ->
                        val favorite = mixInfo.isFavorite
                        val averageRate = mixInfo.averageRate
                        val userRate = mixInfo.userRate
                        val ratesCount = mixInfo.ratesCount

                        it.copy(
                            likesCount = mixInfo.likesCount,
                            isLiked = mixInfo.isLiked,
                            averageRate = averageRate,
                            userRate = userRate,
                            ratesCount = ratesCount,
                            tobaccos = screenState.tobaccosData,
                            isFavorite = favorite,
                        )
                    }
                )
            )
        } ?: Completable.complete()

    /**
     * Does nothing when mixInfo is null.
     */
    private fun trackMixScreenRateEvent(screenState: MixDetailsState) {
        screenState.mixInfo?.let {
            analyticsInteractor.trackMixScreenRateEvent(
                it.id,
                it.name,
                it.userRate
            )
        }
    }
}
