/*
 * Use case that reads history from the repository and emits it as a plain list of mixes, most
 * recently viewed first.
 */
package ru.obletro.i_history.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_history.repository.HistoryRepository
import ru.obletro.i_network.use_case.NoInputsObservableUseCase

class GetHistoryMixesUseCase @Inject constructor(

    private val historyRepository: HistoryRepository
) : NoInputsObservableUseCase<List<MixInfo>>() {

    /**
     * Each emission is sorted by lookTimestamp descending before timestamps are dropped, so
     * timestamps 5, -1, 9 give mixes in the order 9, 5, -1.
     */
    override fun invoke(): Observable<List<MixInfo>> = historyRepository.getHistory()
        .map { reversedHistory ->
            reversedHistory.sortedByDescending { it.lookTimestamp }.map { it.mixInfo }
        }
}
