/*
 * Exposes the tastes list as a use case with no input; invoke calls the repository with no
 * arguments, so the default REMOTE_WITH_CACHE strategy is always used.
 */
package ru.obletro.i_tastes.use_cases

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.tastes.TasteInfo
import ru.obletro.i_network.use_case.NoInputsObservableUseCase
import ru.obletro.i_tastes.repository.TastesRepository

class GetAllTastesUseCase @Inject constructor(
    private val tastesRepository: TastesRepository
) : NoInputsObservableUseCase<List<TasteInfo>>() {

    override fun invoke(): Observable<List<TasteInfo>> {
        return tastesRepository.getAllTastes()
    }
}
