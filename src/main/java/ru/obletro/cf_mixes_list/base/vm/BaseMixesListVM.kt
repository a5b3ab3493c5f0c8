/*
 * Base view model for mix list screens: it loads mixes together with the user profile into the
 * shared screenState, renders it, and opens a mix's details screen through the paid-content
 * delegate. The last clicked mix is kept in clickedMix, so later auth or subscription events with
 * this screen's contentSource can retry opening it. A fragment result carrying
 * authRequiredRequestKey opens the auth route, which closes that loop. Subclasses supply the
 * state, the mixes source and the two keys.
 */
package ru.obletro.cf_mixes_list.base.vm

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import ru.obletro.base.utils.BaseMixDetailsResultListener
import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.event.SubscriptionStatusChangedEvent
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.data.DetailedMixResultData
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState.LOADING
import ru.obletro.core_extensions.rx.combineLatest
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.i_account.AccountInteractor

abstract class BaseMixesListVM<STATE : BaseMixesListState>(
    deps: CoreVMDependencies,
    protected val paidContentDelegate: PaidContentDelegate,
    @Named("global_router") private val globalRouter: GlobalRouter,
    protected val fragmentRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val mixScreenProvider: MixScreenProvider,
    private val schedulersProvider: SchedulersProvider,
    protected val rxBus: RxBus
) : CoreVM<STATE>(deps), PaidContentDelegate by paidContentDelegate {

    abstract val screenState: STATE

    abstract val authRequiredRequestKey: String
    abstract val contentSource: String

    /**
     * The mix the user last tapped. It is kept after opening so event-driven retries can reuse it;
     * while null, onShowMixDetailsScreen does nothing.
     */
    protected var clickedMix: MixInfo? = null

    /**
     * Each subscription starts already disposed, so the first dispose() before subscribing is a
     * harmless no-op.
     */
    private var authStatusChangedDisposable: Disposable = Disposables.disposed()
    private var subscriptionStatusChangedDisposable: Disposable = Disposables.disposed()
    private var dataDisposable: Disposable = Disposables.disposed()

    /**
     * Listeners and bus subscriptions are set up at construction, so results and events reach this
     * instance before any load starts.
     */
    init {
        deps.screenEventsManager.registerParentListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }
        })
        registerMixOpenedResultListener(deps.screenEventsManager)
        subscribeToAuthStatusChangedEvent()
        subscribeToSubscriptionStatusChangedEvent()
    }

    abstract val mixesDataObservable: Observable<List<MixInfo>>

    /**
     * The loading state is rendered before the data subscription starts, so the spinner shows even
     * when data arrives quickly.
     */
    override fun onFirstLoad() {
        screenState.loadingState = LOADING.LOADING
        render(screenState)
        loadFeedData()
    }

    /**
     * A recreated screen only re-renders the state it already holds; no reload is triggered.
     */
    override fun onLoad(recreated: Boolean) {
        if (recreated) render(screenState)
    }

    open fun onMixClick(mixInfo: MixInfo) {
        clickedMix = mixInfo
        onShowMixDetailsScreen()
    }

    open fun loadFeedData() {
        // Any previous data subscription is dropped first, so repeated calls never stack parallel
        // subscriptions writing to the same state.
        dataDisposable.dispose()
        // Equal consecutive lists are dropped here, but a new profile emission still re-emits the
        // last list through combineLatest.
        val mixesChangeObservable = mixesDataObservable.distinctUntilChanged()
        // combineLatest waits until both sources have emitted, then emits on each change of
        // either. The user info is stored before mapping, so ownership flags are computed against
        // the latest profile.
        dataDisposable = subscribeIOHandleError(
            observable = combineLatest(
                schedulerProvider = { schedulersProvider.parallelWorkerScheduler },
                observable1 = mixesChangeObservable,
                observable2 = accountInteractor.getUserProfile()
            ) { mixes, userInfo ->
                mixes to userInfo
            },
            onSuccess = { (mixes, userInfo) ->
                screenState.currentUserInfo = userInfo
                onGetMixesResult(mixes)
            },
            onError = { onGetMixesError() }
        )
    }

    /**
     * Each MixInfo becomes a list item whose isCurrentUserOwner flag comes from the overridable
     * needToShowAuthorIndicator.
     */
    open fun onGetMixesResult(mixes: List<MixInfo>) {
        screenState.setMixesData(mixes.map {
            MixListItemData(mixInfo = it, isCurrentUserOwner = needToShowAuthorIndicator(it))
        })
        screenState.loadingState = LOADING.NONE
        render(screenState)
    }

    /**
     * On failure only the loading indicator is cleared; any mixes already set stay on screen.
     */
    open fun onGetMixesError() {
        screenState.loadingState = LOADING.NONE
        render(screenState)
    }

    /**
     * Applies an edited or updated mix returned from the details screen to the matching entry in
     * state, then re-renders.
     */
    open fun handleMixChangeResult(mixData: DetailedMixResultData) {
        screenState.updateMixByResultData(mixData)
        render(screenState)
    }

    protected open fun needToShowAuthorIndicator(mixInfo: MixInfo): Boolean {
        return screenState.isCurrentUserMix(mixInfo.owner.id)
    }

    /**
     * Each result from the details screen is wrapped in DetailedMixResultData and routed to
     * handleMixChangeResult.
     */
    private fun registerMixOpenedResultListener(screenEventsManager: ScreenEventsManager) {
        BaseMixDetailsResultListener(screenEventsManager) {
            handleMixChangeResult(DetailedMixResultData(it))
        }
    }

    /**
     * Whether and when the lambda runs is decided by the paid-content delegate. The screen is
     * built with the user info held at that moment, not at click time.
     */
    protected open fun onShowMixDetailsScreen() {
        clickedMix?.let { mix ->
            grantAccessToMixIfHasSubscription(
                authRequiredRequestKey = authRequiredRequestKey,
                paidContentSource = contentSource,
                mixInfo = mix
            ) {
                globalRouter.addScreen(
                    mixScreenProvider
                        .provideScreen(
                            mixType = MixScreenType.Common.SimpleMix(
                                mixInfo = mix,
                                source = MixSource.Other
                            ),
                            userInfo = screenState.currentUserInfo
                        )
                        .withDefaultAnim()
                )
            }
        }
    }

    /**
     * Only events whose source equals this screen's contentSource pass. Each one re-attempts
     * opening clickedMix, for example after the user signs in.
     */
    private fun subscribeToAuthStatusChangedEvent() {
        authStatusChangedDisposable.dispose()
        val observable = rxBus.observeEvent(AuthStateChangedEvent::class.java)
            .filter { it.source == contentSource }
            .observeOn(Schedulers.io())
        authStatusChangedDisposable = subscribeMain(
            observable = observable,
            onNext = {
                onShowMixDetailsScreen()
            }
        )
    }

    /**
     * Same retry path as the auth event, triggered when a subscription status change is reported
     * for this contentSource.
     */
    private fun subscribeToSubscriptionStatusChangedEvent() {
        subscriptionStatusChangedDisposable.dispose()
        val observable = rxBus.observeEvent(SubscriptionStatusChangedEvent::class.java)
            .filter { it.source == contentSource }
            .observeOn(Schedulers.io())
        subscriptionStatusChangedDisposable = subscribeMain(
            observable = observable,
            onNext = {
                onShowMixDetailsScreen()
            }
        )
    }

    /**
     * Any request code other than authRequiredRequestKey is ignored. The auth route is tagged with
     * contentSource, the same value the bus filters above match on.
     */
    private fun handleResult(event: OnFragmentResult) {
        when (event.requestCode) {
            authRequiredRequestKey -> {
                globalRouter.addScreen(
                    AuthRoute(
                        source = contentSource,
                        mode = AuthMode.Window
                    )
                )
            }
        }
    }
}
