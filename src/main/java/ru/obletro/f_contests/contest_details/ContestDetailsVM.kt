/*
 * Backs the contest details screen: it shows one contest and its mixes, opens a mix, shares a
 * contest link, and starts mix submission. A single mutable ContestDetailsState is changed in
 * place and passed to render after each change. onFirstLoad shows a loading state, then loadMixes
 * fetches the mixes and orders them with winners first. A submit request from an unregistered user
 * goes through AuthRequiredRoute, then AuthRoute, then an AuthStateChangedEvent, and only then
 * reaches openMixCreationFlow. Results from an opened mix screen patch the matching list item.
 */
package ru.obletro.f_contests.contest_details

import android.os.Bundle

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.data.DetailedMixResultData
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute
import ru.obletro.base_ui.navigation.fragment.CreateMixFlowRoute
import ru.obletro.base_ui.util.ShareUtil
import ru.obletro.cf_auth_required.AuthRequiredRoute
import ru.obletro.cf_auth_required.data.AuthPurpose
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.domain.contests.ContestMixesData
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.f_contests.R
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase
import ru.obletro.i_contests.use_case.GetContestMixesUseCase
import ru.obletro.i_contests.use_case.GetContestsParams
import ru.obletro.i_contests.use_case.GetContestsUseCase
import ru.obletro.i_contests.use_case.SaveSelectedContestUseCase
import ru.obletro.i_deeplinks.use_case.CreateContestLinkUseCase
import ru.obletro.message_controller.MessageController

/**
 * Tags the AuthRoute opened here, and the same value filters AuthStateChangedEvent, so only a
 * sign-in started from this screen continues into mix creation.
 */
private const val CONTEST_DETAILS_SOURCE = "contest_details_source"
/**
 * Passed to AuthRequiredRoute as its request key; handleResult matches the returned result code
 * against this same value.
 */
const val REQUEST_AUTH_TO_PARTICIPATE = "request_auth_to_participate"

