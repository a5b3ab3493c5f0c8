/*
 * View model for the user's selected-tobaccos dialog that reuses SelectedTobaccosDialogVM and adds
 * only its own screen state and the step to the mix results screen. When openMixResultScreen is
 * called, it reads the tobaccos now in the mixer from screenState, turns them into ids, and
 * navigates through the global router with the request key taken from this dialog's route.
 */
package ru.obletro.f_user_tobaccos.selected_tobaccos

import ru.obletro.base_ui.navigation.data.MixResultTypeData
import ru.obletro.base_ui.navigation.dialog.SelectedUserTobaccosDialogRoute
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute
import ru.obletro.cf_selected_tobaccos.SelectedTobaccosDialogVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase
import javax.inject.Inject
import javax.inject.Named

class SelectedUserTobaccosDialogVM @Inject constructor(
    deps: CoreVMDependencies,
    analyticsInteractor: AnalyticsInteractor,
    onTobaccoSearchQueryUpdatedUseCase: OnTobaccoSearchQueryUpdatedUseCase,
    onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val route: SelectedUserTobaccosDialogRoute
) : SelectedTobaccosDialogVM<SelectedUserTobaccosDialogState>(
    deps = deps,
    globalRouter = globalRouter,
    analyticsInteractor = analyticsInteractor,
    onTobaccoSearchQueryUpdatedUseCase = onTobaccoSearchQueryUpdatedUseCase,
    onMixerSubjectUpdatedUseCase = onMixerSubjectUpdatedUseCase
) {

    override val screenState = SelectedUserTobaccosDialogState()

    override fun openMixResultScreen(onlyInputTobaccos: Boolean) {
        with(globalRouter) {
            val requestKey = route.requestKey
            // Each mixer entry gives one id, so the order and count follow tobaccosInMixer. A
            // replaced entry gives the id of its originalTobaccoReplacement rather than a tobacco
            // item id.
            val tobaccosIds = screenState.tobaccosInMixer.map {
                when (it) {
                    is TobaccoInMixerType.Tobacco -> it.tobaccoMixerItem.info.id
                    is TobaccoInMixerType.ReplacedTobacco -> it.originalTobaccoReplacement.id
                }
            }
            // onlyInputTobaccos is passed through unchanged into the result data.
            val data = MixResultTypeData.createForTobaccos(tobaccosIds, onlyInputTobaccos)
            navigateTo(MixesResultRoute(requestKey, data).withDefaultAnim())
        }
    }
}
