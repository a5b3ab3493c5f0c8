/*
 * Drives the feed screen: it loads feed items, marks the mixes that are in the user's favorites
 * and turns each loading state into a render of one shared FeedState. DataStore sits in the
 * middle: actions go in, a LoadData side effect triggers the network call, and each emitted state
 * is mapped to FeedDataState. Clicks go to the global router and analytics. A mix that needs
 * access is kept in clickedMix, so a later auth or subscription event that carries FEED_SOURCE can
 * open it again after the user logs in or subscribes. State updates and subscriptions begin in
 * init and onFirstLoad.
 */
package ru.obletro.f_feed.feed

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base.utils.BaseMixDetailsResultListener
import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.event.ReloadFeedDataEvent
import ru.obletro.base_ui.event.SubscriptionStatusChangedEvent
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.data.BaseFeedTypeData
import ru.obletro.base_ui.navigation.data.CompilationMixesFeedData
import ru.obletro.base_ui.navigation.data.DetailedMixResultData
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.data.PopularFeedData
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.navigation.dialog.PaymentTemporaryDialogRoute
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.CompilationsRoute
import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.rx.combineLatest
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_extensions.state_machine.DataAction
import ru.obletro.core_extensions.state_machine.DataSideEffect
import ru.obletro.core_extensions.state_machine.DataState
import ru.obletro.core_extensions.state_machine.DataStore
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.ad.AdInfo
import ru.obletro.domain.feed.FeedItemType
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.CompilationsCategoryInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_favorites.FavoritesInteractor
import ru.obletro.i_mixes.use_case.GetFeedStructureUseCase

/**
 * Public request key, with the same text as the companion's AUTH_REQUIRED_REQUEST_KEY, so code
 * outside this file can refer to it.
 */
const val FEED_AUTH_REQUIRED_REQUEST_KEY = "feed_auth_required_request_key"
private const val FEED_SOURCE = "feed_source"

