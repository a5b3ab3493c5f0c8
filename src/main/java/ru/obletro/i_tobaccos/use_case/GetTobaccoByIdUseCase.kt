/*
 * Looks up a single tobacco by its id. It returns the Observable from
 * TobaccosRepository.getTobaccoById unchanged, so a missing id is handled only as that repository
 * handles it.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.i_network.use_case.OneInputObservableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class GetTobaccoByIdUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : OneInputObservableUseCase<Long, TobaccoInfo>() {

    override fun invoke(tobaccoId: Long): Observable<TobaccoInfo> {
        return tobaccosRepository.getTobaccoById(tobaccoId)
    }

}
