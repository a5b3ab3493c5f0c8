/*
 * Streams the user's tobacco list as a Flowable from TobaccosRepository.getUserTobaccosFlowable.
 * This sits beside GetUserTobaccosUseCase, which returns the same kind of list as an Observable.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Flowable
import javax.inject.Inject
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.i_network.use_case.NoInputsFlowableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class GetUserTobaccosFlowableUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : NoInputsFlowableUseCase<List<TobaccoInfo>>() {

    override fun invoke(): Flowable<List<TobaccoInfo>> {
        return tobaccosRepository.getUserTobaccosFlowable()
    }

}
