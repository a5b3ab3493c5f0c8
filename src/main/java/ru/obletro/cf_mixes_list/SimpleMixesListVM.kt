/*
 * View model for the simple mixes list: it picks where the mixes come from based on the route's
 * feed data, and adds compilation analytics to the shared mixes-list behaviour. The feed data is
 * copied into the screen state once, at construction. Each read of mixesDataObservable maps the
 * feed type to the popular-mixes use case or the compilation-by-id use case, and falls back to a
 * single empty list. For compilation feeds, the first load and each mix click record an analytics
 * event before handing off to the base class.
 */
package ru.obletro.cf_mixes_list

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.CompilationByIdData
import ru.obletro.base_ui.navigation.data.CompilationMixesFeedData
import ru.obletro.base_ui.navigation.data.PopularFeedData
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_mixes.use_case.GetCompilationMixesByIdParams
import ru.obletro.i_mixes.use_case.GetCompilationMixesByIdUseCase
import ru.obletro.i_mixes.use_case.GetPopularMixesParams
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase

/**
 * Public key exposed as authRequiredRequestKey; the source constant below stays private to this
 * file.
 */
const val SIMPLE_MIXES_LIST_AUTH_REQUIRED_REQUEST_KEY = "simple_mixes_list_auth_required_request_key"

private const val SIMPLE_MIXES_LIST_SOURCE = "simple_mixes_list_source"

class SimpleMixesListVM @Inject constructor(
    deps: CoreVMDependencies,
    route: SimpleMixesListFragmentRoute,
    @Named("global_router") globalRouter: GlobalRouter,
    fragmentRouter: GlobalRouter,
    accountInteractor: AccountInteractor,
    mixScreenProvider: MixScreenProvider,
    schedulersProvider: SchedulersProvider,
    paidContentDelegate: PaidContentDelegate,
    rxBus: RxBus,
    private val getPopularMixesUseCase: GetPopularMixesUseCase,
    private val getCompilationMixesByIdUseCase: GetCompilationMixesByIdUseCase,
    private val analyticsInteractor: AnalyticsInteractor,
) : BaseMixesListVM<SimpleMixesListState>(
    deps,
    paidContentDelegate,
    globalRouter,
    fragmentRouter,
    accountInteractor,
    mixScreenProvider,
    schedulersProvider,
    rxBus,
) {

    override val authRequiredRequestKey: String =
        SIMPLE_MIXES_LIST_AUTH_REQUIRED_REQUEST_KEY
    override val contentSource: String = SIMPLE_MIXES_LIST_SOURCE
    /**
     * Built once from the route, so every load and every analytics call sees the same feed data.
     */
    override val screenState: SimpleMixesListState = SimpleMixesListState(route.feedData)

    /**
     * A getter, so each access calls a use case again. CompilationMixesFeedData passes its id,
     * while CompilationByIdData passes its mixesCompilationId. A PopularFeedData route uses
     * default params.
     */
    override val mixesDataObservable: Observable<List<MixInfo>> get() = when (screenState.feedData) {
        is PopularFeedData -> getPopularMixesUseCase(GetPopularMixesParams())
        is CompilationMixesFeedData -> getCompilationMixesByIdUseCase(
            GetCompilationMixesByIdParams(compilationId = screenState.feedData.id)
        )
        is CompilationByIdData -> getCompilationMixesByIdUseCase(
            GetCompilationMixesByIdParams(compilationId = screenState.feedData.mixesCompilationId)
        )
        else -> Observable.just(emptyList())
    }

    override fun onFirstLoad() {
        // Only CompilationMixesFeedData is tracked; CompilationByIdData also loads a compilation
        // but records no event.
        if (screenState.feedData is CompilationMixesFeedData) {
            trackCompilationScreenOpenEvent(screenState.feedData)
        }

        super.onFirstLoad()
    }

    override fun onMixClick(mixInfo: MixInfo) {
        if (screenState.feedData is CompilationMixesFeedData) {
            // Sends the compilation id and title together with the clicked mix's id and name.
            trackCompilationScreenOpenMixEvent(mixInfo, screenState.feedData)
        }

        super.onMixClick(mixInfo)
    }

    private fun trackCompilationScreenOpenEvent(data: CompilationMixesFeedData) {
        analyticsInteractor.trackCompilationScreenOpenEvent(data.id, data.title)
    }

    private fun trackCompilationScreenOpenMixEvent(
        mixInfo: MixInfo,
        compilation: CompilationMixesFeedData,
    ) {
        analyticsInteractor.trackCompilationScreenOpenMixEvent(
            compilation.id,
            compilation.title,
            mixInfo.id,
            mixInfo.name,
        )
    }
}
