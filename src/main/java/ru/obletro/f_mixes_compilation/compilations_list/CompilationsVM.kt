/*
 * Drives a screen that lists the compilations of one category taken from the route. On first load
 * it marks the shared state as loading, renders it, logs an analytics open event, then requests
 * compilations by the category id. Success stores the list, and both success and error clear the
 * loading flag and render the same state object again. A click on a compilation logs analytics and
 * opens a mixes screen built from that item's fields, with shared elements for the transition.
 */
package ru.obletro.f_mixes_compilation.compilations_list

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.navigation.data.BaseFeedTypeData
import ru.obletro.base_ui.navigation.data.CompilationMixesFeedData
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.navigation.fragment.CompilationsRoute
import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_mixes.use_case.GetCompilationsByCategoryIdParams
import ru.obletro.i_mixes.use_case.GetCompilationsByCategoryIdUseCase

class CompilationsVM @Inject constructor(
    deps: CoreVMDependencies,
    route: CompilationsRoute,
    private val getCompilationsByCategoryIdUseCase: GetCompilationsByCategoryIdUseCase,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val analyticsInteractor: AnalyticsInteractor,
) : CoreVM<CompilationsState>(deps) {

    /**
     * One mutable state instance is changed in place and rendered again after each change; it is
     * never replaced.
     */
    private val screenState = CompilationsState(route.compilationsCategoryInfo)

    override fun onFirstLoad() {
        // This is rendered before the request starts, so the loading state is visible while the
        // compilations are fetched.
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        trackCompilationsListScreenOpenEvent()
        loadData()
    }

    fun onBackClick() {
        globalRouter.exit()
    }

    fun onCompilationMixesClick(item: CompilationInfo, sharedElements: SharedElementsData) {
        trackCompilationsListScreenOpenCompilationEvent(item)
        openMixesListScreen(
            CompilationMixesFeedData(
                item.name,
                item.isPaid,
                item.isGenerated,
                item.imageUrl,
                item.id,
            ),
            sharedElements,
        )
    }

    private fun loadData() {
        subscribeIOHandleError(
            getCompilationsByCategoryIdUseCase.invoke(
                GetCompilationsByCategoryIdParams(screenState.compilationsCategoryInfo.id),
            ),
            { list ->
                screenState.compilations = list
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
            },
            {
                // On error the list is left as it was, which is empty after the first load, so
                // hasCompilations stays false and only the loading flag changes.
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
            },
        )
    }

    private fun openMixesListScreen(
        screenData: BaseFeedTypeData,
        sharedElements: SharedElementsData,
    ) {
        MixesCompilationRoute(screenData)
            .withDefaultAnim()
            .apply {
                // The clicked item's shared elements go into the route's transition info, and the
                // scene transition bundle is switched on before the router navigates.
                transitionInfo.addElements(sharedElements.elements)
                transitionInfo.useSceneTransitionBundle = true
            }
            .let { globalRouter.navigateTo(it) }
    }

    private fun trackCompilationsListScreenOpenEvent() {
        analyticsInteractor.trackCompilationsListScreenOpenEvent(screenState.compilationsCategoryInfo.name)
    }

    private fun trackCompilationsListScreenOpenCompilationEvent(item: CompilationInfo) {
        analyticsInteractor.trackCompilationsListScreenOpenCompilationEvent(item.id, item.name, item.compilationCategoryId)
    }
}
