/*
 * Use case with no input that hands back the history repository's Completable for clearing
 * history, without transforming or wrapping it.
 */
package ru.obletro.i_history.use_case

import io.reactivex.Completable
import ru.obletro.i_history.repository.HistoryRepository
import ru.obletro.i_network.use_case.NoInputsCompletableUseCase
import javax.inject.Inject

class ClearHistoryUseCase @Inject constructor(

    private val historyRepository: HistoryRepository
) : NoInputsCompletableUseCase() {

    override fun invoke(): Completable = historyRepository.clearHistory()
}
