/*
 * Runs the tobaccos catalog of one brand and keeps a single mutable TobaccosCatalogState, which it
 * passes to render after each change. Taps on tobaccos and replacements edit the mixer list taken
 * from onMixerSubjectUpdatedUseCase.lastMixerValue and publish it back, while the mixer flowable
 * feeds updates into the state. A swipe toggles the user-tobacco mark in the state at once, shows
 * an undo snack and queues a delayed add or delete in the status job. Undo or a failed job toggles
 * the mark back. Fragment results reach handleResult keyed by the four request-key constants, and
 * RxBus auth and subscription events rerun a pending swipe.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.event.SubscriptionStatusChangedEvent
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.job.tobacco.ChangeUserTobaccoStatusJob
import ru.obletro.base_ui.job.tobacco.ChangeUserTobaccoStatusJobResult
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.SuggestNewTobaccoRoute
import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.cf_auth_required.AuthRequiredRoute
import ru.obletro.cf_auth_required.data.AuthPurpose
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.core_arch.fragment_job.FragmentJobManager
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.other.replaceItem
import ru.obletro.core_extensions.rx.combineLatestDelayError
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.RecommendedTobaccosInfo
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_accepted.SuggestNewTobaccoAcceptedDialogRoute
import ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_warn_dialog.SuggestNewTobaccoWarnDialog
import ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_warn_dialog.SuggestNewTobaccoWarnDialogResult
import ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_warn_dialog.SuggestNewTobaccoWarnDialogRoute
import ru.obletro.f_brands_catalog.tobaccos_catalog.data.TobaccoItemType
import ru.obletro.f_brands_catalog.user_tobaccos_tooltips.add.AddUserTobaccoCatalogTooltipRoute
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_tobaccos.use_case.AddUserTobaccoUseCase
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase
import ru.obletro.i_tobaccos.use_case.GetBrandTobaccosUseCase
import ru.obletro.i_tobaccos.use_case.GetRecommendedTobaccosUseCase
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase
import ru.obletro.i_tooltips.data.TooltipType
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase
import ru.obletro.message_controller.MessageController

/**
 * The fragment registers these keys for parent results, and handleResult branches on them.
 */
internal const val TOBACCOS_CATALOG_AUTH_REQUIRED_REQUEST_KEY = "tobaccos_catalog_auth_required_request_key"
internal const val ADD_NEW_TOBACCO_WARN_ACCEPTED_REQUEST_KEY = "add_new_tobacco_warn_accepted_request_key"
internal const val AUTH_SUGGEST_NEW_TOBACCO_REQUEST_KEY = "request_auth_suggest_new_tobacco"
internal const val SUGGESTED_NEW_TOBACCO_ACCEPTED_REQUEST_KEY = "suggested_new_tobacco_accepted_request_key"

/**
 * Sources for AuthRoute and the paid-content check. The RxBus filters pick events by them:
 * SUGGEST_NEW_TOBACCO_SOURCE only refreshes the authorized flag, while TOBACCOS_CATALOG_SOURCE
 * reruns the pending swipe.
 */
private const val SUGGEST_NEW_TOBACCO_SOURCE = "suggest_new_tobacco_source"
private const val TOBACCOS_CATALOG_SOURCE = "tobaccos_catalog_source"
/**
 * Throttle window in milliseconds for search query updates.
 */
private const val QUERY_DEBOUNCE_TIME = 350L
/**
 * Milliseconds used both as the undo snack duration and as the delay before a queued status change
 * runs. For example, a swipe at t=0 leaves until t=3000 ms to press cancel before the add or
 * delete use case is subscribed.
 */
private const val RESTORE_TIMEOUT: Int = 3000

/**
 * Members of PaidContentDelegate are delegated to the injected paidContentDelegate.
 */
