/*
 * Adds the given tobacco to the user's tobaccos. It passes the tobacco straight to
 * TobaccosRepository.addUserTobacco and returns that Completable unchanged, with no checks or
 * mapping of its own.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Completable
import javax.inject.Inject
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.i_network.use_case.OneInputCompletableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class AddUserTobaccoUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : OneInputCompletableUseCase<TobaccoInfo>() {

    override fun invoke(tobaccoInfo: TobaccoInfo): Completable {
        return tobaccosRepository.addUserTobacco(tobaccoInfo)
    }

}
