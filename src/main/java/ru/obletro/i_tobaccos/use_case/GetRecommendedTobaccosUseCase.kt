/*
 * Fetches recommended tobaccos for a brand id from TobaccosRepository.getRecommendedTobaccos. The
 * result is a list of RecommendedTobaccosInfo, each pairing a replaced tobacco id with its
 * recommended tobaccos.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.tobaccos.RecommendedTobaccosInfo
import ru.obletro.i_network.use_case.OneInputObservableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class GetRecommendedTobaccosUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : OneInputObservableUseCase<Long, List<RecommendedTobaccosInfo>>() {

    override fun invoke(brandId: Long): Observable<List<RecommendedTobaccosInfo>> {
        return tobaccosRepository.getRecommendedTobaccos(brandId)
    }

}
