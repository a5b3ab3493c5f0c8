/*
 * View model that drives the search flow through a step wizard. Its public methods feed events
 * into the wizard or save and restore the wizard's state. A subscription to the wizard's event
 * stream turns each event into navigation and records new steps. It uses a fragment router for
 * screens inside this flow and a global router for screens added above it. A second subscription
 * only logs the current step.
 */
package ru.obletro.f_search

import android.os.Bundle
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.flow_wizard.core.Back
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.action_type.SelectedTobaccosScreenActionType
import ru.obletro.base_ui.navigation.data.MixResultTypeData
import ru.obletro.base_ui.navigation.dialog.CatalogSelectedTobaccosDialogRoute
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowRoute
import ru.obletro.f_search.main.SearchRoute
import ru.obletro.logger.AppLogger

/**
 * Request key passed with the mixes result route, which opens after the taste selection is
 * confirmed.
 */
const val REQUEST_SHOW_MIXES = "request_show_mixes"

class SearchFlowVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val fragmentRouter: GlobalRouter,
    private val wizard: CoreWizard<MixerFlowStep>
) : CoreVM<SearchFlowState>(deps) {

    /**
     * Starting from an already disposed placeholder lets the subscribe methods dispose the
     * previous value unconditionally, even on the first call.
     */
    private var flowEventsDisposable: Disposable = Disposables.disposed()
    private var flowStepsDisposable: Disposable = Disposables.disposed()

    fun openInitialFragment() {
        wizard.onNewEvent(MixerFlowEvent.OpenInitialScreen)
    }

    fun restoreState(inState: Bundle?) {
        wizard.restoreState(inState)
    }

    fun saveState(outState: Bundle) {
        wizard.saveState(outState)
    }

    fun onBackClicked() {
        wizard.onNewEvent(Back)
    }

    private fun subscribeToFlowEvents() {
        // Disposing first keeps a repeated call from leaving two live subscriptions that would
        // each navigate on every event.
        flowEventsDisposable.dispose()
        flowEventsDisposable = wizard.eventsObservable.subscribeMain { event ->
            when (event) {
                is MixerFlowEvent.OpenInitialScreen -> {
                    fragmentRouter.newRootScreen(SearchRoute)
                }
                is MixerFlowEvent.OnBrandSelected -> {
                    // The new step is added to the wizard before the brand tobaccos screen is
                    // pushed on the global router.
                    wizard.addNewStep(MixerFlowStep.SelectTaste)
                    globalRouter.addScreen(
                        BrandTobaccosFlowRoute(event.brandInfo)
                            .withDefaultAnim()
                    )
                }
                is Back -> {
                    // Only the Search step closes the flow through the global router. For any
                    // other current step this handler does nothing.
                    if (wizard.currentStep is MixerFlowStep.Search) {
                        globalRouter.exit()
                    }
                }
                is MixerFlowEvent.OnTastesSelectionConfirmed -> {
                    globalRouter.addScreen(
                        MixesResultRoute(
                            REQUEST_SHOW_MIXES,
                            MixResultTypeData.createForTobaccos(
                                event.tobaccos.map { it.id },
                                event.onlyInputTobaccos
                            )
                        )
                            .withDefaultAnim()
                    )
                }
                is MixerFlowEvent.OnTastesSelected -> {
                    // The selected tobaccos are stored in the new wizard step before the selected
                    // tobaccos dialog opens inside this flow.
                    wizard.addNewStep(MixerFlowStep.SelectedTastes(event.tobaccos))
                    fragmentRouter.navigateTo(
                        CatalogSelectedTobaccosDialogRoute(SelectedTobaccosScreenActionType.Search)
                    )
                }
            }
        }
    }

    private fun subscribeToFlowSteps() {
        flowStepsDisposable.dispose()
        flowStepsDisposable = wizard.currentStepObservable.subscribeMain { step ->
            AppLogger.d("step: $step")
        }
    }

    /**
     * This block sits below the disposable fields, and Kotlin runs initializers in order. If it
     * were placed above them, the subscribe methods would call dispose on fields that are not yet
     * set.
     */
    init {
        subscribeToFlowEvents()
        subscribeToFlowSteps()
    }
}
