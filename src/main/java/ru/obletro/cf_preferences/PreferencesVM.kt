/*
 * Drives a paged preference-picking screen: it loads brands and tastes, and in edit mode also the
 * user's saved preferences. Selections and the current page live in one mutable PreferencesState,
 * which is re-rendered after each change. Next moves through the pages until the last one. From
 * there it either saves the selections and navigates, or in mixer mode opens the mix results
 * screen directly. The route's ScreenActionType picks the analytics flow type, whether saved
 * preferences are loaded and where the screen goes when done.
 */
package ru.obletro.cf_preferences

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.action_type.ScreenActionType
import ru.obletro.base_ui.navigation.data.MixResultTypeData
import ru.obletro.base_ui.navigation.fragment.MainRoute
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute
import ru.obletro.base_ui.navigation.fragment.PreferencesRoute
import ru.obletro.base_ui.navigation.result.MixerResult
import ru.obletro.cf_preferences.data.PreferencesData
import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.rx.combineLatestDelayError
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.preferences.PreferenceInfo
import ru.obletro.domain.tastes.TasteInfo
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_analytics.data.PREFERENCES_FLOW_TYPE
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase
import ru.obletro.i_preferences.use_cases.AddPreferencesParams
import ru.obletro.i_preferences.use_cases.UpdatePreferencesUseCase
import ru.obletro.i_tastes.use_cases.GetAllTastesUseCase

