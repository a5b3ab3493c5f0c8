/*
 * Gates paid content behind registration: a click subscribes to the locally stored user profile on
 * the worker scheduler and, back on the main scheduler, either opens the auth-required route with
 * the TryPro purpose for an unregistered user or runs the caller's action. Mix access goes through
 * the same check only when the mix is paid, and a free mix runs the action at once. All calls
 * share one disposable field, so each new click cancels a profile lookup still in flight.
 */
package ru.obletro.cf_auth_required.delegate

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.cf_auth_required.AuthRequiredRoute
import ru.obletro.cf_auth_required.data.AuthPurpose
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_account.AccountInteractor

class BasePaidContentDelegate @Inject constructor(
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val schedulersProvider: SchedulersProvider,
) : PaidContentDelegate {

    /**
     * Starts already disposed, so the dispose() at the top of the first click does nothing.
     */
    private var localUserProfileDisposable: Disposable = Disposables.disposed()

    override fun onPaidContentClick(
        authRequiredRequestKey: String,
        paidContentSource: String,
        subscribedUserAction: () -> Unit,
    ) {
        // Cancelling the previous lookup stops two quick clicks from both running the action or
        // both opening auth.
        localUserProfileDisposable.dispose()
        // If the profile stream errors, the empty error handler drops it and neither auth nor the
        // action runs.
        localUserProfileDisposable = accountInteractor
            .localUserProfile
            .subscribeOn(schedulersProvider.worker())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { profile ->
                    when {
                        !profile.isRegistered -> openAuthFlow(authRequiredRequestKey)
                        else -> subscribedUserAction.invoke()
                    }
                },
                { }
            )
    }

    override fun grantAccessToMixIfHasSubscription(
        authRequiredRequestKey: String,
        paidContentSource: String,
        mixInfo: MixInfo,
        action: () -> Unit,
    ) {
        // A free mix skips the profile lookup and runs the action synchronously.
        if (mixInfo.isPaid) {
            onPaidContentClick(authRequiredRequestKey, paidContentSource, action)
        } else {
            action.invoke()
        }
    }

    private fun openAuthFlow(authRequiredRequestKey: String) {
        globalRouter.navigateTo(
            AuthRequiredRoute(
                authRequiredRequestKey,
                AuthPurpose.TryPro,
            )
        )
    }
}
