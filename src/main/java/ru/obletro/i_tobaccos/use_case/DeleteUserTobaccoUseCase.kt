/*
 * Deletes one of the user's tobaccos by its id. The id goes unchanged to
 * TobaccosRepository.deleteUserTobacco, and that call's Completable is returned, with no check of
 * the id here.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Completable
import javax.inject.Inject
import ru.obletro.i_network.use_case.OneInputCompletableUseCase
import ru.obletro.i_tobaccos.repository.TobaccosRepository

class DeleteUserTobaccoUseCase @Inject constructor(
        private val tobaccosRepository: TobaccosRepository
) : OneInputCompletableUseCase<Long>() {

    override fun invoke(tobaccoId: Long): Completable {
        return tobaccosRepository.deleteUserTobacco(tobaccoId)
    }
}
