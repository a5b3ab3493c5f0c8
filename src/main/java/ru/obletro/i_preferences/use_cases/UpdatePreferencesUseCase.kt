/*
 * Sends the user's chosen brands, hardness and tastes to the account interactor as a
 * PutPreferencesRequest, then sets the progress state to COMPLETED once that update finishes.
 */
package ru.obletro.i_preferences.use_cases

import io.reactivex.Completable
import javax.inject.Inject
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_account.request.PutPreferencesRequest
import ru.obletro.i_network.use_case.OneInputCompletableUseCase
import ru.obletro.i_progress.data.PROGRESS_STATE
import ru.obletro.i_progress.use_case.SetProgressUseCase

class UpdatePreferencesUseCase @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val setProgressUseCase: SetProgressUseCase
) : OneInputCompletableUseCase<AddPreferencesParams>() {
    override fun invoke(input: AddPreferencesParams): Completable {
        // The progress update runs only when the returned Completable is subscribed to and
        // completes; an error from the request leaves the progress unchanged.
        return accountInteractor.updateUserPreferences(
            PutPreferencesRequest(
                input.brandsIds,
                input.hardness,
                input.tastesIds
            )
        ).doOnComplete { setProgressUseCase.invoke(PROGRESS_STATE.COMPLETED) }
    }
}
