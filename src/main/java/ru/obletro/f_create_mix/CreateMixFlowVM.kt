/*
 * Drives the mix-creation wizard by reacting on the main thread to wizard events. It records steps
 * in the wizard and navigates with two routers. The mix under construction lives in screenState
 * and is merged from each screen's result as the user moves forward or saves and goes back. Back
 * on the first step exits at once, or asks for confirmation when progress exists. A confirmed
 * reset, delivered through the screen events manager, leaves the flow. The hosting fragment calls
 * restoreState before openInitialFragment, and saveState when saving.
 */
package ru.obletro.f_create_mix

import android.os.Bundle
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.flow_wizard.core.Back
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.action_type.MixDescriptionScreenActionType
import ru.obletro.base_ui.navigation.action_type.SelectedTobaccosScreenActionType
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.dialog.CatalogSelectedTobaccosDialogRoute
import ru.obletro.base_ui.navigation.fragment.MainBrandsCatalogRoute
import ru.obletro.base_ui.navigation.fragment.MixDescriptionRoute
import ru.obletro.base_ui.navigation.fragment.MixPreviewRoute
import ru.obletro.base_ui.navigation.fragment.MixSettingsRoute
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.UserMixInfo
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.domain.users.MixAuthorInfo
import ru.obletro.f_create_mix.CreateMixFlowFragment.Companion.REQUEST_RESET_PROGRESS
import ru.obletro.f_create_mix.dialog.mix_settings_help.MixSettingsHelpRoute
import ru.obletro.f_create_mix.dialog.mixer_help.MixerHelpRoute
import ru.obletro.f_create_mix.dialog.reset_progress.ResetProgressDialog
import ru.obletro.f_create_mix.dialog.reset_progress.ResetProgressResult
import ru.obletro.f_create_mix.dialog.reset_progress.ResetProgressRoute
import ru.obletro.i_account.AccountInteractor
import ru.obletro.logger.AppLogger

/**
 * fragmentRouter opens the screens inside the flow, while the router named "global_router" leaves
 * the flow and opens the help dialogs and the preview.
 */
class CreateMixFlowVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val fragmentRouter: GlobalRouter,
    private val wizard: CoreWizard<MixerFlowStep>,
    private val accountInteractor: AccountInteractor
) : CoreVM<CreateMixFlowState>(deps) {

    private val screenState = CreateMixFlowState()

    /**
     * Both start as already-disposed placeholders, so the subscribe methods can dispose them
     * unconditionally before resubscribing.
     */
    private var flowEventsDisposable: Disposable = Disposables.disposed()
    private var flowStepsDisposable: Disposable = Disposables.disposed()

    init {
        subscribeToFlowEvents()
        subscribeToFlowSteps()
        deps.screenEventsManager.registerListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                // The listener sees every fragment result, so it filters by request code, and only
                // a Reset result leads to exit.
                if (event.requestCode == REQUEST_RESET_PROGRESS) {
                    val resetProgressResult = ResetProgressDialog.extractResult(event.data)
                    if (resetProgressResult is ResetProgressResult.Reset) {
                        onResetConfirmed()
                    }
                }
            }
        })
    }

    fun openInitialFragment() {
        wizard.onNewEvent(MixerFlowEvent.OpenInitialScreen)
    }

    fun restoreState(inState: Bundle?) {
        // The wizard's steps and the user's mix are restored from the same bundle that saveState
        // filled; screenState ignores a null bundle.
        wizard.restoreState(inState)
        screenState.restoreState(inState)
    }

    fun saveState(outState: Bundle) {
        screenState.saveState(outState)
        wizard.saveState(outState)
    }

    fun onBackClicked() {
        wizard.onNewEvent(Back)
    }

    private fun showResetProgressDialog() {
        fragmentRouter.navigateTo(ResetProgressRoute(REQUEST_RESET_PROGRESS))
    }

    private fun onResetConfirmed() {
        // Confirming the reset leaves the whole flow; screenState is not cleared here.
        globalRouter.exit()
    }

    private fun openMixSettingsScreen(tobaccos: List<TobaccoInfo>) {
        // Selection changed: take the new tobaccos with their amount reset
        if (screenState.userMixInfo.tobaccos.map { it.id }.sortedDescending() != tobaccos
                .map { it.id }.sortedDescending()) {
            screenState.userMixInfo = screenState.userMixInfo.copy(tobaccos = tobaccos.map {
                it.copy(amount = -1f)
            })
        }
        // The step is recorded before navigating so that wizard.currentStep matches the shown
        // screen when help or save events arrive.
        wizard.addNewStep(MixerFlowStep.CreateMixStep.MixSettingsStep)
        fragmentRouter.navigateTo(MixSettingsRoute(screenState.userMixInfo).withDefaultAnim())
    }

    private fun openMixDescriptionScreen(userMixInfo: UserMixInfo) {
        // Only the tobaccos come from the settings result; the name, description and image already
        // in screenState are kept.
        screenState.userMixInfo = screenState.userMixInfo.copy(tobaccos = userMixInfo.tobaccos)
        wizard.addNewStep(MixerFlowStep.CreateMixStep.MixDescriptionStep)
        fragmentRouter.navigateTo(MixDescriptionRoute(MixDescriptionScreenActionType
            .Create(screenState.userMixInfo)).withDefaultAnim())
    }

    private fun openMixPreviewScreen(mixInfo: MixInfo) {
        // The preview opens only after the user profile loads, with its id, first name, nick and
        // picture copied into the mix owner.
        subscribeIOHandleError(accountInteractor.getUserProfile()) { userInfo ->
            globalRouter.backAndForward(MixPreviewRoute(
                MixScreenType.Common.SimpleMix(
                    mixInfo.copy(
                        owner = MixAuthorInfo(userInfo.id, userInfo.firstName,
                            userInfo.instagramNick, userInfo.picture)
                    ), MixSource.Other
                )).withDefaultAnim())
        }
    }

    private fun subscribeToFlowEvents() {
        flowEventsDisposable.dispose()
        flowEventsDisposable = subscribeMain(wizard.eventsObservable) {
            when (it) {
                is MixerFlowEvent.OpenInitialScreen -> {
                    fragmentRouter.newRootScreen(MainBrandsCatalogRoute())
                }
                is Back -> {
                    // The outcome depends on the wizard step that is current when Back arrives.
                    when (wizard.currentStep) {
                        is MixerFlowStep.SelectBrand -> {
                            // On the first step, having nothing entered exits directly; otherwise
                            // the dialog's answer comes back through the listener registered in
                            // init.
                            if (screenState.hasUserProgress) showResetProgressDialog()
                            else globalRouter.exit()
                        }
                        is MixerFlowStep.SelectTaste -> {
                            wizard.popStepBack()
                            // After popping, BackTo is emitted with the step that is now current,
                            // and it has an effect only when that step is MixDescriptionStep.
                            wizard.onNewEvent(MixerFlowEvent.BackTo(wizard.currentStep))
                        }
                        else -> {
                            // The wizard step and the child screen are popped together so that the
                            // wizard and the back stack stay in step.
                            wizard.popStepBack()
                            fragmentRouter.exit()
                        }
                    }
                }
                is MixerFlowEvent.BackTo -> {
                    when (it.step) {
                        is MixerFlowStep.CreateMixStep.MixDescriptionStep -> {
                            fragmentRouter.backTo(MixDescriptionRoute(MixDescriptionScreenActionType
                                .Create(screenState.userMixInfo)).withDefaultAnim())
                        }
                        else -> Unit
                    }
                }
                is MixerFlowEvent.OnTastesSelected -> {
                    // The selected tobaccos travel inside the step itself before the selection
                    // dialog is shown.
                    wizard.addNewStep(MixerFlowStep.SelectedTastes(it.tobaccos))
                    fragmentRouter.navigateTo(
                        CatalogSelectedTobaccosDialogRoute(SelectedTobaccosScreenActionType.Create)
                    )
                }
                is MixerFlowEvent.OnTastesSelectionConfirmed -> {
                    openMixSettingsScreen(it.tobaccos)
                }
                is MixerFlowEvent.ShowUseHelpDialog -> {
                    handleHelpDialogEvent()
                }
                is MixerFlowEvent.OnMixAmountsSet -> {
                    openMixDescriptionScreen(it.userMixInfo)
                }
                is MixerFlowEvent.OnMixDescriptionSet -> {
                    openMixPreviewScreen(it.mixInfo)
                }
                is MixerFlowEvent.SaveProgressAndExit -> handleSaveProgressEvent(it.userMixInfo)
            }
        }
    }

    private fun subscribeToFlowSteps() {
        flowStepsDisposable.dispose()
        // Steps are observed only for logging.
        flowStepsDisposable = subscribeMain(wizard.currentStepObservable) { step ->
            AppLogger.d("step: $step")
        }
    }

    private fun handleHelpDialogEvent() {
        // The help dialog is chosen by the current step, and any other step ignores the request.
        when (wizard.currentStep) {
            is MixerFlowStep.CreateMixStep.MixSettingsStep -> {
                globalRouter.navigateTo(MixSettingsHelpRoute)
            }
            is MixerFlowStep.SelectedTastes -> {
                globalRouter.navigateTo(MixerHelpRoute)
            }
            else -> Unit
        }
    }

    /**
     * Keeps the partial input of the screen being left: the description step keeps the name,
     * description and image, and the settings step keeps the tobaccos.
     */
    private fun handleSaveProgressEvent(userMixInfo: UserMixInfo) {
        when (wizard.currentStep) {
            is MixerFlowStep.CreateMixStep.MixDescriptionStep -> {
                screenState.userMixInfo = screenState.userMixInfo.copy(mixName = userMixInfo.mixName,
                    mixDescription = userMixInfo.mixDescription, mixImage = userMixInfo.mixImage)
            }
            is MixerFlowStep.CreateMixStep.MixSettingsStep -> {
                screenState.userMixInfo = screenState.userMixInfo.copy(
                    tobaccos = userMixInfo.tobaccos)
            }
            else -> Unit
        }
        // The method then pops the step and the child screen, the same way a plain Back does on
        // later steps.
        wizard.popStepBack()
        fragmentRouter.exit()
    }
}
