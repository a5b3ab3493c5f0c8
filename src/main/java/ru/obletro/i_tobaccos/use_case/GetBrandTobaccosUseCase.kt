/*
 * Loads the tobaccos of a single brand. It passes brandId to TobaccosRepository.getBrandTobaccos
 * and returns that Observable list of TobaccoInfo unchanged, with no filtering or sorting here.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.i_network.use_case.OneInputObservableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class GetBrandTobaccosUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : OneInputObservableUseCase<Long, List<TobaccoInfo>>() {

    override fun invoke(brandId: Long): Observable<List<TobaccoInfo>> {
        return tobaccosRepository.getBrandTobaccos(brandId)
    }

}
