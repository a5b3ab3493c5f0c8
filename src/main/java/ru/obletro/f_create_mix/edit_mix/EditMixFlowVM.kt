/*
 * Drives the edit-mix flow by turning wizard events into navigation. Its state is seeded from the
 * route, and it subscribes to the wizard's event stream from construction. The wizard's events can
 * open the description screen in edit mode, return the edited name, description and image URL to
 * the caller under the route's request key, or exit without a result. restoreState and saveState
 * pass one bundle to both the wizard and the screen state.
 */
package ru.obletro.f_create_mix.edit_mix

import android.os.Bundle
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.action_type.MixDescriptionScreenActionType
import ru.obletro.base_ui.navigation.data.EditMixResultData
import ru.obletro.base_ui.navigation.fragment.EditMixFlowRoute
import ru.obletro.base_ui.navigation.fragment.MixDescriptionRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo

class EditMixFlowVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val fragmentRouter: GlobalRouter,
    private val route: EditMixFlowRoute,
    private val wizard: CoreWizard<MixerFlowStep>,
): CoreVM<EditMixFlowState>(deps) {

    private val screenState: EditMixFlowState = EditMixFlowState(
        mixId = route.mixId,
        userMixInfo = route.userMixInfo
    )

    /**
     * Starts as an already disposed placeholder, so the dispose call in subscribeToFlowEvents is
     * harmless on the first subscription.
     */
    private var flowEventsDisposable: Disposable = Disposables.disposed()

    init {
        subscribeToFlowEvents()
    }

    fun openInitialFragment() {
        wizard.onNewEvent(MixerFlowEvent.OpenInitialScreen)
    }

    fun restoreState(inState: Bundle?) {
        wizard.restoreState(inState)
        screenState.restoreState(inState)
    }

    fun saveState(outState: Bundle) {
        screenState.saveState(outState)
        wizard.saveState(outState)
    }

    private fun onBackClicked() {
        // Leaves the flow through the global router without delivering any result.
        globalRouter.exit()
    }

    private fun openInitialScreen() {
        // Navigates with the unnamed fragmentRouter, while both exits go through the global
        // router.
        fragmentRouter.navigateTo(
            MixDescriptionRoute(MixDescriptionScreenActionType.Edit(screenState.userMixInfo, screenState.mixId))
        )
    }

    private fun deliverResultAndExit(mixInfo: MixInfo) {
        // The caller receives the result under route.requestKey as it leaves the flow.
        globalRouter.exitWithFragmentResult(
            route.requestKey,
            EditMixResultData.createResultBundle(
                mixInfo.name,
                mixInfo.description,
                mixInfo.imageUrl
            )
        )
    }

    private fun subscribeToFlowEvents() {
        // Disposing first drops any earlier subscription, so each event is handled by one
        // subscriber only.
        flowEventsDisposable.dispose()
        flowEventsDisposable = subscribeMain(wizard.eventsObservable) {
            when (it) {
                is MixerFlowEvent.OpenInitialScreen -> openInitialScreen()
                is MixerFlowEvent.OnMixDescriptionSet -> deliverResultAndExit(it.mixInfo)
                is MixerFlowEvent.SaveProgressAndExit -> onBackClicked()
            }
        }
    }
}
