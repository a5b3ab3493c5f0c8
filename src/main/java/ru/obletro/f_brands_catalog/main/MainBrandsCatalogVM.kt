/*
 * Runs a catalog screen that shows either a brand list or one brand's tobacco list, switching
 * between them with a global router and recording each step in a mixer flow wizard. Building the
 * view model subscribes to mixer contents, brand clicks and wizard events, and logs one
 * catalog-open analytics event; the host then calls openInitialScreen to show the first screen.
 * One mutable state object is shared by every handler and rendered again after each change. Search
 * text arrives as an Observable, and each value goes to the brand or the tobacco search use case,
 * depending on which list is open.
 */
package ru.obletro.f_brands_catalog.main

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.obletro.base_ui.flow_wizard.core.Back
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.data.MainBrandsCatalogScreenType
import ru.obletro.base_ui.navigation.fragment.MainBrandsCatalogRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.brands_catalog.BrandsCatalogRoute
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogRoute
import ru.obletro.f_brands_catalog.user_tobaccos_tooltips.main.MainUserTobaccosCatalogTooltipRoute
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_brand.use_case.OnBrandClickUseCase
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase
import ru.obletro.i_tooltips.data.TooltipType
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase

class MainBrandsCatalogVM @Inject constructor(
    deps: CoreVMDependencies,
    private val analyticsInteractor: AnalyticsInteractor,
    private val onBrandSearchQueryUpdatedUseCase: OnBrandSearchQueryUpdatedUseCase,
    private val onBrandClickUseCase: OnBrandClickUseCase,
    private val fragmentRouter: GlobalRouter,
    private val route: MainBrandsCatalogRoute,
    private val onTobaccoSearchQueryUpdatedUseCase: OnTobaccoSearchQueryUpdatedUseCase,
    private val onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase,
    private val setTooltipShowUseCase: SetTooltipShowUseCase,
    private val needShowTooltipUseCase: NeedShowTooltipUseCase,
    private val wizard: CoreWizard<MixerFlowStep>,
) : CoreVM<MainBrandsCatalogState>(
    deps
) {

    /**
     * Mutated in place by every handler, passed to render after changes, and written to or read
     * from a Bundle by saveState and restoreState.
     */
    private val screenState = MainBrandsCatalogState()

    /**
     * All three start as already-disposed placeholders, so the dispose() call before the first
     * subscription does nothing.
     */
    private var searchQueryChangeDisposable: Disposable = Disposables.disposed()
    private var brandClickedEventDisposable: Disposable = Disposables.disposed()
    private var flowEventsDisposable: Disposable = Disposables.disposed()

    init {
        subscribeToMixerFlowable()
        subscribeToBrandClickedEvent()
        trackCatalogueScreenOpenEvent()
        subscribeToFlowEvents()
    }

    /**
     * Common puts the brand list as the new root screen; BrandTobaccos skips the brand list and
     * opens that brand's tobacco list with the brand info from the route.
     */
    fun openInitialScreen() {
        when (val screenType = route.screenType) {
            is MainBrandsCatalogScreenType.Common -> openBrandsCatalogScreen()
            is MainBrandsCatalogScreenType.BrandTobaccos -> openTobaccosCatalogScreen(
                screenType.brandInfo
            )
        }
    }

    /**
     * The Bundle, which may be null, is passed unchanged to the state's restore, and the result is
     * rendered either way.
     */
    fun restoreState(savedState: Bundle?) {
        screenState.restoreState(savedState)
        render(screenState)
    }

    fun saveState(outState: Bundle) {
        screenState.saveState(outState)
    }

    fun onBackClick() {
        wizard.onNewEvent(Back)
    }

    fun onOpenMixerClick() {
        // Sends the last mixer value the use case holds, whatever is currently shown.
        wizard.onNewEvent(MixerFlowEvent.OnTastesSelected(onMixerSubjectUpdatedUseCase.lastMixerValue))
    }

    fun clearQuerySubscription() {
        searchQueryChangeDisposable.dispose()
    }

    /**
     * Any earlier query subscription is disposed first, so only one stream feeds the state; each
     * value is stored in the toolbar state before it is forwarded.
     */
    fun subscribeToSearchQueryChangeEvent(obs: Observable<String>) {
        searchQueryChangeDisposable.dispose()
        searchQueryChangeDisposable = subscribeMain(obs) {
            screenState.toolbarState.searchQuery = it
            sendSearchQueryChangedEvent(it)
        }
    }

    fun trackCatalogueScreenSearchEvent() {
        // The toolbar flag picks the event: a brand-screen search while a tobacco list is open, a
        // catalog search otherwise.
        if (screenState.toolbarState.isTobaccosScreenOpened) {
            analyticsInteractor.trackBrandScreenSearchEvent()
        } else {
            analyticsInteractor.trackCatalogueScreenSearchEvent()
        }
    }

    private fun openBrandsCatalogScreen() {
        wizard.addNewStep(MixerFlowStep.SelectBrand)
        fragmentRouter.newRootScreen(BrandsCatalogRoute)
        onBrandsScreenOpened()
    }

    private fun sendSearchQueryChangedEvent(newQuery: String) {
        // Queries go to the brand search only while the brand list is marked open, and to the
        // tobacco search otherwise.
        if (!screenState.isBrandsOpened) {
            onTobaccoSearchQueryUpdatedUseCase.invoke(newQuery)
        } else {
            onBrandSearchQueryUpdatedUseCase.invoke(newQuery)
        }
    }

    private fun subscribeToMixerFlowable() {
        // distinctUntilChanged skips a render when the same mixer value comes twice in a row; the
        // list is replaced as a whole, not merged.
        subscribeMain(onMixerSubjectUpdatedUseCase.mixerFlowable.distinctUntilChanged()) {
            screenState.tobaccosInMixer.clear()
            screenState.tobaccosInMixer.addAll(it)
            render(screenState)
        }
    }

    private fun subscribeToBrandClickedEvent() {
        brandClickedEventDisposable.dispose()
        brandClickedEventDisposable = subscribeMain(onBrandClickUseCase.getBrandClickObservable()) {
            openTobaccosCatalogScreen(it)
        }
    }

    private fun onBrandsScreenOpened() {
        screenState.setBrandsScreenOpened()
        // The tooltip is marked as shown before it opens on top of the brand list; the state is
        // rendered whether or not it opens.
        if (needShowTooltipUseCase.invoke(TooltipType.MainUserTobaccosCatalogTooltip)) {
            setTooltipShowUseCase.invoke(TooltipType.MainUserTobaccosCatalogTooltip)
            fragmentRouter.navigateTo(MainUserTobaccosCatalogTooltipRoute)
        }
        render(screenState)
    }

    private fun onTobaccosScreenOpened(newToolbarTitle: String) {
        screenState.setTobaccosScreenOpened()
        screenState.toolbarState.toolbarTitle = newToolbarTitle
        render(screenState)
    }

    private fun openTobaccosCatalogScreen(selectedBrand: BrandInfo) {
        wizard.addNewStep(MixerFlowStep.SelectTaste)
        // The tobacco route gets the chosen brand and the current mixer list.
        fragmentRouter.navigateTo(TobaccosCatalogRoute(selectedBrand, screenState.tobaccosInMixer).withDefaultAnim())
        onTobaccosScreenOpened(selectedBrand.name)
    }

    private fun subscribeToFlowEvents() {
        flowEventsDisposable.dispose()
        flowEventsDisposable = subscribeMain(wizard.eventsObservable) {
            // Only a BackTo whose step is SelectBrand is handled here; the wizard's other events
            // are ignored. The title-switch animation flag is set before onBrandsScreenOpened
            // renders, so that render includes it.
            if (it is MixerFlowEvent.BackTo && it.step is MixerFlowStep.SelectBrand) {
                screenState.toolbarState.animateTitleSwitch = true
                fragmentRouter.backTo(BrandsCatalogRoute)
                onBrandsScreenOpened()
            }
        }
    }

    private fun trackCatalogueScreenOpenEvent() {
        analyticsInteractor.trackCatalogueScreenOpenEvent()
    }

}
