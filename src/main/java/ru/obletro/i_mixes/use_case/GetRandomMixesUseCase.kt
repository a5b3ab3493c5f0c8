/*
 * Turns a user's preferences into a random mixes request. Taste ids and hardness pass through
 * unchanged, while the brand list is normalized before the repository call.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.preferences.PreferenceInfo
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_mixes.request.RandomMixesRequest
import ru.obletro.i_network.use_case.OneInputObservableUseCase

class GetRandomMixesUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputObservableUseCase<PreferenceInfo, List<MixInfo>>() {

    override operator fun invoke(preferenceInfo: PreferenceInfo): Observable<List<MixInfo>> {
        // An empty brandIds list is sent as null rather than an empty list; for example, [] sends
        // null and [4, 7] sends [4, 7].
        return mixesRepository.getRandomMixes(
            RandomMixesRequest(
                preferenceInfo.tasteIds,
                preferenceInfo.hardness,
                if (preferenceInfo.brandIds.isEmpty()) null else preferenceInfo.brandIds
            )
        )
    }
}
