/*
 * Loads random mixes for the results screen and picks the source from the route's mix type. For
 * PREFERENCE it queries by preference info; for TOBACCO it queries by the chosen tobacco ids,
 * optionally limited to those tobaccos only. Loading, list results and mix clicks go through the
 * base list view model, and this class adds analytics events that fire only for the TOBACCO type.
 * Resetting clears the mixer subject before exiting through the global router.
 */
package ru.obletro.f_mixer.mixer_result

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.MixResultTypeData
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_mixes.use_case.GetRandomMixesByTobaccosParams
import ru.obletro.i_mixes.use_case.GetRandomMixesByTobaccosUseCase
import ru.obletro.i_mixes.use_case.GetRandomMixesUseCase
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase

class MixesResultVM @Inject constructor(
    deps: CoreVMDependencies,
    fragmentRouter: GlobalRouter,
    accountInteractor: AccountInteractor,
    mixScreenProvider: MixScreenProvider,
    schedulersProvider: SchedulersProvider,
    paidContentDelegate: PaidContentDelegate,
    rxBus: RxBus,
    private val route: MixesResultRoute,
    @param:Named("global_router") private val globalRouter: GlobalRouter,
    private val analyticsInteractor: AnalyticsInteractor,
    private val getRandomMixesUseCase: GetRandomMixesUseCase,
    private val getRandomMixesByTobaccosUseCase: GetRandomMixesByTobaccosUseCase,
    private val onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase
) : BaseMixesListVM<MixesResultState>(
    deps,
    paidContentDelegate,
    globalRouter,
    fragmentRouter,
    accountInteractor,
    mixScreenProvider,
    schedulersProvider,
    rxBus
) {

    override val authRequiredRequestKey: String get() = MIXES_RESULT_LIST_AUTH_REQUIRED_REQUEST_KEY
    override val contentSource: String get() = "mixes_result_list_source"
    /**
     * Built once from the route when the view model is created, so the mix type and inputs stay
     * fixed for the life of this screen.
     */
    override val screenState: MixesResultState = MixesResultState(route.mixTypeData)

    /**
     * This is a getter, so every read calls the chosen use case again and returns a new Observable
     * instead of a cached one.
     */
    override val mixesDataObservable: Observable<List<MixInfo>> get() {
        // The when has no else branch, so a new TYPE entry will not compile until a case is added
        // here.
        return when (screenState.mixType) {
            MixResultTypeData.TYPE.PREFERENCE -> {
                getRandomMixesUseCase.invoke(screenState.preferenceInfo)
            }
            MixResultTypeData.TYPE.TOBACCO -> {
                getRandomMixesByTobaccosUseCase.invoke(
                    GetRandomMixesByTobaccosParams(
                        screenState.tobaccosIds,
                        route.mixTypeData.onlyInputTobaccos
                    )
                )
            }
        }
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        // The open event is tracked after the base first-load work and only once per first load,
        // not on later reloads.
        trackCatalogueMixerResultsScreenOpenEvent()
    }

    override fun onMixClick(mixInfo: MixInfo) {
        // The click is tracked before the base handler runs, so it is logged whatever the base
        // handler then does with the click.
        trackCatalogueMixerResultsScreenOpenMixEvent(mixInfo)
        super.onMixClick(mixInfo)
    }

    override fun onGetMixesResult(mixes: List<MixInfo>) {
        super.onGetMixesResult(mixes)
        // An empty result counts as an empty search only for TOBACCO; an empty PREFERENCE result
        // sends no event.
        if (screenState.mixType == MixResultTypeData.TYPE.TOBACCO && mixes.isEmpty()) {
            analyticsInteractor.trackCatalogueSearchEmptyEvent()
        }
    }

    // Actions
    fun onBackClick() = globalRouter.exit()

    fun onTryAgainClick() {
        // Reset the mixer subject to an empty list
        onMixerSubjectUpdatedUseCase.invoke(emptyList())
        // The subject is emptied before exiting, so the previous screen already sees an empty
        // selection when it is shown again.
        onBackClick()
    }

    // Analytics
    private fun trackCatalogueMixerResultsScreenOpenEvent() {
        // Only TOBACCO results send screen analytics; PREFERENCE results send none.
        if (screenState.mixType == MixResultTypeData.TYPE.TOBACCO) {
            analyticsInteractor.trackCatalogueMixerResultsScreenOpenEvent()
        }
    }

    private fun trackCatalogueMixerResultsScreenOpenMixEvent(mixInfo: MixInfo) {
        if (screenState.mixType == MixResultTypeData.TYPE.TOBACCO) {
            analyticsInteractor.trackCatalogueMixerResultsScreenOpenMixEvent(mixInfo.id, mixInfo.name)
        }
    }
}
