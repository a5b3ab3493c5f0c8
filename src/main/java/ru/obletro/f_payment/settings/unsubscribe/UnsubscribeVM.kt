/*
 * Feeds UnsubscribeFragment. It takes the mode from the injected route into one mutable state,
 * loads the local user profile on first load and renders it, and exits through the global router
 * on back.
 */
package ru.obletro.f_payment.settings.unsubscribe

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.i_account.AccountInteractor

class UnsubscribeVM @Inject constructor(
    coreVMDependencies: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    unsubscribeRoute: UnsubscribeRoute,
    private val accountInteractor: AccountInteractor
): CoreVM<UnsubscribeState>(coreVMDependencies) {

    private val screenState = UnsubscribeState(unsubscribeRoute.unsubscribeMode)

    override fun onFirstLoad() {
        // The state is rendered only after the profile arrives, with the mode already fixed from
        // the route.
        accountInteractor.localUserProfile
            .subscribeIOHandleError({
                screenState.userInfo = it
                render(screenState)
            })
    }

    fun onBackClick() {
        globalRouter.exit()
    }

    fun onCancelSubscriptionClicked() {
    }
}
