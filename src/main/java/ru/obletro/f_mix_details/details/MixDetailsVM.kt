/*
 * Drives the mix details screen: it loads the mix given by the route or a random one, renders
 * MixDetailsState, and handles rating, contest likes, favorites with a name-editing step, tobacco
 * recalculation and leaving with a result bundle. Actions needing an account first open an
 * auth-required screen. That screen's result sets a pending AuthPurpose and opens the auth window
 * tagged "mix_details_source". A matching AuthStateChangedEvent fetches the profile and reloads
 * the mix, then either sends the author to the preview screen or replays the pending action.
 * Slider changes pass through a PublishSubject subscribed on first load.
 */
package ru.obletro.f_mix_details.details

import android.os.Bundle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.base_ui.navigation.fragment.MixPreviewRoute
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.cf_auth_required.AuthRequiredRoute
import ru.obletro.cf_auth_required.data.AuthPurpose
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.BaseMixVM
import ru.obletro.f_mix_details.base.data.TobaccoRecalculationData
import ru.obletro.f_mix_details.base.event.TobaccoAmountChangedEvent
import ru.obletro.f_mix_details.base.history.HistoryService
import ru.obletro.f_mix_details.base.view.toolbar.EVENT
import ru.obletro.f_mix_details.base.view.toolbar.REVEAL_STATE
import ru.obletro.f_mix_details.base.view.toolbar.STATE
import ru.obletro.f_mix_details.details.delegate.MixActionsDelegate
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_contests.use_case.GetContestByIdUseCase
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase
import ru.obletro.i_favorites.FavoritesInteractor
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase
import ru.obletro.i_mixes.use_case.UpdateCachedMixParams
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase
import ru.obletro.message_controller.MessageController

/**
 * Тег аргумента источника начала экрана микса
 */
private const val MIX_DETAILS_SOURCE = "mix_details_source"

/**
 * Тег результата авторизации для добавления в избранное из фрагмента
 */
const val REQUEST_AUTH_FAVORITE = "request_auth_favorite"

/**
 * Тег результата авторизации для добавления лайка из фрагмента
 */
const val REQUEST_AUTH_LIKE = "request_auth_like"

/**
 * Задержка отправки события аналитики
 */
private const val TRACK_EVENT_DELAY = 1000L

