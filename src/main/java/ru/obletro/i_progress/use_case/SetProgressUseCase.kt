/*
 * Saves the given progress state through ProgressStorage; operator invoke lets callers call the
 * instance like a function.
 */
package ru.obletro.i_progress.use_case

import javax.inject.Inject

import ru.obletro.i_progress.data.PROGRESS_STATE
import ru.obletro.i_progress.storage.ProgressStorage

class SetProgressUseCase @Inject constructor(private val progressStorage: ProgressStorage) {
    operator fun invoke(progressState: PROGRESS_STATE) = progressStorage.setProgressState(progressState)
}
