/*
 * Reads the stored progress state by passing the call straight to ProgressStorage; invoking the
 * instance is its whole API.
 */
package ru.obletro.i_progress.use_case

import javax.inject.Inject

import ru.obletro.i_progress.data.PROGRESS_STATE
import ru.obletro.i_progress.storage.ProgressStorage

class GetCurrentProgressUseCase @Inject constructor(private val progressStorage: ProgressStorage) {
    operator fun invoke(): PROGRESS_STATE = progressStorage.getProgressState()
}
