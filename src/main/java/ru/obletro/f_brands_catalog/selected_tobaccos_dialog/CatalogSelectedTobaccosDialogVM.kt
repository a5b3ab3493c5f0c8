/*
 * Catalog view model for the selected-tobaccos dialog: the shared base holds the dialog's own
 * logic, and this class routes its outcomes into the mixer flow wizard. Help clicks and the
 * confirmed selection become wizard events. Clearing the view model steps the wizard back, which
 * ties the wizard's current step to the dialog's lifetime.
 */
package ru.obletro.f_brands_catalog.selected_tobaccos_dialog

import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.dialog.CatalogSelectedTobaccosDialogRoute
import ru.obletro.cf_selected_tobaccos.SelectedTobaccosDialogVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase

class CatalogSelectedTobaccosDialogVM @Inject constructor(
    deps: CoreVMDependencies,
    analyticsInteractor: AnalyticsInteractor,
    onTobaccoSearchQueryUpdatedUseCase: OnTobaccoSearchQueryUpdatedUseCase,
    onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase,
    route: CatalogSelectedTobaccosDialogRoute,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val wizard: CoreWizard<MixerFlowStep>
) : SelectedTobaccosDialogVM<CatalogSelectedTobaccosDialogState>(
    deps = deps,
    globalRouter = globalRouter,
    analyticsInteractor = analyticsInteractor,
    onTobaccoSearchQueryUpdatedUseCase = onTobaccoSearchQueryUpdatedUseCase,
    onMixerSubjectUpdatedUseCase = onMixerSubjectUpdatedUseCase
) {
    /**
     * Built once from the route's launch type, so screenState is always this same instance.
     */
    override val screenState = CatalogSelectedTobaccosDialogState(route.launchType)

    override fun onCleared() {
        // Clearing this view model pops one wizard step, so closing the dialog moves the mixer
        // flow back a step; it runs before super.onCleared, while the base is still intact.
        wizard.popStepBack()
        super.onCleared()
    }

    override fun onHelpClick() {
        wizard.onNewEvent(MixerFlowEvent.ShowUseHelpDialog)
    }

    override fun openMixResultScreen(onlyInputTobaccos: Boolean) {
        wizard.onNewEvent(
            event = MixerFlowEvent.OnTastesSelectionConfirmed(
                tobaccos = screenState.tobaccosInMixer.map {
                    // Each mixer entry is reduced to the tobacco sent to the result: a replaced
                    // entry gives its originalTobaccoReplacement, a plain one gives its mixer
                    // item's info. The list keeps the mixer's order and length.
                    when (it) {
                        is TobaccoInMixerType.ReplacedTobacco -> it.originalTobaccoReplacement
                        is TobaccoInMixerType.Tobacco -> it.tobaccoMixerItem.info
                    }
                },
                onlyInputTobaccos = onlyInputTobaccos,
            )
        )
    }
}
