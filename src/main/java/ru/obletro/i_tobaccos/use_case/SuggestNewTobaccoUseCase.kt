/*
 * Sends a suggestion for a new tobacco. It passes SuggestTobaccoInfo unchanged to
 * TobaccosRepository.suggestNewTobacco and returns that Completable, with no checks on the
 * suggestion here.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Completable
import javax.inject.Inject
import ru.obletro.domain.tobaccos.SuggestTobaccoInfo
import ru.obletro.i_network.use_case.OneInputCompletableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class SuggestNewTobaccoUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : OneInputCompletableUseCase<SuggestTobaccoInfo>() {

    override fun invoke(suggestTobaccoInfo: SuggestTobaccoInfo): Completable {
        return tobaccosRepository.suggestNewTobacco(suggestTobaccoInfo)
    }

}