class FeedVM @Inject constructor(
    deps: CoreVMDependencies,
    paidContentDelegate: PaidContentDelegate,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val schedulersProvider: SchedulersProvider,
    private val rxBus: RxBus,
    private val accountInteractor: AccountInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val mixScreenProvider: MixScreenProvider,
    private val getFeedStructureUseCase: GetFeedStructureUseCase,
    private val webLinksHelper: WebLinksHelper
) : CoreVM<FeedState>(deps), PaidContentDelegate by paidContentDelegate {

    /**
     * Starts as an already-disposed Disposable, so the first dispose() call in
     * subscribeToAuthStatusChangedEvent does nothing.
     */
    private var authStatusChangedDisposable: Disposable = Disposables.disposed()

    private var subscriptionStatusChangedDisposable: Disposable = Disposables.disposed()

    /**
     * Holds the feed's loading state machine; every load, refresh and error goes through its
     * onNewAction.
     */
    private val dataStore = DataStore<List<FeedItemType>>()

    /**
     * One mutable state object that is changed in place and rendered again after each change, so
     * the user info and the feed data stay together across renders.
     */
    private val screenState = FeedState()

    init {
        subscribeToAuthStatusChangedEvent()
        subscribeToSubscriptionStatusChangedEvent()

        // Mix details screens report changes, such as favorite toggles, through this listener, so
        // the feed can update the item without a reload.
        registerMixOpenedResultListener(deps.screenEventsManager)

        deps.screenEventsManager.registerParentListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event.requestCode)
            }
        })

        // Loads the profile at construction, so screenState.currentUserinfo is usually set before
        // a mix screen is opened with it.
        loadUserProfile()
    }

    override fun onFirstLoad() {
        subscribeToReloadFeedEvent()

        // The LoadData side effect becomes a remote-only request while the store is in
        // DataRefresh; in every other case the cache may answer first.
        subscribeMain(dataStore.sideEffectObservable) {
            when (it) {
                is DataSideEffect.LoadData -> {
                    loadData(dataStore.state is DataState.DataRefresh)
                }
            }
        }

        subscribeMain(dataStore.stateObservable) {
            when (it) {
                is DataState.NoDataProgress -> {
                    // Both progress states without data show the loading state; states that still
                    // have data keep it on screen with the flag set to true while progress or a
                    // refresh runs.
                    screenState.state = FeedDataState.Loading(BaseLoadingState.LOADING.LOADING, false)
                    render(screenState)
                }
                is DataState.DataProgress -> {
                    screenState.state = FeedDataState.Data(it.data, true)
                    render(screenState)
                }
                is DataState.DataRefresh -> {
                    screenState.state = FeedDataState.Data(it.data, true)
                    render(screenState)
                }
                is DataState.Data -> {
                    screenState.state = FeedDataState.Data(it.data, false)
                    render(screenState)
                }
                is DataState.DataError -> {
                    screenState.state = FeedDataState.Data(it.data, false)
                    render(screenState)
                }
                is DataState.Empty -> {
                    // Empty and NoDataError both clear the content to None; a DataError with data
                    // keeps the old items instead.
                    screenState.state = FeedDataState.None
                    render(screenState)
                }
                is DataState.NoDataError -> {
                    screenState.state = FeedDataState.None
                    render(screenState)
                }
                is DataState.NoDataErrorProgress -> {
                    screenState.state = FeedDataState.Loading(BaseLoadingState.LOADING.LOADING, false)
                    render(screenState)
                }
                else -> {}
            }
        }

        // Sent after both subscriptions exist, so the side effect and the states this action
        // produces reach the handlers above.
        dataStore.onNewAction(DataAction.LoadHasNoCache)
    }

    override fun onLoad(recreated: Boolean) {
        // A fresh first start is already covered by onFirstLoad; only a recreated screen asks for
        // a refresh.
        if (recreated) {
            dataStore.onNewAction(DataAction.Refresh)
        }
    }

    /**
     * Remembered so that the auth and subscription event handlers can retry opening the last
     * clicked mix; while it is null, those retries do nothing.
     */
    private var clickedMix: MixInfo? = null

    fun onRefreshData() {
        dataStore.onNewAction(DataAction.Refresh)
    }

    fun onPopularMixesClick(name: String, imageUrl: String) {
        trackMainScreenOpenTopMixesEvent()
        openMixesListScreen(PopularFeedData(name, imageUrl), SharedElementsData())
    }

    fun onCompilationMixesClick(item: CompilationInfo, sharedElements: SharedElementsData) {
        trackMainScreenOpenCompilationEvent(item)
        openMixesListScreen(
            CompilationMixesFeedData(item.name, item.isPaid, item.isGenerated, item.imageUrl, item.id),
            sharedElements
        )
    }

    fun onShowAllCompilationsClick(item: FeedItemType.CompilationsCategory) {
        // Builds the category info from the feed item's id, name and image, and passes it to both
        // analytics and the route.
        val compilationCategory = CompilationsCategoryInfo(item.id, item.name, item.imageUrl)
        trackMainScreenOpenCompilationsListEvent(compilationCategory)
        globalRouter.navigateTo(
            CompilationsRoute(compilationCategory).withDefaultAnim().apply {
                // An empty SharedElementsData adds no shared elements; only the scene transition
                // bundle is switched on.
                transitionInfo.addElements(SharedElementsData().elements)
                transitionInfo.useSceneTransitionBundle = true
            }
        )
    }

    fun onMixClick(mixInfo: MixInfo) {
        clickedMix = mixInfo
        onShowMixDetailsScreen()
    }

    fun onAdClick(adInfo: AdInfo) {
        webLinksHelper.openCommonLink(adInfo.link)
    }

    fun onTryProVersionClick() {
        globalRouter.navigateTo(PaymentTemporaryDialogRoute)
    }

    private fun loadUserProfile() {
        subscribeIOHandleError(accountInteractor.getUserProfile()) {
            screenState.currentUserinfo = it
        }
    }

    private fun onShowMixDetailsScreen() {
        // Access checking goes to the PaidContentDelegate with this screen's request key and
        // source; the lambda tracks the open and adds the mix screen.
        clickedMix?.let { clickedMix ->
            grantAccessToMixIfHasSubscription(
                AUTH_REQUIRED_REQUEST_KEY,
                FEED_SOURCE,
                clickedMix
            ) {
                // Week and regular mixes are reported as different analytics events.
                if (clickedMix.mixOfWeek) {
                    trackMainScreenOpenWeekMixEvent(clickedMix)
                } else {
                    trackMainScreenOpenTopMixEvent(clickedMix)
                }
                // Passes a clone of the stored mix together with the current user info, which may
                // still be null if the profile has not loaded.
                globalRouter.addScreen(
                    mixScreenProvider.provideScreen(
                        MixScreenType.Common.SimpleMix(clickedMix.clone(), MixSource.Other),
                        screenState.currentUserinfo
                    ).withDefaultAnim().apply {
                        transitionInfo.useSceneTransitionBundle = true
                    }
                )
            }
        }
    }

    /**
     * Successful emissions and errors both go back into the store as actions, so all screen
     * changes come through the state subscription in onFirstLoad.
     */
    private fun loadData(isRemoteOnly: Boolean) {
        subscribeIOHandleError(
            getDataObservable(if (isRemoteOnly) RequestStrategy.REMOTE_ONLY else RequestStrategy.REMOTE_WITH_CACHE)
                .distinctUntilChanged(),
            {
                dataStore.onNewAction(DataAction.NewData(it))
            },
            {
                dataStore.onNewAction(DataAction.LoadingError(it))
            }
        )
    }

    /**
     * combineLatest emits again whenever either the feed items or the favorites list changes, so
     * favorite flags follow the favorites without a new feed request. Matching is by id: with
     * favorites ids 5 and 9, a MixOfTheWeek with id 9 gets isFavorite true, and popular mixes with
     * ids 3 and 5 get false and true. All other item types pass through unchanged.
     */
    private fun getDataObservable(requestStrategy: RequestStrategy): Observable<List<FeedItemType>> {
        // Marks feed mixes that are present in the user's favorites
        return combineLatest(
            { schedulersProvider.parallelWorkerScheduler },
            getFeedStructureUseCase.getFeedItems(requestStrategy),
            favoritesInteractor.getFavoriteMixesFlowable().toObservable()
        ) { items, favoriteMixes ->
            return@combineLatest items.map {
                when (it) {
                    is FeedItemType.MixOfTheWeek -> {
                        it.copy(
                            mixInfo = it.mixInfo.copy(
                                isFavorite = favoriteMixes.any { mixInfo -> mixInfo.id == it.mixInfo.id },
                            )
                        )
                    }
                    is FeedItemType.PopularMixes -> {
                        it.copy(
                            data = it.data.copy(
                                popularMixes = it.data.popularMixes.map { popularMixInfo ->
                                    popularMixInfo.copy(
                                        isFavorite = favoriteMixes.any { mixInfo -> mixInfo.id == popularMixInfo.id },
                                    )
                                }
                            )
                        )
                    }
                    else -> it
                }
            }
        }
    }

    /**
     * Adds the given shared elements and turns on the scene transition bundle before navigating,
     * so the list screen can animate from the clicked view.
     */
    private fun openMixesListScreen(screenData: BaseFeedTypeData, sharedElements: SharedElementsData) {
        globalRouter.navigateTo(
            MixesCompilationRoute(screenData).withDefaultAnim().apply {
                transitionInfo.addElements(sharedElements.elements)
                transitionInfo.useSceneTransitionBundle = true
            }
        )
    }

    private fun registerMixOpenedResultListener(screenEventsManager: ScreenEventsManager) {
        // The listener is built for its registration with the screen events manager; the returned
        // instance is not kept.
        BaseMixDetailsResultListener(screenEventsManager) { mixData ->
            handleMixChangeResult(DetailedMixResultData(mixData))
        }
    }

    private fun handleMixChangeResult(mixData: DetailedMixResultData) {
        // Updates the matching mix inside the shared state and then renders, without a trip
        // through the DataStore.
        screenState.tryUpdateMixByResultData(mixData)
        render(screenState)
    }

    private fun subscribeToReloadFeedEvent() {
        // Any ReloadFeedDataEvent on the bus causes a refresh, which the side effect subscription
        // turns into a remote-only load.
        subscribeMain(rxBus.observeEvent(ReloadFeedDataEvent::class.java)) {
            dataStore.onNewAction(DataAction.Refresh)
        }
    }

    private fun trackMainScreenOpenWeekMixEvent(mixInfo: MixInfo) = analyticsInteractor.trackMainScreenOpenWeekMixEvent(mixInfo.id, mixInfo.name)

    private fun trackMainScreenOpenTopMixEvent(mixInfo: MixInfo) = analyticsInteractor.trackMainScreenOpenTopMixEvent(mixInfo.id, mixInfo.name)

    private fun trackMainScreenOpenTopMixesEvent() = analyticsInteractor.trackMainScreenOpenTopMixesEvent()

    private fun trackMainScreenOpenCompilationEvent(item: CompilationInfo) = analyticsInteractor.trackMainScreenOpenCompilationEvent(item.id, item.name, item.compilationCategoryId)

    private fun trackMainScreenOpenCompilationsListEvent(item: CompilationsCategoryInfo) = analyticsInteractor.trackMainScreenOpenCompilationsListEvent(item.name)

    /**
     * Disposes any earlier subscription before making a new one, so a repeated call does not leave
     * two handlers.
     */
    private fun subscribeToAuthStatusChangedEvent() {
        authStatusChangedDisposable.dispose()

        // Only auth events from this screen's source are handled. Each one reloads the profile on
        // the IO scheduler, stores it, and then retries opening clickedMix.
        authStatusChangedDisposable = subscribeMain(
            rxBus.observeEvent(AuthStateChangedEvent::class.java)
                .filter { it.source == FEED_SOURCE }
                .observeOn(Schedulers.io())
                .flatMap { accountInteractor.getUserProfile() }
        ) {
            // The profile is stored before the retry, so the mix screen gets the updated user.
            screenState.currentUserinfo = it
            onShowMixDetailsScreen()
        }
    }

    private fun subscribeToSubscriptionStatusChangedEvent() {
        subscriptionStatusChangedDisposable.dispose()

        // Reacts only to subscription changes from this screen's source and retries opening the
        // remembered mix.
        subscriptionStatusChangedDisposable = subscribeMain(
            rxBus.observeEvent(SubscriptionStatusChangedEvent::class.java)
                .filter { it.source == FEED_SOURCE }
                .observeOn(Schedulers.io())
        ) {
            onShowMixDetailsScreen()
        }
    }

    private fun handleResult(requestCode: String) {
        when (requestCode) {
            // Any other request code is ignored; the auth route gets FEED_SOURCE, the value that
            // the two event filters above check for.
            AUTH_REQUIRED_REQUEST_KEY -> globalRouter.addScreen(AuthRoute(FEED_SOURCE, AuthMode.Window))
        }
    }

    private companion object {
        /**
         * Inside the class these names refer to the companion values, which have the same text as
         * the file-level constants.
         */
        private const val AUTH_REQUIRED_REQUEST_KEY = "feed_auth_required_request_key"
        private const val FEED_SOURCE = "feed_source"
    }
}