class MixDetailsVM @Inject constructor(
    analyticsInteractor: AnalyticsInteractor,
    getContestsByIdUseCase: GetContestByIdUseCase,
    createMixLinkUseCase: CreateMixLinkUseCase,
    createContestMixLinkUseCase: CreateContestMixLinkUseCase,
    fragmentRouter: GlobalRouter,
    messageController: MessageController,
    mixActionsDelegate: MixActionsDelegate,
    getPopularMixesUseCase: GetPopularMixesUseCase,
    getOneRandomMixUseCase: GetOneRandomMixUseCase,
    updateCachedMixUseCase: UpdateCachedMixUseCase,
    getMixesByIdsUseCase: GetMixesByIdsUseCase,
    schedulersProvider: SchedulersProvider,
    webLinksHelper: WebLinksHelper,
    setTooltipShowUseCase: SetTooltipShowUseCase,
    needShowTooltipUseCase: NeedShowTooltipUseCase,
    @Named("global_router") private val globalRouter: GlobalRouter,

    private val accountInteractor: AccountInteractor,
    private val deps: CoreVMDependencies,
    private val favoritesInteractor: FavoritesInteractor,
    private val route: MixDetailsRoute,
    private val rxBus: RxBus,
) : BaseMixVM<MixDetailsState>(
    globalRouter,
    accountInteractor,
    getContestsByIdUseCase,

    createMixLinkUseCase,
    createContestMixLinkUseCase,

    deps,
    schedulersProvider,
    webLinksHelper,
    analyticsInteractor,
    fragmentRouter,
    messageController,
    getPopularMixesUseCase,
    getMixesByIdsUseCase,
    getOneRandomMixUseCase,
    updateCachedMixUseCase,
    setTooltipShowUseCase,
    needShowTooltipUseCase
), MixActionsDelegate by mixActionsDelegate {

    // Set when auth changed and cleared by checkAuthPurpose; while set, onMixLoaded keeps the
    // current tobacco amounts and runs the post-auth branch.
    private var isAuthStatusChanged = false
    private val screenState = MixDetailsState(route.mixType)
    override fun getScreenState() = screenState

    // Fed by onTobaccoRecalculation and read only after onFirstLoad subscribes; PublishSubject
    // does not replay, so events sent earlier are not seen.
    private val onTobaccoRecalculationSubject: PublishSubject<TobaccoRecalculationData> =
        PublishSubject.create()
    // These disposables start disposed, so the dispose-then-assign pattern in the subscribe
    // methods needs no null checks.
    private var tobaccoRecalculationDisposable = Disposables.disposed()

    private var trackMixScreenSliderChangeEventDisposable = Disposables.disposed()

    private var authStatusChangedDisposable = Disposables.disposed()

    // result from child screens
    init {
        // Listens to results delivered to the parent's event manager, when there is one, and to
        // this screen's own manager; both go through handleResult.
        deps.screenEventsManager.parentEventManager?.registerListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }
        })

        deps.screenEventsManager.registerListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }
        })
    }

    // Simple and contest mixes already carry their MixInfo in the screen type, so they emit it at
    // once after copying the favorite or contest flag into state; only a random mix is fetched.
    override fun getMixDataObservable(): Observable<MixInfo> =
        when (val mixType = screenState.mixType) {
            is MixScreenType.Common.SimpleMix -> {
                screenState.isFromFavorite = mixType.isFromFavorite
                Observable.just(mixType.mixInfo)
            }

            is MixScreenType.Common.ContestMix -> {
                screenState.setFromContest(mixType.isFromContest)
                Observable.just(mixType.mixInfo)
            }

            is MixScreenType.RandomMix -> getOneRandomMixUseCase()
        }

    override fun onFirstLoad() {
        super.onFirstLoad()
        subscribeToTobaccoRecalculationEvent()
        subscribeToAuthStatusChangedEvent()
    }

    // Runs for the first load and for every reload after an auth change, so analytics, render and
    // the history service start each time.
    override fun onMixLoaded(mix: MixInfo) {
        screenState.wasInFavoritesInitially = mix.isFavorite
        screenState.setOrRestoreMixInfo(
            // preserve recalculated tobaccos amount if auth state changed and mix was reloaded
            if (isAuthStatusChanged) {
                mix.copy(tobaccos = screenState.tobaccosData)
            } else {
                mix
            }
        )

        if (isAuthStatusChanged) {
            // A user who turns out to own the mix is moved to the preview screen instead of
            // replaying the pending action.
            val isMixAuthor = screenState.currentUserInfo.isMixAuthor(screenState.mixInfo!!.owner.id)
            if (isMixAuthor) {
                switchToPreviewScreen()
            } else {
                checkAuthPurpose()
            }
        }

        screenState.loadingState = BaseLoadingState.LOADING.NONE

        trackMixScreenOpenEvent(mix)
        render(screenState)

        // Records the opened mix through HistoryService, using the mix id.
        deps.app.startService(HistoryService.getIntent(deps.app, mix.id))
    }

    override fun onBackClick() {
        if (screenState.toolbarState.state == STATE.EDIT_NAME) {
            // goes from mix details edit name toolbar state to details default state
            onToolbarBackClick()
        } else {
            // handle back press only from mix details default screen
            updateMixIfNeededAndLeave()
        }
    }

    override fun goBack() {
        // Returns to the caller under route.requestKey with the current rate, favorite and like
        // values, or with an empty bundle if no mix loaded.
        globalRouter.exitWithFragmentResult(
            route.requestKey,
            screenState.getMixResultBundle()
        )
    }

    // Adding a mix first switches the toolbar to name editing, and saving from there calls
    // onSaveToolbarEvent; removing a mix skips the name step.
    override fun onFavoritesToolbarEvent() {
        if (!screenState.isCurrentUserAuthorized) {
            fragmentRouter.navigateTo(AuthRequiredRoute(REQUEST_AUTH_FAVORITE, AuthPurpose.Favorite))
            return
        }

        if (!screenState.toolbarState.isInFavorites) {
            // moves current state to edit mix name
            screenState.toolbarState.revealState = REVEAL_STATE.SHOW
            screenState.toolbarState.state = STATE.EDIT_NAME
            render(screenState)
        } else {
            onAddMixToFavoritesClicked()
        }
    }

    override fun onSaveToolbarEvent() {
        screenState.toolbarState.state = STATE.DEFAULT
        onAddMixToFavoritesClicked()
    }

    fun onLikeMixClick() {
        if (screenState.isCurrentUserAuthorized) {
            // Likes go through the rate path with -1 as the rate value, the same call replayed
            // after auth.
            rateMixInternal(-1)
        } else {
            // Users who are not signed in go to the auth-required screen, whose result under
            // REQUEST_AUTH_LIKE comes back through handleResult.
            fragmentRouter.navigateTo(AuthRequiredRoute(REQUEST_AUTH_LIKE, AuthPurpose.ContestVote))
        }
    }

    fun onRateMixClick(rate: Int) {
        rateMixInternal(rate)
    }

    fun onTobaccoRecalculation(newAmount: Float, tobaccoId: Long, isSeekDone: Boolean) {
        // Only queues the change; the subscriber set up in subscribeToTobaccoRecalculationEvent
        // does the recalculation.
        onTobaccoRecalculationSubject.onNext(TobaccoRecalculationData(tobaccoId, newAmount, isSeekDone))
    }

    // Replays the triggering action only if it has not already taken effect on the reloaded mix,
    // so a mix that is already favorite or rated is not toggled back. It then clears both the
    // purpose and the auth flag.
    private fun checkAuthPurpose() {
        val authPurpose = screenState.authPurpose
        if (authPurpose == AuthPurpose.Favorite) {
            if (!screenState.isFavorite) {
                handleToolbarButtonsEvent(EVENT.FAVORITES)
            }
        } else if (authPurpose == AuthPurpose.ContestVote) {
            if (!screenState.isRated) {
                rateMixInternal(-1)
            }
        }
        screenState.authPurpose = AuthPurpose.None
        isAuthStatusChanged = false
    }

    private fun switchToPreviewScreen() {
        val currentState = screenState
        // Random mixes are not Common and stay on this screen.
        if (currentState.mixType !is MixScreenType.Common) return
        globalRouter.replaceScreen(
            MixPreviewRoute(currentState.mixType)
                .withDefaultAnim()
        )
    }

    // State is rendered before the request and again after success or failure, so the screen
    // reflects each step.
    private fun rateMixInternal(rate: Int) {
        beforeRateMix(screenState, rate)
        render(screenState)

        subscribeIOHandleError(
            rateMix(screenState),
            { updatedMixData ->
                onRateSuccess(screenState, updatedMixData)

                render(screenState)
            }, {
                onRateMixFailed(screenState)

                render(screenState)
            }
        )
    }

    private fun handleResult(event: OnFragmentResult) {
        // Dispatches both direct and parent results by request key; other keys are ignored.
        when (event.requestCode) {
            REQUEST_AUTH_FAVORITE -> {
                screenState.authPurpose = AuthPurpose.Favorite
                onAuthConfirmed()
            }

            REQUEST_AUTH_LIKE -> {
                screenState.authPurpose = AuthPurpose.ContestVote
                onAuthConfirmed()
            }

            REQUEST_TOBACCO_DESCRIPTION -> onTobaccoDescriptionResult(event.data)
        }
    }

    private fun onTobaccoDescriptionResult(data: Bundle) {
        // The description screen reports in its bundle whether auth changed; if so, the mix is
        // reloaded as after a direct login.
        val isAuthStatusChanged = data.getBoolean("arg_auth_status_changed")
        if (isAuthStatusChanged) {
            onAuthStatusChanged()
        }
    }

    private fun onAuthConfirmed() {
        // The source tag must match the filter in subscribeToAuthStatusChangedEvent, or the auth
        // event will not trigger a reload.
        globalRouter.addScreen(AuthRoute("mix_details_source", AuthMode.Window))
    }

    private fun onAddMixToFavoritesClicked() {
        trackMixScreenFavoriteEvent()
        // State flips before the request and is rendered at once; the completable then uses the
        // new isFavorite to choose between adding and removing.
        screenState.switchMixFavoriteStateWithChanges(screenState.toolbarState.mixName)
        render(screenState)

        subscribeIOHandleError(
            getAddToFavoritesCompletable(screenState.mixInfo!!, screenState.mixInfo!!.isFavorite),
            {
                render(screenState)
                showFavoriteMixClickMessage()
            },
            {
                // On failure, only the favorite flag is flipped back and rendered.
                switchMixFavoritesState()
                render(screenState)
            }
        )
    }

    private fun onToolbarBackClick() {
        // Discards the edited name by restoring the mix's own name before leaving edit mode.
        screenState.toolbarState.mixName = screenState.mixName
        screenState.toolbarState.state = STATE.DEFAULT
        screenState.toolbarState.revealState = REVEAL_STATE.HIDE
        render(screenState)
    }

    private fun switchMixFavoritesState() {
        screenState.switchMixFavoritesState()
    }

    private fun getAddToFavoritesCompletable(
        mixInfo: MixInfo,
        addToFavorites: Boolean,
    ): Completable {
        // Either branch then writes the new favorite, like and rate values into the cached copy of
        // the mix.
        return if (addToFavorites) {
            favoritesInteractor.addMixToFavorites(mixInfo)
                .andThen(getUpdateCachedMixCompletable())
        } else {
            favoritesInteractor.removeMixFromFavorites(mixInfo.id)
                .andThen(getUpdateCachedMixCompletable())
        }
    }

    private fun getUpdateCachedMixCompletable(): Completable {
        // Completes immediately when no mix is loaded.
        return screenState.mixInfo?.let { info ->
            updateCachedMixUseCase(
                UpdateCachedMixParams(
                    info.id,
                    { mix ->
                        mix.copy(
                            isFavorite = info.isFavorite,
                            likesCount = info.likesCount,
                            isLiked = info.isLiked,
                            averageRate = info.averageRate,
                            userRate = info.userRate,
                            ratesCount = info.ratesCount
                        )
                    }
                )
            )
        } ?: Completable.complete()
    }

    private fun getUpdateFavoriteMixCompletable(): Completable {
        // Deferred so the favorite flag and tobacco amounts are read at subscription time, when
        // the user leaves; only a favorite mix is saved with its edited amounts.
        return Completable.defer {
            if (screenState.mixInfo != null && screenState.mixInfo!!.isFavorite) {
                favoritesInteractor.updateFavoriteMix(screenState.mixInfo!!.copy(tobaccos = screenState.tobaccosData))
            } else {
                Completable.complete()
            }
        }
    }

    private fun subscribeToTobaccoRecalculationEvent() {
        // Disposing first keeps a single subscriber if onFirstLoad runs more than once.
        tobaccoRecalculationDisposable.dispose()

        tobaccoRecalculationDisposable =
            onTobaccoRecalculationSubject
                .subscribeMain {
                    screenState.recalculateTobaccoAmount(it)
                    // After every change, other listeners on the bus get the amounts from the
                    // rebuilt item list.
                    rxBus.sendEvent(TobaccoAmountChangedEvent(screenState.tobaccosItemsData.map { it.tobaccoInfo }))
                    if (it.recalculateHardness) trackMixScreenSliderChangeEvent()

                    // Re-renders only when a flagged event actually changes the hardness title;
                    // other slider moves update state without a render.
                    if (it.recalculateHardness && screenState.checkHardnessChanged()) {
                        render(screenState)
                    }
                }
    }

    private fun updateMixIfNeededAndLeave() {
        // Saves edited amounts before leaving when the mix was opened from favorites and is still
        // a favorite, or was added during this visit; goBack then runs from the success callback.
        if (screenState.isFromFavorite && screenState.isFavorite ||
            !screenState.wasInFavoritesInitially && screenState.isFavorite
        ) {
            subscribeIOHandleError(
                getUpdateFavoriteMixCompletable(),
                { goBack() }
            )
        } else {
            goBack()
        }
    }

    private fun showFavoriteMixClickMessage() {
        messageController.showSnack(
            if (screenState.isFavorite) {
                R.string.favorites_mix_saved
            } else {
                R.string.favorites_mix_deleted
            }
        )
    }

    private fun subscribeToAuthStatusChangedEvent() {
        authStatusChangedDisposable.dispose()

        authStatusChangedDisposable = rxBus
            .observeEvent(AuthStateChangedEvent::class.java)
            .filter { event -> event.source == "mix_details_source" }
            .observeOn(Schedulers.io())
            .flatMap {
                accountInteractor.getUserProfile()
            }.subscribeMain { userInfo ->
                screenState.currentUserInfo = userInfo
                onAuthStatusChanged()
            }
    }

    private fun onAuthStatusChanged() {
        isAuthStatusChanged = true
        // Without loaded mix info there is nothing to reload, and the flag stays set for the next
        // load.
        if (screenState.hasMixInfo) {
            subscribeIOHandleError(
                getLoadMixByIdObservable(screenState.mixInfo!!.id),
                ::onMixLoaded
            )
        }
    }

    private fun trackMixScreenOpenEvent(mix: MixInfo) {
        analyticsInteractor.trackMixScreenOpenEvent(mix.id, mix.name)
    }

    private fun trackMixScreenSliderChangeEvent() {
        // Each flagged slider event restarts a one-second timer, so the analytics event fires
        // once, a second after the last change.
        trackMixScreenSliderChangeEventDisposable.dispose()

        trackMixScreenSliderChangeEventDisposable = Observable
            .timer(TRACK_EVENT_DELAY, TimeUnit.MILLISECONDS)
            .subscribeMain { analyticsInteractor.trackMixScreenSliderChangeEvent() }
    }

    private fun trackMixScreenFavoriteEvent() {
        screenState.mixInfo?.let { analyticsInteractor.trackMixScreenFavoriteEvent(it.id, it.name) }
    }

    companion object {
        private const val REQUEST_AUTH_FAVORITE = "request_auth_favorite"
        private const val REQUEST_AUTH_LIKE = "request_auth_like"
        /**
         * Equals the literal the fragment registers for parent results, so description results
         * reach handleResult.
         */
        private const val REQUEST_TOBACCO_DESCRIPTION = "REQUEST_TOBACCO_DESCRIPTION"
    }
}
