/*
 * Waits one second, then makes sure an account token exists, requesting a temporary one if none is
 * stored, and then loads the user profile. A loading state is rendered while this runs. On
 * success, the navigation root is replaced with the intro, preferences or main screen, chosen from
 * the current progress. On failure, the loader is cleared without navigating, so the user stays on
 * the splash screen. A single SplashState instance is mutated and re-rendered at each step.
 */
package ru.obletro.f_splash

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.action_type.ScreenActionType
import ru.obletro.base_ui.navigation.fragment.IntroRoute
import ru.obletro.base_ui.navigation.fragment.MainRoute
import ru.obletro.base_ui.navigation.fragment.PreferencesRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_navigation.core.route.Route
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_progress.data.PROGRESS_STATE
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase
import ru.obletro.message_controller.MessageController

/**
 * Milliseconds the splash waits before the token check begins.
 */
private const val TRANSITION_DELAY = 1000L

class SplashVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val messageController: MessageController,
    private val getCurrentProgressUseCase: GetCurrentProgressUseCase
) : CoreVM<SplashState>(deps) {

    /**
     * The same object is reused for every render, with only its loadingState changed in place.
     */
    private val screenState = SplashState()

    /**
     * Recomputed on every read, so it reflects progress at the moment of navigation; for example,
     * PREFERENCES yields a PreferencesRoute with FIRST_SETUP.
     */
    private val nextRoute: Route
        get() = when (getCurrentProgressUseCase()) {
            PROGRESS_STATE.INTRO -> IntroRoute
            PROGRESS_STATE.PREFERENCES -> PreferencesRoute("", ScreenActionType.FIRST_SETUP)
            PROGRESS_STATE.COMPLETED -> MainRoute
        }

    override fun onFirstLoad() {
        checkUserTokenAfterDelay()
    }

    override fun onHandleError(e: Throwable) {
        // -2: the snack stays until dismissed
        messageController.showSnack(R.string.no_internet_error, duration = -2)
    }

    private fun checkUserTokenAfterDelay() {
        // Observable.timer emits once after TRANSITION_DELAY, so the check runs a single time.
        Observable.timer(TRANSITION_DELAY, TimeUnit.MILLISECONDS)
            .subscribeMain { checkUserTokenAndProfile() }
    }

    private fun checkUserTokenAndProfile() {
        // The temporary token's value is discarded; only whether the request completes matters.
        val getToken = if (!accountInteractor.hasToken) {
            accountInteractor.getTempToken().ignoreElement()
        } else {
            Completable.complete()
        }

        val getProfile = accountInteractor.getUserProfile().ignoreElements()

        // The loader is shown before the chain starts, and both result branches reset it to NONE.
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)

        // Completable.defer postpones subscribing to getProfile until getToken completes, so the
        // profile is requested only after any temporary token has been obtained.
        getToken
            .andThen(Completable.defer { getProfile })
            .subscribeIOHandleError(
                {
                    screenState.loadingState = BaseLoadingState.LOADING.NONE
                    render(screenState)
                    // Navigation happens only in the success branch; the failure branch just hides
                    // the loader.
                    navigateToNextScreen()
                },
                {
                    screenState.loadingState = BaseLoadingState.LOADING.NONE
                    render(screenState)
                }
            )
    }

    private fun navigateToNextScreen() {
        globalRouter.newRootScreen(nextRoute.withDefaultAnim())
    }

}
