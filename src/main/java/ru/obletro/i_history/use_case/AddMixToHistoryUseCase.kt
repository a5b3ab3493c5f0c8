/*
 * Use case that forwards a mix id straight to the history repository and returns its Completable
 * for adding that mix, with no logic of its own.
 */
package ru.obletro.i_history.use_case

import io.reactivex.Completable
import ru.obletro.i_history.repository.HistoryRepository
import ru.obletro.i_network.use_case.OneInputCompletableUseCase
import javax.inject.Inject

class AddMixToHistoryUseCase @Inject constructor(

    private val historyRepository: HistoryRepository
) : OneInputCompletableUseCase<Long>() {

    override fun invoke(input: Long): Completable = historyRepository.addMixToHistory(input)
}