class ContestDetailsVM @Inject constructor(
    route: ContestDetailsRoute,
    private val deps: CoreVMDependencies,
    private val fragmentRouter: GlobalRouter,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val rxBus: RxBus,
    private val accountInteractor: AccountInteractor,
    private val getContestsUseCase: GetContestsUseCase,
    private val getContestMixesUseCase: GetContestMixesUseCase,
    private val saveSelectedContestUseCase: SaveSelectedContestUseCase,
    private val clearSelectedContestUseCase: ClearSelectedContestUseCase,
    private val mixScreenProvider: MixScreenProvider,
    private val createContestLinkUseCase: CreateContestLinkUseCase,
    private val messageController: MessageController,
    private val analyticsInteractor: AnalyticsInteractor
) : CoreVM<ContestDetailsState>(deps) {

    /**
     * Seeded from the route, so contest info is available before any network call.
     */
    private val screenState = ContestDetailsState(
        contestInfo = route.contestInfo
    )

    /**
     * These start out disposed so the first dispose() call is a no-op, and each later resubscribe
     * drops the previous subscription, keeping at most one active.
     */
    private var updateContestInfoDisposable: Disposable = Disposables.disposed()
    private var authStatusChangedDisposable: Disposable = Disposables.disposed()

    /**
     * The auth event subscription is set up before any navigation can happen, any saved selected
     * contest is cleared, and the loading state is rendered before mixes arrive.
     */
    override fun onFirstLoad() {
        trackScreenOpenEvent()
        subscribeToAuthStatusChangedEvent()
        clearSelectedContestUseCase()
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        loadMixes()
    }

    /**
     * Reloads without setting a loading state, so the current list stays visible until the new one
     * replaces it.
     */
    override fun onLoad(recreated: Boolean) {
        loadMixes()
    }

    /**
     * Fetches contests with default parameters and looks for the one whose id matches the shown
     * contest.
     */
    fun updateContestInfo() {
        updateContestInfoDisposable.dispose()
        updateContestInfoDisposable = subscribeIOHandleError(
            getContestsUseCase(
                GetContestsParams()
            )
        ) { contests ->
            val contest = contests.firstOrNull { contest ->
                contest.id == screenState.contestInfo.id
            }
            // If the contest is missing from the result, the old info is kept; a render happens
            // only when the fetched value differs by equals.
            if (contest != null && contest != screenState.contestInfo) {
                screenState.contestInfo = contest
                render(screenState)
            }
        }
    }

    init {
        // Loaded asynchronously, so until it emits, onSendMixClick and onMixClick read whatever
        // currentUserInfo the state already holds.
        subscribeIOHandleError(accountInteractor.getUserProfile()) {
            screenState.currentUserInfo = it
        }

        // The parent listener handles results keyed "request_open_mix"; the listener registered
        // below handles the auth-required key.
        deps.screenEventsManager.registerParentListener(
            object : OnFragmentResultListener {
                override fun resolve(event: OnFragmentResult) {
                    handleMixOpenedResult(event.requestCode, event.data)
                }
            }
        )

        deps.screenEventsManager.registerListener(
            object : OnFragmentResultListener {
                override fun resolve(event: OnFragmentResult) {
                    handleResult(event.requestCode)
                }
            }
        )
    }

    fun onBackClick() {
        globalRouter.exit()
    }

    /**
     * An unregistered user is sent to the auth-required prompt instead; after confirmation the
     * flow continues through onAuthConfirmed and the auth event subscription.
     */
    fun onSendMixClick() {
        if (!screenState.currentUserInfo.isRegistered) {
            fragmentRouter.navigateTo(AuthRequiredRoute(
                requestKey = REQUEST_AUTH_TO_PARTICIPATE,
                authPurpose = AuthPurpose.ContestParticipate
            ))
        } else {
            openMixCreationFlow()
        }
    }

    /**
     * Voting on the opened mix is allowed only while the contest is active.
     */
    fun onMixClick(mixInfo: MixInfo) {
        globalRouter.addScreen(
            mixScreenProvider.provideScreen(
                mixType = MixScreenType.Common.ContestMix(
                    mixInfo = mixInfo,
                    source = MixSource.Contest,
                    contestId = screenState.contestInfo.id,
                    contestName = screenState.contestInfo.name,
                    canVote = screenState.contestInfo.isActive,
                    isFromContest = true,
                ),
                userInfo = screenState.currentUserInfo
            ).withDefaultAnim()
        )
    }

    fun onShareContestClick() {
        subscribeIOHandleError(createContestLinkUseCase(screenState.contestInfo.id)) { link ->
            onDeepLinkCreated(screenState.contestInfo, link)
        }
    }

    private fun onDeepLinkCreated(contestInfo: ContestInfo, deepLink: String) {
        // A false return means no share target took the link, so a snackbar is shown; only a
        // successful share is tracked.
        val isLinkSent = ShareUtil.shareContest(deps.app, contestInfo, deepLink)
        if (!isLinkSent) {
            showShareMessageError()
        } else {
            trackCompetitionOpenShareEvent()
        }
    }

    private fun showShareMessageError() {
        messageController.showSnack(R.string.share_error)
    }

    /**
     * The mapping runs inside the observable chain, so sorting happens before the result handler
     * replaces the list and clears the loading flag.
     */
    private fun loadMixes() {
        val contestMixesObservable = getContestMixesUseCase(screenState.contestInfo.id)
        subscribeIOHandleError(
            contestMixesObservable.map { it.mapContests() }
        ) { mixes: List<MixListItemData> ->
            screenState.mixesData = mixes.toMutableList()
            screenState.loadingState = BaseLoadingState.LOADING.NONE
            render(screenState)
        }
    }

    /**
     * Ownership is checked against currentUserInfo at mapping time, so mixes loaded before the
     * profile arrives may not be marked as the user's.
     */
    private fun needToShowAuthorIndicator(mixInfo: MixInfo): Boolean {
        return screenState.isCurrentUserMix(mixInfo.owner.id)
    }

    private fun handleResult(requestCode: String) {
        when(requestCode) {
            REQUEST_AUTH_TO_PARTICIPATE -> onAuthConfirmed()
        }
    }

    private fun handleMixOpenedResult(requestCode: String, data: Bundle?) {
        when (requestCode) {
            "request_open_mix" -> {
                // A missing result bundle is replaced with an empty one, so DetailedMixResultData
                // is always built from a non-null bundle.
                val mixData = DetailedMixResultData(data ?: Bundle.EMPTY)
                screenState.updateMixByResultData(mixData)
                render(screenState)
            }
        }
    }

    private fun onAuthConfirmed() {
        globalRouter.addScreen(AuthRoute(
            source = CONTEST_DETAILS_SOURCE,
            mode = AuthMode.Window
        ))
    }

    private fun openMixCreationFlow() {
        saveSelectedContestUseCase(screenState.contestInfo.id)
        globalRouter.navigateTo(CreateMixFlowRoute.withDefaultAnim())
    }

    /**
     * Only events with this screen's source pass the filter, and each one refetches the profile on
     * the IO scheduler. The update and the move to mix creation then run through subscribeMain.
     */
    private fun subscribeToAuthStatusChangedEvent() {
        authStatusChangedDisposable.dispose()
        val observable = rxBus.observeEvent(AuthStateChangedEvent::class.java)
            .filter {
                it.source == CONTEST_DETAILS_SOURCE
            }
            .observeOn(Schedulers.io())
            .flatMap {
                accountInteractor.getUserProfile()
            }

        authStatusChangedDisposable = subscribeMain(observable) { userInfo ->
            screenState.currentUserInfo = userInfo
            openMixCreationFlow()
        }
    }

    /**
     * Sorts in two stages: first by likes descending, then winners first by place. Mixes A (10
     * likes), B (5 likes, place 2) and C (3 likes, place 1) give A, B, C after the first stage and
     * C, B, A after the second. Mixes not among the winners get place -1.
     */
    private fun ContestMixesData.mapContests(): List<MixListItemData> {
        val computedMixes = mixes.sortedByDescending { contestMix -> contestMix.likesCount }.map {
            MixListItemData(
                mixInfo = it,
                isCurrentUserOwner = needToShowAuthorIndicator(it),
                place = winners.firstOrNull { winner -> it.id == winner.mixId }?.place ?: -1
            )
        }
        // winners go first, ordered by place
        return computedMixes.sortedWith { o1, o2 ->
            when {
                // Returning 0 between two non-winners lets the stable sortedWith keep their likes
                // order from the first stage.
                !o1.isWinner && !o2.isWinner -> 0
                !o1.isWinner -> 1
                !o2.isWinner -> -1
                else -> o1.place.minus(o2.place)
            }
        }
    }

    /**
     * Sent from onFirstLoad with the contest id.
     */
    private fun trackScreenOpenEvent() {
        analyticsInteractor.trackCompetitionOpenEvent(screenState.contestInfo.id)
    }

    private fun trackCompetitionOpenShareEvent() {
        analyticsInteractor.trackCompetitionOpenShareEvent(
            competitionName = screenState.contestInfo.name,
            competitionId = screenState.contestInfo.id
        )
    }
}
