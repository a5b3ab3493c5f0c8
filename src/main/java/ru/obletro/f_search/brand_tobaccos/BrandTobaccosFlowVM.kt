/*
 * Turns wizard events into navigation for the brand tobaccos flow. The fragment's calls (open
 * initial screen, back, save and restore) go into the CoreWizard. The wizard's events come back
 * through eventsObservable, which init subscribes to. Screens inside the flow are pushed and
 * popped with fragmentRouter. globalRouter is used to leave the flow or to open the mixes result
 * screen. Wizard steps and router stacks are changed together, so a Back event can tell from the
 * current step whether to pop one screen or exit the whole flow.
 */
package ru.obletro.f_search.brand_tobaccos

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
import ru.obletro.base_ui.navigation.data.MainBrandsCatalogScreenType
import ru.obletro.base_ui.navigation.data.MixResultTypeData
import ru.obletro.base_ui.navigation.dialog.CatalogSelectedTobaccosDialogRoute
import ru.obletro.base_ui.navigation.fragment.MainBrandsCatalogRoute
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.logger.AppLogger

class BrandTobaccosFlowVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val fragmentRouter: GlobalRouter,
    private val route: BrandTobaccosFlowRoute,
    private val wizard: CoreWizard<MixerFlowStep>
) : CoreVM<BrandTobaccosFlowState>(deps) {

    /**
     * Starts out disposed, so the dispose() call before the first subscription does nothing.
     */
    private var flowEventsDisposable: Disposable = Disposables.disposed()

    private var flowStepsDisposable: Disposable = Disposables.disposed()

    /**
     * The subscriptions are set up at construction, before the fragment can send any event.
     */
    init {
        subscribeToFlowEvents()
        subscribeToFlowSteps()
    }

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
        // Drops any earlier subscription so that events are never handled twice.
        flowEventsDisposable.dispose()
        flowEventsDisposable = subscribeMain(wizard.eventsObservable) { event ->
            when (event) {

                is MixerFlowEvent.OpenInitialScreen -> {
                    // newRootScreen puts the brand's catalog at the bottom of the flow's own
                    // stack.
                    fragmentRouter.newRootScreen(
                        MainBrandsCatalogRoute(
                            MainBrandsCatalogScreenType.BrandTobaccos(
                                route.brandInfo
                            )
                        )
                    )
                }

                is Back -> {
                    // SelectTaste is the step at which Back leaves the flow through the global
                    // router. Any other step pops one wizard step and then one screen, which keeps
                    // the two stacks the same depth.
                    if (wizard.currentStep is MixerFlowStep.SelectTaste) {
                        globalRouter.exit()
                    } else {
                        wizard.popStepBack()
                        fragmentRouter.exit()
                    }
                }

                is MixerFlowEvent.OnTastesSelectionConfirmed -> {
                    // Sends only the ids of the selected tobaccos, with the onlyInputTobaccos
                    // flag, and tags the request with REQUEST_SHOW_MIXES.
                    globalRouter.navigateTo(
                        MixesResultRoute(
                            REQUEST_SHOW_MIXES,
                            MixResultTypeData.createForTobaccos(
                                event.tobaccos
                                    .map { it.id },
                                event.onlyInputTobaccos
                            )
                        ).withDefaultAnim()
                    )
                }
                is MixerFlowEvent.OnTastesSelected -> {
                    // The step is added before the dialog opens, so the current step matches the
                    // visible screen. A later Back then pops both of them.
                    wizard.addNewStep(
                        MixerFlowStep.SelectedTastes(event.tobaccos)
                    )
                    fragmentRouter.navigateTo(
                        CatalogSelectedTobaccosDialogRoute(
                            SelectedTobaccosScreenActionType.Create
                        )
                    )
                }
            }
        }
    }

    private fun subscribeToFlowSteps() {
        flowStepsDisposable.dispose()
        // Step changes are only logged here; no navigation depends on them.
        flowStepsDisposable = subscribeMain(wizard.currentStepObservable) { step ->
            AppLogger.d("step: $step")

        }
    }
}
