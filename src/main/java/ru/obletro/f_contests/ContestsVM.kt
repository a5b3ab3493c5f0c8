/*
 * Drives the contests list screen through a DataStore state machine. On first load it records an
 * analytics event, listens to the store's side effects to start network loads and to its states to
 * render a ContestsDataState, then sends the initial action. Loaded lists are sorted and fed back
 * to the store as new data, empty data or a loading error, which in turn produces the next state
 * to render. Refresh requests go through the same store, and clicking a contest opens its details
 * screen with a shared-element transition.
 */
package ru.obletro.f_contests

import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.state_machine.DataAction
import ru.obletro.core_extensions.state_machine.DataSideEffect
import ru.obletro.core_extensions.state_machine.DataState
import ru.obletro.core_extensions.state_machine.DataStore
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_contests.use_case.GetContestsParams
import ru.obletro.i_contests.use_case.GetContestsUseCase

class ContestsVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val analyticsInteractor: AnalyticsInteractor,
    private val getContestsUseCase: GetContestsUseCase
) : CoreVM<ContestsState>(deps) {

    private val dataStore = DataStore<List<ContestInfo>>()

    /**
     * One ContestsState instance is reused: each store state overwrites its state field and the
     * same object is rendered again.
     */
    private val screenState = ContestsState()

    override fun onFirstLoad() {
        trackScreenOpenEvent()
        // LoadData is the only side effect acted on; the store's state at that moment decides
        // whether the fetch skips the cache.
        subscribeMain(dataStore.sideEffectObservable) {
            when (it) {
                is DataSideEffect.LoadData -> loadData(dataStore.state is DataState.DataRefresh)
                else -> {}
            }
        }

        subscribeMain(dataStore.stateObservable) {
            when (it) {
                is DataState.NoDataProgress -> {
                    screenState.state = ContestsDataState.Loading(BaseLoadingState.LOADING.LOADING, false)
                    render(screenState)
                }
                is DataState.DataProgress -> {
                    // While data exists, both in-progress and refresh states keep the list visible
                    // with the refresh indicator on instead of the full-screen loader.
                    screenState.state = ContestsDataState.Data(it.data, isRefreshing = true)
                    render(screenState)
                }
                is DataState.DataRefresh -> {
                    screenState.state = ContestsDataState.Data(it.data, isRefreshing = true)
                    render(screenState)
                }
                is DataState.Data -> {
                    screenState.state = ContestsDataState.Data(it.data, isRefreshing = false)
                    render(screenState)
                }
                is DataState.DataError -> {
                    // A failed load that still has earlier data keeps showing that data; only
                    // NoDataError below switches to the Error screen.
                    screenState.state = ContestsDataState.Data(it.data, isRefreshing = false)
                    render(screenState)
                }
                is DataState.Empty -> {
                    screenState.state = ContestsDataState.Empty
                    render(screenState)
                }
                is DataState.NoDataError -> {
                    screenState.state = ContestsDataState.Error
                    render(screenState)
                }
                is DataState.NoDataErrorProgress -> {
                    // Retrying after an error with no data falls back to the full-screen loader,
                    // as on the first load.
                    screenState.state = ContestsDataState.Loading(BaseLoadingState.LOADING.LOADING, false)
                    render(screenState)
                }
                else -> {}
            }
        }

        // Sent only after both subscriptions are in place, so the side effect and states it
        // triggers have listeners.
        dataStore.onNewAction(DataAction.LoadHasNoCache)
    }

    fun onContestClick(contestInfo: ContestInfo, sharedElements: SharedElementsData) {
        val route = ContestDetailsRoute(contestInfo).withDefaultAnim()
        // The clicked item's shared elements are attached so the details screen can animate them
        // in.
        route.transitionInfo.addElements(sharedElements.elements)
        route.transitionInfo.useSceneTransitionBundle = true
        globalRouter.navigateTo(route)
    }

    fun reloadData() = dataStore.onNewAction(DataAction.Refresh)

    fun onRefreshData() = dataStore.onNewAction(DataAction.Refresh)

    private fun trackScreenOpenEvent() {
        analyticsInteractor.trackContestsScreenOpenEvent()
    }

    /**
     * isRemoteOnly true picks REMOTE_ONLY, otherwise REMOTE_WITH_CACHE; the list is sorted on the
     * stream before onSuccess sees it.
     */
    private fun loadData(isRemoteOnly: Boolean) {
        subscribeIOHandleError(
            getContestsUseCase.invoke(
                GetContestsParams(
                    if (isRemoteOnly) RequestStrategy.REMOTE_ONLY else RequestStrategy.REMOTE_WITH_CACHE
                )
            ).map { sortContests(it) },
            onSuccess = {
                dataStore.onNewAction(
                    if (it.isNotEmpty()) {
                        DataAction.NewData(it)
                    } else {
                        // An empty result is reported as NewEmptyData rather than NewData with an
                        // empty list.
                        DataAction.NewEmptyData
                    }
                )
            },
            onError = {
                dataStore.onNewAction(DataAction.LoadingError(it))
            })
    }

    // Active contests first, then by end date ascending
    private fun sortContests(contests: List<ContestInfo>): List<ContestInfo> =
        contests.sortedWith(
            compareByDescending<ContestInfo> { it.isActive }
                .thenBy { it.dateEnd }
        )
}
