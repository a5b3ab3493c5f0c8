/*
 * Drives the onboarding screen by keeping one IntroState instance, changing it and re-rendering
 * it. The first load tracks an analytics event and renders the initial state. Next clicks and
 * swipes on the pager move the index. Completing the intro, either by tapping next on the last
 * page or by skipping, saves the PREFERENCES progress and replaces the navigation root with the
 * preferences screen in first-setup mode.
 */
package ru.obletro.f_intro

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.action_type.ScreenActionType
import ru.obletro.base_ui.navigation.fragment.PreferencesRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_progress.data.PROGRESS_STATE
import ru.obletro.i_progress.use_case.SetProgressUseCase

class IntroVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val setProgressUseCase: SetProgressUseCase,
    private val analyticsInteractor: AnalyticsInteractor
) : CoreVM<IntroState>(deps) {

    /**
     * This single mutable instance is changed and passed to render after every change.
     */
    private val screenState = IntroState()
    private var pageSelectionDisposable: Disposable = Disposables.empty()

    override fun onFirstLoad() {
        analyticsInteractor.trackOnboardingScreenOpenEvent()
        render(screenState)
    }

    fun subscribeToPageSelection(observable: Observable<Int>) {
        // Any previous subscription is disposed first, so calling this again for a new pager
        // leaves only one active subscription.
        pageSelectionDisposable.dispose()
        // ignore selections of the page that is already current
        val uniquePosition = observable
            .filter { it != screenState.mCurrentPageIndex }
        // A new index from a swipe replaces the stored index. For example, swiping from page 0 to
        // page 2 stores 2 and renders the last-page buttons.
        pageSelectionDisposable = subscribeMain(uniquePosition) {
            screenState.mCurrentPageIndex = it
            render(screenState)
        }
    }

    fun onNextClick() {
        // On the last page, next finishes the intro. Otherwise it moves forward one page, for
        // example from index 0 to index 1.
        if (screenState.isLastPage()) {
            onIntroCompleted()
        } else {
            screenState.incrementCurrentPosition()
            render(screenState)
        }
    }

    fun onSkipClick() {
        onIntroCompleted()
    }

    private fun onIntroCompleted() {
        // The progress is saved before navigating, and newRootScreen then replaces the current
        // screen stack with the preferences route.
        setProgressUseCase(PROGRESS_STATE.PREFERENCES)
        globalRouter.newRootScreen(
            PreferencesRoute("", ScreenActionType.FIRST_SETUP)
                .withDefaultAnim()
        )
    }
}