class TobaccosCatalogVM @Inject constructor(
        deps: CoreVMDependencies,
        paidContentDelegate: PaidContentDelegate,
        route: TobaccosCatalogRoute,
        @Named("global_router") private val globalRouter: GlobalRouter,
        private val analyticsInteractor: AnalyticsInteractor,
        private val fragmentJobManager: FragmentJobManager,
        private val messageController: MessageController,
        private val rxBus: RxBus,
        private val schedulersProvider: SchedulersProvider,
        private val onTobaccoSearchQueryUpdatedUseCase: OnTobaccoSearchQueryUpdatedUseCase,
        private val onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase,
        private val getBrandTobaccosUseCase: GetBrandTobaccosUseCase,
        private val getRecommendedTobaccosUseCase: GetRecommendedTobaccosUseCase,
        private val getUserTobaccosFlowableUseCase: GetUserTobaccosFlowableUseCase,
        private val deleteUserTobaccoUseCase: DeleteUserTobaccoUseCase,
        private val addUserTobaccoUseCase: AddUserTobaccoUseCase,
        private val needShowTooltipUseCase: NeedShowTooltipUseCase,
        private val setTooltipShowUseCase: SetTooltipShowUseCase,
        private val accountInteractor: AccountInteractor,
        private val wizard: CoreWizard<MixerFlowStep>,
) : CoreVM<TobaccosCatalogState>(deps), PaidContentDelegate by paidContentDelegate {

    /**
     * The one state object, mutated in place and re-rendered. It starts with the route's brand and
     * a mutable copy of the route's mixer list.
     */
    private val screenState = TobaccosCatalogState(
            brandInfo = route.brandInfo,
            tobaccosInMixer = route.tobaccosInMixer.toMutableList(),
    )

    /**
     * Holds pending add or delete completables keyed by tobacco id. Its results are watched in
     * subscribeToJobResults, and on a BackTo flow event it is handed to fragmentJobManager.
     */
    private val job = ChangeUserTobaccoStatusJob(mSchedulersProvider)

    /**
     * Each starts as already disposed, so the subscribe methods can dispose the old subscription
     * before resubscribing without a null check.
     */
    private var authStatusChangedDisposable: Disposable = Disposables.disposed()
    private var authorizationChangedDisposable: Disposable = Disposables.disposed()
    private var flowEventsDisposable: Disposable = Disposables.disposed()
    private var searchQueryChangeDisposable: Disposable = Disposables.disposed()
    private var subscriptionStatusChangedDisposable: Disposable = Disposables.disposed()

    /**
     * The last swiped tobacco. It is kept so changeUserTobaccoStatus() can run again when an auth
     * or subscription event arrives after the paid-content check.
     */
    private var swipedTobacco: TobaccoInfo? = null

    /**
     * These subscriptions start at construction, before onFirstLoad. The profile request sets
     * isCurrentUserAuthorized but does not render.
     */
    init {
        subscribeToMixerFlowable()
        subscribeToAuthStatusChangedEvent()
        subscribeToSubscriptionStatusChangedEvent()
        subscribeToSearchQueryChangeEvent()
        subscribeToFlowEvents()
        subscribeToJobResults()

        subscribeIOHandleError(accountInteractor.getUserProfile(), {
            screenState.isCurrentUserAuthorized = it.isRegistered
        })
        // Routes every fragment result sent to the parent into handleResult.
        deps.screenEventsManager.registerParentListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }

        })
    }

    /**
     * Only the first load starts tracking, data loading and the suggest-new-tobacco auth
     * subscription.
     */
    override fun onFirstLoad() {
        trackBrandScreenOpenEvent()
        loadBrandTobaccos()
        subscribeToAuthStatusAuthorizationChangedEvent()
    }

    /**
     * Toggles a tobacco in the mixer. The list from lastMixerValue is changed in place, then
     * passed to onMixerSubjectUpdatedUseCase in both branches.
     */
    fun onTobaccoClick(tobaccoInfo: TobaccoMixerItem) {
        val mixerModel = onMixerSubjectUpdatedUseCase.lastMixerValue

        // When adding, recommendations for this id are put in first, then the state marks the
        // tobacco as added and renders. The mixer gets a copy with isAddedToMixer = true and
        // needToAnimateStateChange set.
        if (!tobaccoInfo.isAddedToMixer) {
            screenState.addRecommendationsForTobacco(tobaccoInfo.tobaccoId)
            screenState.onTobaccoAdded(tobaccoInfo)
            render(screenState)

            mixerModel.add(
                    TobaccoInMixerType.Tobacco(
                            tobaccoMixerItem = tobaccoInfo.copy(isAddedToMixer = true).apply {
                                needToAnimateStateChange = true
                            },
                    )
            )
            trackBrandScreenAddItemEvent(tobaccoInfo)
        } else {
            // When removing, every Tobacco entry with the same id is dropped from the mixer.
            // Replaced entries are left in place, and no render happens in this branch.
            screenState.onTobaccoRemoved(tobaccoInfo, false)
            mixerModel.removeAll {
                it is TobaccoInMixerType.Tobacco &&
                it.tobaccoMixerItem.tobaccoId == tobaccoInfo.tobaccoId
            }
        }
        onMixerSubjectUpdatedUseCase(mixerModel)
    }

    fun onTobaccoDescriptionClick(tobaccoInfo: TobaccoInfo) {
        globalRouter.navigateTo(
                TobaccoDescriptionRoute(tobaccoInfo)
                .withDefaultAnim()
        )
    }

    /**
     * The original tobacco is looked up before its recommendations are removed so it can be
     * reported. If no Tobacco item has this id, the recommendations are still removed but no
     * analytics event is sent.
     */
    fun onHideRecommendedTobaccosClick(tobaccoId: Long) {
        val originalTobacco = (screenState.tobaccosItems
                .filterIsInstance<TobaccoItemType.Tobacco>()
                .find {
                    it.tobaccoMixerItem.tobaccoId == tobaccoId
                })?.tobaccoMixerItem?.info

        screenState.removeRecommendationsForTobacco(tobaccoId)
        render(screenState)

        originalTobacco?.let { trackRecommendationHiddenEvent(it) }
    }

    fun onReplaceTobaccoClick(originalTobaccoId: Long, originalTobaccoReplacement: TobaccoInfo) {
        // When the state returns null for this replacement, the method stops and the mixer,
        // analytics and view are left untouched.
        val tobacco = screenState.addTobaccoReplacement(originalTobaccoId, originalTobaccoReplacement) ?: return

        val mixerModel = onMixerSubjectUpdatedUseCase.lastMixerValue
        // Swaps the mixer's Tobacco entry for the original id with a replacement entry built from
        // the state item.
        mixerModel.replaceItem(
                predicate = {
                    it is TobaccoInMixerType.Tobacco &&
                    it.tobaccoMixerItem.tobaccoId == tobacco.originalTobacco.tobaccoId
                },
                newItemProducer = { tobacco.toTobaccoInMixerReplacement() },
        )
        onMixerSubjectUpdatedUseCase(mixerModel)

        trackRecommendationSelectedEvent(
            originalTobacco = tobacco.originalTobacco.info,
            originalTobaccoReplacement = tobacco.originalTobaccoReplacement
        )
        render(screenState)
    }

    /**
     * Reverses onReplaceTobaccoClick: the ReplacedTobacco entry for the original id becomes a
     * plain Tobacco entry holding the original item again.
     */
    fun onRemoveTobaccoReplacementClick(replacement: TobaccoItemType.ReplacedTobacco) {
        screenState.removeTobaccoReplacement(replacement)

        val mixerModel = onMixerSubjectUpdatedUseCase.lastMixerValue
        mixerModel.replaceItem(
                predicate = {
                    it is TobaccoInMixerType.ReplacedTobacco &&
                    it.originalTobacco.tobaccoId == replacement.originalTobacco.tobaccoId
                },
                newItemProducer = { TobaccoInMixerType.Tobacco(replacement.originalTobacco) }
        )

        onMixerSubjectUpdatedUseCase(mixerModel)

        trackRecommendationCancelledEvent(
            originalTobacco = replacement.originalTobacco.info,
            originalTobaccoReplacement = replacement.originalTobaccoReplacement
        )
        render(screenState)
    }

    /**
     * The tobacco is stored first because the toggle may be deferred until an auth or subscription
     * event arrives.
     */
    fun onUserTobaccoSwipe(tobaccoInfo: TobaccoInfo) {
        swipedTobacco = tobaccoInfo
        changeUserTobaccoStatus()
    }

    /**
     * An unauthorized user is sent to AuthRequiredRoute. Its result under
     * AUTH_SUGGEST_NEW_TOBACCO_REQUEST_KEY leads to onAuthConfirmed rather than to the warn
     * dialog.
     */
    fun onAddTobaccoEvent() {
        if (!screenState.isCurrentUserAuthorized) {
            globalRouter.navigateTo(
                AuthRequiredRoute(
                    requestKey = AUTH_SUGGEST_NEW_TOBACCO_REQUEST_KEY,
                    authPurpose = AuthPurpose.SuggestNewTobacco
                )
            )
        } else {
            onAddTobaccoClicked()
        }
    }

    private fun onAddTobaccoClicked() {
        globalRouter.navigateTo(
            SuggestNewTobaccoWarnDialogRoute(requestKey = ADD_NEW_TOBACCO_WARN_ACCEPTED_REQUEST_KEY)
        )
    }

    /**
     * Reached only after the warn dialog returns Accepted. Its own result opens the accepted
     * dialog in handleResult.
     */
    private fun onAddNewTobaccoAccepted() {
        globalRouter.navigateTo(SuggestNewTobaccoRoute(
            requestKey = SUGGESTED_NEW_TOBACCO_ACCEPTED_REQUEST_KEY,
            brandInfo = screenState.brandInfo
        ).withDefaultAnim())
    }

    /**
     * Does nothing when no tobacco has been swiped. Otherwise the branch on isFavorite runs inside
     * the block passed to onPaidContentClick, together with the catalog request key and source.
     */
    private fun changeUserTobaccoStatus() {
        if (swipedTobacco == null) return

        onPaidContentClick(
            TOBACCOS_CATALOG_AUTH_REQUIRED_REQUEST_KEY,
            TOBACCOS_CATALOG_SOURCE
        ) {
            if (swipedTobacco!!.isFavorite) {
                onRemoveUserTobaccoSwipe(swipedTobacco!!)
            } else {
                onAddUserTobaccoSwipe(swipedTobacco!!)
            }
        }
    }

    /**
     * The state is flipped at once without touching the job, and any open snack is replaced.
     * Cancel flips the state back and removes the job. Otherwise the job waits RESTORE_TIMEOUT and
     * then adds the tobacco.
     */
    private fun onAddUserTobaccoSwipe(tobaccoInfo: TobaccoInfo) {
        changeUserTobaccoStatus(tobaccoInfo.id, false)
        messageController.closeSnack()
        messageController.showSnack(
            stringId = R.string.tobacco_added,
            actionStringId = R.string.common_cancel,
            buttonColor = R.color.spring_green,
            duration = RESTORE_TIMEOUT,
            listener = { changeUserTobaccoStatus(tobaccoInfo.id, true) }
        )
        job.add(
            tobaccoId = tobaccoInfo.id,
            job = Completable.timer(RESTORE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                .andThen(addUserTobaccoUseCase(tobaccoInfo))
        )
    }

    /**
     * Mirrors onAddUserTobaccoSwipe, but the queued completable deletes the tobacco by id.
     */
    private fun onRemoveUserTobaccoSwipe(tobaccoInfo: TobaccoInfo) {
        changeUserTobaccoStatus(tobaccoInfo.id, false)
        messageController.closeSnack()
        messageController.showSnack(
            stringId = R.string.tobacco_deleted,
            actionStringId = R.string.common_cancel,
            buttonColor = R.color.spring_green,
            duration = RESTORE_TIMEOUT,
            listener = { changeUserTobaccoStatus(tobaccoInfo.id, true) }
        )
        job.add(
            tobaccoId = tobaccoInfo.id,
            job = Completable.timer(RESTORE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                .andThen(deleteUserTobaccoUseCase(tobaccoInfo.id))
        )
    }

    /**
     * Shared by swipe, undo and job failure. Each call toggles the mark for the id, so a second
     * call restores the first state. Only undo removes the queued job.
     */
    private fun changeUserTobaccoStatus(tobaccoId: Long, isUndo: Boolean) {
        if (isUndo) {
            job.remove(tobaccoId)
        }

        screenState.changeUserTobaccoStatus(tobaccoId)
        render(screenState)
    }

    /**
     * Marks loading and renders before subscribing. The user-tobacco subscription starts right
     * away and does not wait for the data.
     */
    private fun loadBrandTobaccos() {
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        subscribeIOHandleError(
                observable = getLoadTobaccosObservable(),
                onSuccess = {
                    screenState.setTobaccosData(it.first)
                    screenState.setRecommendedTobaccosData(it.second)
                    if (it.first.isNotEmpty()) {
                        screenState.loadingState = BaseLoadingState.LOADING.NONE
                    }
                    render(screenState)

                    showAddUserTobaccoTooltipIfNeeded()
                },
                onError = {
                    screenState.loadingState = BaseLoadingState.LOADING.NONE
                    render(screenState)
                },
        )
        subscribeToUserTobaccosChanges()
    }

    /**
     * Returns at once when needShowTooltipUseCase says the tooltip is not needed. It uses the
     * second Tobacco item (index 1). With fewer than two items it returns before marking the
     * tooltip as shown, so a later call can try again.
     */
    private fun showAddUserTobaccoTooltipIfNeeded() {
        if (!needShowTooltipUseCase.invoke(TooltipType.TobaccosCatalogUserTobaccosTooltip)) return

        val tobaccoToShowTooltip =
            screenState.tobaccosItems
                .filterIsInstance<TobaccoItemType.Tobacco>()
                .getOrNull(1)
                ?.tobaccoMixerItem
                ?: return

        setTooltipShowUseCase.invoke(TooltipType.TobaccosCatalogUserTobaccosTooltip)
        globalRouter.navigateTo(AddUserTobaccoCatalogTooltipRoute(tobaccoToShowTooltip))
    }

    /**
     * Request codes other than the four keys are ignored.
     */
    private fun handleResult(event: OnFragmentResult) {
        when (event.requestCode) {
            SUGGESTED_NEW_TOBACCO_ACCEPTED_REQUEST_KEY -> {
                globalRouter.navigateTo(SuggestNewTobaccoAcceptedDialogRoute)
            }
            AUTH_SUGGEST_NEW_TOBACCO_REQUEST_KEY -> {
                onAuthConfirmed()
            }
            // Auth was required for the paid swipe, so the auth screen opens with the catalog
            // source. AuthStateChangedEvent with that source reruns the pending swipe.
            TOBACCOS_CATALOG_AUTH_REQUIRED_REQUEST_KEY -> {
                globalRouter.addScreen(AuthRoute(
                    source = TOBACCOS_CATALOG_SOURCE,
                    mode = AuthMode.Window
                ))
            }
            // Only an Accepted result continues to the suggest-new-tobacco screen; any other
            // result ends here.
            ADD_NEW_TOBACCO_WARN_ACCEPTED_REQUEST_KEY -> {
                val result = SuggestNewTobaccoWarnDialog.extractResult(event.data)
                if (result is SuggestNewTobaccoWarnDialogResult.Accepted) {
                    onAddNewTobaccoAccepted()
                }
            }
        }
    }

    /**
     * The auth screen opened with this source drives
     * subscribeToAuthStatusAuthorizationChangedEvent.
     */
    private fun onAuthConfirmed() {
        globalRouter.addScreen(AuthRoute(
            source = SUGGEST_NEW_TOBACCO_SOURCE,
            mode = AuthMode.Window
        ))
    }

    /**
     * distinctUntilChanged runs on the full list before the brand filter, so unchanged lists are
     * skipped. The state then receives only this brand's user tobaccos.
     */
    private fun subscribeToUserTobaccosChanges() {
        val observable = getUserTobaccosFlowableUseCase.invoke()
            .distinctUntilChanged()
            .map { favoriteTobaccos ->
                favoriteTobaccos.filter { it.brandId == screenState.brandInfo.id }
            }

        subscribeIOHandleError(observable, {
            screenState.updateUserTobaccoStatusIfNeeded(it)
            render(screenState)
        })
    }

    /**
     * Tobaccos are sorted by name before deduplication, so a reordered but equal set is not
     * emitted again. A recommendations error is turned into an empty list, so only a tobaccos
     * error reaches onError.
     */
    private fun getLoadTobaccosObservable(): Observable<Pair<List<TobaccoInfo>, List<RecommendedTobaccosInfo>>> {
        val tobaccosObservable =
            getBrandTobaccosUseCase.invoke(screenState.brandInfo.id)
                    .map { tobaccos -> tobaccos.sortedBy { it.name } }
                    .distinctUntilChanged()
        val recommendedTobaccosObservable =
            getRecommendedTobaccosUseCase.invoke(screenState.brandInfo.id)
                    .onErrorReturn { emptyList() }

        // Combines the two streams into one pair per emission, built through createTobaccosData.
        return combineLatestDelayError(
                scheduler = { schedulersProvider.parallelWorkerScheduler },
                tobaccosObservable,
                recommendedTobaccosObservable,
                { tobaccos, recommendedTobaccos ->
                    createTobaccosData(tobaccos, recommendedTobaccos)
                }
        )
    }

    private fun createTobaccosData(
        tobaccos: List<TobaccoInfo>,
        recommendedTobaccos: List<RecommendedTobaccosInfo>,
    ): Pair<List<TobaccoInfo>, List<RecommendedTobaccosInfo>> =
            tobaccos to recommendedTobaccos

    /**
     * Each distinct mixer value is applied to the state and rendered; this is how clicks that
     * publish a new mixer show up in the list.
     */
    private fun subscribeToMixerFlowable() {
        subscribeMain(
                observable = onMixerSubjectUpdatedUseCase.mixerFlowable.distinctUntilChanged(),
                onNext = {
                    screenState.onTobaccosUpdated(it)
                    render(screenState)
                }
        )
    }

    /**
     * Resubscribes after disposing the previous subscription. throttleLatest lets through at most
     * one query per 350 ms window and keeps the latest one.
     */
    private fun subscribeToSearchQueryChangeEvent() {
        searchQueryChangeDisposable.dispose()
        searchQueryChangeDisposable = subscribeMain(
                observable = onTobaccoSearchQueryUpdatedUseCase.tobaccoSearchQueryObservable
                        .distinctUntilChanged()
                        .throttleLatest(QUERY_DEBOUNCE_TIME, TimeUnit.MILLISECONDS),
                onNext = {
                    screenState.searchQuery = it
                    render(screenState)
                },
        )
    }

    /**
     * On a BackTo flow event, pending status jobs are handed to fragmentJobManager and the undo
     * snack is closed.
     */
    private fun subscribeToFlowEvents() {
        flowEventsDisposable.dispose()
        flowEventsDisposable = subscribeMain(wizard.eventsObservable) {
            if (it is MixerFlowEvent.BackTo) {
                fragmentJobManager.add(job)
                messageController.closeSnack()
            }
        }
    }

    /**
     * A Failed result toggles the mark back and removes that job through the undo path, then
     * reports the error.
     */
    private fun subscribeToJobResults() {
        subscribeIOHandleError(
            observable = job.resultObservable,
            onSuccess = { result ->
                if (result is ChangeUserTobaccoStatusJobResult.Failed) {
                    changeUserTobaccoStatus(result.tobaccoId, true)
                    onHandleError(result.error)
                }
            },
            onError = { onHandleError(it) },
        )
    }

    /**
     * After an auth with the suggest-new-tobacco source, the profile is fetched again and the
     * authorized flag is updated without a render; only onAddTobaccoEvent reads the flag.
     */
    private fun subscribeToAuthStatusAuthorizationChangedEvent() {
        authorizationChangedDisposable.dispose()

        authorizationChangedDisposable = subscribeMain(
            observable = rxBus.observeEvent(AuthStateChangedEvent::class.java)
                .filter { it.source == SUGGEST_NEW_TOBACCO_SOURCE }
                .observeOn(Schedulers.io())
                .flatMap { accountInteractor.getUserProfile() },
            onNext = {
                screenState.isCurrentUserAuthorized = it.isRegistered
            }
        )
    }

    /**
     * Auth events with the catalog source rerun changeUserTobaccoStatus() for the stored swipe.
     */
    private fun subscribeToAuthStatusChangedEvent() {
        authStatusChangedDisposable.dispose()
        authStatusChangedDisposable = subscribeMain(
            observable = rxBus.observeEvent(AuthStateChangedEvent::class.java)
                .filter { it.source == TOBACCOS_CATALOG_SOURCE }
                .observeOn(Schedulers.io()),
            onNext = { changeUserTobaccoStatus() }
        )
    }

    /**
     * Subscription changes with the catalog source also rerun the stored swipe.
     */
    private fun subscribeToSubscriptionStatusChangedEvent() {
        subscriptionStatusChangedDisposable.dispose()
        subscriptionStatusChangedDisposable = subscribeMain(
            observable = rxBus.observeEvent(SubscriptionStatusChangedEvent::class.java)
                .filter { it.source == TOBACCOS_CATALOG_SOURCE }
                .observeOn(Schedulers.io()),
            onNext = { changeUserTobaccoStatus() }
        )
    }

    /**
     * The tracking helpers below pass brand and tobacco ids and names to analyticsInteractor.
     */
    private fun trackBrandScreenOpenEvent() {
        analyticsInteractor.trackBrandScreenOpenEvent(
            brandId = screenState.brandInfo.id,
            brandName = screenState.brandInfo.name
        )
    }

    private fun trackBrandScreenAddItemEvent(tobaccoInfo: TobaccoMixerItem) {
        analyticsInteractor.trackBrandScreenAddItemEvent(
            brandId = screenState.brandInfo.id,
            brandName = screenState.brandInfo.name,
            tobaccosId = tobaccoInfo.tobaccoId,
            tobaccosName = tobaccoInfo.tobaccoName
        )
    }

    private fun trackRecommendationHiddenEvent(originalTobacco: TobaccoInfo) {
        analyticsInteractor.trackRecommendationHiddenEvent(
            originalTobaccoId = originalTobacco.id,
            originalTobaccoName = originalTobacco.name,
            originalBrandId = originalTobacco.brandId,
            originalBrandName = originalTobacco.brandName
        )
    }

    private fun trackRecommendationSelectedEvent(
        originalTobacco: TobaccoInfo,
        originalTobaccoReplacement: TobaccoInfo,
    ) {
        analyticsInteractor.trackRecommendationSelectedEvent(
            originalTobaccoId = originalTobacco.id,
            originalTobaccoName = originalTobacco.name,
            originalBrandId = originalTobacco.brandId,
            originalBrandName = originalTobacco.brandName,
            replacementTobaccoId = originalTobaccoReplacement.id,
            replacementTobaccoName = originalTobaccoReplacement.name,
            replacementBrandId = originalTobaccoReplacement.brandId,
            replacementBrandName = originalTobaccoReplacement.brandName
        )
    }

    private fun trackRecommendationCancelledEvent(
        originalTobacco: TobaccoInfo,
        originalTobaccoReplacement: TobaccoInfo,
    ) {
        // The positional arguments follow the same order as the named ones in
        // trackRecommendationSelectedEvent: original id, name, brand id and brand name, then the
        // same four for the replacement.
        analyticsInteractor.trackRecommendationCancelledEvent(
            originalTobacco.id,
            originalTobacco.name,
            originalTobacco.brandId,
            originalTobacco.brandName,
            originalTobaccoReplacement.id,
            originalTobaccoReplacement.name,
            originalTobaccoReplacement.brandId,
            originalTobaccoReplacement.brandName
        )
    }
}
