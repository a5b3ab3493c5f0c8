/*
 * Drives the brand catalog mixer flow through a CoreWizard of MixerFlowStep values. The fragment
 * feeds events in: the initial open, Back, and state restore and save. The view model reacts to
 * what the wizard emits by changing steps and routing. Screens inside the flow go through
 * fragmentRouter. Leaving the flow and opening mix results go through the named global router.
 */
package ru.obletro.f_mixer.brands_mixer

import android.os.Bundle
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.flow_wizard.core.Back
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.core.CoreWizardEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.action_type.SelectedTobaccosScreenActionType
import ru.obletro.base_ui.navigation.data.MixResultTypeData
import ru.obletro.base_ui.navigation.dialog.CatalogSelectedTobaccosDialogRoute
import ru.obletro.base_ui.navigation.fragment.MainBrandsCatalogRoute
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.logger.AppLogger

class BrandsMixerFlowVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router")
    private val globalRouter: GlobalRouter,
    private val fragmentRouter: GlobalRouter,
    private val wizard: CoreWizard<MixerFlowStep>
) : CoreVM<BrandsMixerFlowState>(deps) {

    /**
     * Both start out already disposed, so the first dispose() call in each subscribe method does
     * nothing. A later call drops the earlier subscription before replacing it.
     */
    private var flowEventsDisposable: Disposable = Disposables.disposed()
    private var flowStepsDisposable: Disposable = Disposables.disposed()

    init {
        // Subscribing in init means the handlers are in place before the fragment can call
        // openInitialFragment or onBackClicked.
        subscribeToFlowEvents()
        subscribeToFlowSteps()
    }

    fun openInitialFragment() {
        wizard.onNewEvent(MixerFlowEvent.OpenInitialScreen)
    }

    fun restoreState(
        inState: Bundle?
    ) {
        wizard.restoreState(inState)
    }

    fun saveState(
        outState: Bundle
    ) {
        wizard.saveState(outState)
    }

    fun onBackClicked() {
        wizard.onNewEvent(Back)
    }

    private fun subscribeToFlowEvents() {
        flowEventsDisposable.dispose()
        // Events that match no branch, including the BackTo this handler itself emits, are ignored
        // here.
        flowEventsDisposable = subscribeMain(wizard.eventsObservable) { event: CoreWizardEvent ->
            when (event) {
                is MixerFlowEvent.OpenInitialScreen -> {
                    // newRootScreen makes the catalog the base of the flow's own stack rather than
                    // pushing it on top.
                    fragmentRouter.newRootScreen(MainBrandsCatalogRoute())
                }
                is Back -> {
                    // With SelectedTastes on top of SelectBrand, a back press pops to SelectBrand
                    // and emits BackTo(SelectBrand), and the next back press closes the whole
                    // flow.
                    if (wizard.currentStep is MixerFlowStep.SelectBrand) {
                        globalRouter.exit()
                    } else {
                        // Pop first, then emit BackTo with the step now on top.
                        wizard.popStepBack()
                        wizard.onNewEvent(MixerFlowEvent.BackTo(wizard.currentStep))
                    }
                }
                is MixerFlowEvent.OnTastesSelected -> {
                    // The step is added before the dialog opens, so the wizard already holds the
                    // chosen tobaccos and a later Back pops this step.
                    wizard.addNewStep(MixerFlowStep.SelectedTastes(event.tobaccos))
                    fragmentRouter.navigateTo(
                        CatalogSelectedTobaccosDialogRoute(
                            launchType = SelectedTobaccosScreenActionType.Search
                        )
                    )
                }
                is MixerFlowEvent.OnTastesSelectionConfirmed -> {
                    // Confirming adds no wizard step; only tobacco ids are sent.
                    globalRouter.navigateTo(
                        MixesResultRoute(
                            requestKey = REQUEST_SHOW_MIXES,
                            mixTypeData = MixResultTypeData.createForTobaccos(
                                tobaccosIds = event.tobaccos.map { it.id },
                                onlyInputTobaccos = event.onlyInputTobaccos
                            )
                        ).withDefaultAnim()
                    )
                }
                else -> Unit
            }
        }
    }

    private fun subscribeToFlowSteps() {
        flowStepsDisposable.dispose()
        // This subscription only logs each new current step and does not drive navigation.
        flowStepsDisposable = subscribeMain(wizard.currentStepObservable) { currentStep ->
            AppLogger.d("new step: $currentStep")
        }
    }
}
