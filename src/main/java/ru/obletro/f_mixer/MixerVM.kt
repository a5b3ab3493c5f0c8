/*
 * Turns the mixer screen's button presses into analytics events and navigation through the global
 * router. Each public click handler sends its own analytics event before it navigates. The catalog
 * and preferences routes carry the request keys that MixerFragment registers.
 */
package ru.obletro.f_mixer

import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.action_type.ScreenActionType
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.fragment.BrandsMixerFlowRoute
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.base_ui.navigation.fragment.PreferencesRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.i_analytics.AnalyticsInteractor

class MixerVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router")
    private val globalRouter: GlobalRouter,
    private val analyticsInteractor: AnalyticsInteractor
) : CoreVM<MixerState>(deps) {

    fun onCreateMixFromCatalogClick() {
        trackMixerScreenOpenCatalogueEvent()
        openBrandsCatalogScreen()
    }

    fun onCreateMixClick() {
        trackMixerScreenOpenPreferencesEvent()
        openPreferencesScreen()
    }

    /**
     * Unlike the other two handlers, this uses addScreen rather than navigateTo and passes no
     * request key, so the fragment registers no result for it.
     */
    fun onCreateRandomMix() {
        trackMixerScreenOpenRandomEvent()
        // The route's screen type is MixScreenType.RandomMix, and its first argument is passed as
        // is.
        globalRouter.addScreen(MixDetailsRoute("", MixScreenType.RandomMix).withDefaultAnim())
    }

    fun trackMixerScreenOpenEvent() {
        analyticsInteractor.trackMixerScreenOpenEvent()
    }

    /**
     * FOR_MIXER tells the preferences screen it was opened from the mixer, and
     * REQUEST_SHOW_PREFERENCES links its result to the key the fragment registered.
     */
    private fun openPreferencesScreen() {
        globalRouter.navigateTo(
            PreferencesRoute(
                requestKey = REQUEST_SHOW_PREFERENCES,
                screenActionType = ScreenActionType.FOR_MIXER
            ).withDefaultAnim()
        )
    }

    /**
     * REQUEST_SHOW_CATALOG must match the key registered in MixerFragment for this flow to report
     * back.
     */
    private fun openBrandsCatalogScreen() {
        globalRouter.navigateTo(
            BrandsMixerFlowRoute(
                requestKey = REQUEST_SHOW_CATALOG
            ).withDefaultAnim()
        )
    }

    private fun trackMixerScreenOpenCatalogueEvent() {
        analyticsInteractor.trackMixerScreenOpenCatalogueEvent()
    }

    private fun trackMixerScreenOpenPreferencesEvent() {
        analyticsInteractor.trackMixerScreenOpenPreferencesEvent()
    }

    private fun trackMixerScreenOpenRandomEvent() {
        analyticsInteractor.trackMixerScreenOpenRandomEvent()
    }
}
