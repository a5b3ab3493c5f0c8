/*
 * Exposes how many tobaccos the user has as a Flowable of Int. It comes straight from
 * TobaccosRepository.getUserTobaccosCount, with nothing added here.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Flowable
import javax.inject.Inject
import ru.obletro.i_network.use_case.NoInputsFlowableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class GetUserTobaccosCountUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : NoInputsFlowableUseCase<Int>() {

    override fun invoke(): Flowable<Int> {
        return tobaccosRepository.getUserTobaccosCount()
    }

}
