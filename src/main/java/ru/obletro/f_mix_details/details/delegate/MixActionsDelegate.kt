/*
 * Declares the rating flow a mix details screen drives: a local change first, then the request,
 * then success or failure handling, all on the shared MixDetailsState.
 */
package ru.obletro.f_mix_details.details.delegate

import io.reactivex.Single
import ru.obletro.f_mix_details.details.MixDetailsState

interface MixActionsDelegate {
    fun beforeRateMix(screenState: MixDetailsState, vararg params: Any)
    fun rateMix(screenState: MixDetailsState): Single<Any>
    fun onRateMixFailed(screenState: MixDetailsState)
    fun onRateSuccess(screenState: MixDetailsState, response: Any)
}
