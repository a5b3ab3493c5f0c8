/*
 * Clears the user's tobacco cache. It returns the Completable from
 * TobaccosRepository.clearUserTobaccosCache as it is, so it does nothing extra before or after
 * that call.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Completable
import javax.inject.Inject
import ru.obletro.i_network.use_case.NoInputsCompletableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class ClearUserTobaccosCacheUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : NoInputsCompletableUseCase() {

    override fun invoke(): Completable {
        return tobaccosRepository.clearUserTobaccosCache()
    }

}