class PreferencesVM @Inject constructor(
    deps: CoreVMDependencies,
    private val route: PreferencesRoute,
    @Named("global_router")
    private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val updatePreferencesUseCase: UpdatePreferencesUseCase,
    private val getAllTastesUseCase: GetAllTastesUseCase,
    private val getAllBrandsUseCase: GetAllBrandsUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val analyticsInteractor: AnalyticsInteractor
) : CoreVM<PreferencesState>(deps) {

    /**
     * Single state instance, changed in place and handed to render each time; its action type
     * comes from the route and fixes the screen's mode for the view model's lifetime.
     */
    private val screenState = PreferencesState(route.screenActionType)

    /**
     * Starts as an empty disposable so the first subscribeToPageSelection call can dispose it
     * without a null check.
     */
    private var pageSelectionDisposable: Disposable = Disposables.empty()

    init {
        // Forwards fragment results from the screen events manager to handleFragmentResult, which
        // reacts only to the mix results request key.
        deps.screenEventsManager.registerParentListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleFragmentResult(event)
            }
        })
    }

    override fun onFirstLoad() {
        // Passing true sends the first-open analytics event; onNextClick sends the second-open
        // event when Next moves forward from a page that is not the last.
        trackPreferencesScreenOpenEvent(true)
        getBrandsAndTastes()
    }

    fun onBackClick() {
        // When isLastPage is false, back leaves the screen through the global router; when it is
        // true, back moves one page earlier instead of exiting.
        if (!screenState.isLastPage()) {
            exitScreen()
        } else {
            openPreviousPage()
        }
    }

    fun onTagItemClick(item: PreferencesItemData) {
        // The toggle changes only the shared state, so the view sees it only after the render that
        // follows.
        screenState.toggleItemSelection(item)
        render(screenState)
    }


    fun onNextClick() {
        // On the last page, brand analytics go out before saving or navigating. Otherwise the page
        // index advances, brands are filtered by the selected hardness and the taste and hardness
        // selections are tracked.
        if (screenState.isLastPage()) {
            trackPreferencesScreenSecondSelect()
            onPreferencesSelected()
        } else {
            screenState.incrementCurrentPagePosition()
            screenState.filterBrandsBySelectedHardness()
            trackPreferencesScreenFirstSelectEvent()
            trackPreferencesScreenOpenEvent(false)
            render(screenState)
        }
    }

    fun subscribeToPageSelection(observable: Observable<Int>) {
        // Disposing first keeps only one page stream subscribed when the view supplies a new
        // observable.
        pageSelectionDisposable.dispose()
        // The filter drops positions equal to the stored index, so a page the state already holds
        // does not cause another render.
        pageSelectionDisposable = observable
            .filter { it != screenState.mCurrentPageIndex }
            .subscribeMain {
                screenState.mCurrentPageIndex = it
                render(screenState)
            }
    }

    private fun openPreviousPage() {
        screenState.decrementCurrentPagePosition()
        render(screenState)
    }

    private fun updatePreferences() {
        // Loading is shown before the request; success and error both reset it to NONE, and only
        // success moves on.
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)

        updatePreferencesUseCase.invoke(
            AddPreferencesParams(
                brandsIds = screenState.getSelectedBrandsIds(),
                hardness = screenState.getSelectedHardness(),
                tastesIds = screenState.getSelectedTastes()
            )
        ).subscribeIOHandleError({
            screenState.loadingState = BaseLoadingState.LOADING.NONE
            render(screenState)
            // Navigation waits for the save to complete, so a failed save keeps the user on this
            // screen.
            openNextScreen()
        }, {
            screenState.loadingState = BaseLoadingState.LOADING.NONE
            render(screenState)
        })
    }

    private fun getBrandsAndTastes() {
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)

        // distinctUntilChanged skips an emission equal to the previous PreferencesData, so
        // identical data is not applied to the state again.
        getDataObservable()
            .distinctUntilChanged()
            .subscribeIOHandleError({
                screenState.setPreferencesData(it)
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
            }, {
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
            })
    }

    private fun openNextScreen() {
        // FIRST_SETUP makes the main screen the new root, EDIT returns to the caller with a
        // result, and FOR_MIXER pushes the mix results screen.
        when (screenState.screenActionType) {
            ScreenActionType.FIRST_SETUP -> openMainScreen()
            ScreenActionType.EDIT -> goBackWithResult()
            ScreenActionType.FOR_MIXER -> openMixResultScreen()
        }
    }

    private fun openMainScreen() {
        globalRouter.newRootScreen(
            MainRoute
                .withDefaultAnim()
        )
    }

    private fun openMixResultScreen() {
        // REQUEST_SHOW_MIXES is the key handleFragmentResult matches when the mix results screen
        // answers.
        globalRouter.navigateTo(
            MixesResultRoute(
                requestKey = REQUEST_SHOW_MIXES,
                mixTypeData = MixResultTypeData.createForPreference(
                    preferenceInfo = screenState.getSelectedPreferences()
                )
            ).withDefaultAnim()
        )
    }

    private fun exitScreen() {
        globalRouter.exit()
    }

    private fun getDataObservable(): Observable<PreferencesData> {
        // Brands and tastes come from two use cases and are merged by createPreferencesData; the
        // scheduler is supplied through a lambda.
        var observable = combineLatestDelayError(
            { schedulersProvider.parallelWorkerScheduler },
            getAllBrandsUseCase.invoke(),
            getAllTastesUseCase.invoke(),
            ::createPreferencesData
        )
        // In edit mode the user's saved preferences are attached to the loaded data
        if (screenState.screenActionType == ScreenActionType.EDIT) {
            // zip pairs emissions by position, so each combined PreferencesData waits for a
            // matching user-preferences emission and carries it in userPreferences.
            observable = Observable.zip(
                observable,
                accountInteractor.getUserPreferences().toObservable(),
                { preferencesData: PreferencesData, userPreferences: PreferenceInfo ->
                    preferencesData.copy(userPreferences = userPreferences)
                }
            )
        }
        return observable
    }

    private fun createPreferencesData(brands: List<BrandInfo>, tastes: List<TasteInfo>) =
        PreferencesData(
            brands = brands,
            tastes = tastes
        )

    private fun onPreferencesSelected() {
        // FIRST_SETUP and EDIT save through updatePreferences, which navigates only after success;
        // FOR_MIXER saves nothing and navigates at once.
        when (screenState.screenActionType) {
            ScreenActionType.FIRST_SETUP -> updatePreferences()
            ScreenActionType.EDIT -> updatePreferences()
            ScreenActionType.FOR_MIXER -> openNextScreen()
        }
    }

    private fun handleFragmentResult(event: OnFragmentResult) {
        // Both the request key and the result type must match; any other result is ignored.
        if (event.requestCode == REQUEST_SHOW_MIXES &&
            MixerResult.extractResult(event.data) is MixerResult.ClearSelectedConfigurations
        ) {
            screenState.clearSelectedPreferences()
        }
    }

    private fun goBackWithResult() {
        // Exits with the request key taken from the route, so the caller can tell which screen
        // returned.
        globalRouter.exitWithFragmentResult(route.requestKey)
    }

    private fun trackPreferencesScreenOpenEvent(isFirst: Boolean) {
        // Maps the mode to the analytics flow type: FIRST_SETUP to ONBOARDING, EDIT to CHANGE,
        // FOR_MIXER to MIXER.
        val type = when (screenState.screenActionType) {
            ScreenActionType.FIRST_SETUP -> PREFERENCES_FLOW_TYPE.ONBOARDING
            ScreenActionType.EDIT -> PREFERENCES_FLOW_TYPE.CHANGE
            ScreenActionType.FOR_MIXER -> PREFERENCES_FLOW_TYPE.MIXER
        }
        if (isFirst) {
            analyticsInteractor.trackPreferencesScreenFirstOpenEvent(type)
        } else {
            analyticsInteractor.trackPreferencesScreenSecondOpenEvent(type)
        }
    }

    private fun trackPreferencesScreenFirstSelectEvent() {
        // Sent when Next moves forward from a page that is not the last, with the tastes and
        // hardness selected so far.
        analyticsInteractor.trackPreferencesScreenFirstSelectEvent(
            flavours = screenState.getSelectedTastes(),
            hardness = screenState.getSelectedHardness()
        )
    }

    private fun trackPreferencesScreenSecondSelect() {
        // Sent only when Next is pressed on the last page, before the save or navigation.
        analyticsInteractor.trackPreferencesScreenSecondSelectEvent(
            brandsIds = screenState.getSelectedBrandsIds(),
            brandsNames = screenState.getSelectedBrandsNames()
        )
    }
}
