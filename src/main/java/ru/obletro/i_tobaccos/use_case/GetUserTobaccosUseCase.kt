/*
 * Gets the user's tobacco list as an Observable from TobaccosRepository.getUserTobaccos. This sits
 * beside GetUserTobaccosFlowableUseCase, which returns the same kind of list as a Flowable.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.i_network.use_case.NoInputsObservableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class GetUserTobaccosUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : NoInputsObservableUseCase<List<TobaccoInfo>>() {

    override fun invoke(): Observable<List<TobaccoInfo>> {
        return tobaccosRepository.getUserTobaccos()
    }

}
