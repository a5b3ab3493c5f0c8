/*
 * Chooses the screen the launcher opens and routes incoming notifications and deep links. A parsed
 * notification always wins; otherwise a fresh start stores the link and picks Main or Splash,
 * while a restored start or a new intent handles the link at once. Each link handler first checks
 * canGoToMainScreen and, when it fails, stores the link and shows Splash, so the link comes back
 * through MainScreenOpenedEvent. Paid mixes wait in processedMix or processedCompilationMix until
 * paidContentDelegate runs the navigation action; auth and subscription events tagged with the
 * launcher source retry them.
 */
package ru.obletro.f_launcher

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.event.MainScreenOpenedEvent
import ru.obletro.base_ui.event.SubscriptionStatusChangedEvent
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.data.CompilationByIdData
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute
import ru.obletro.base_ui.navigation.fragment.MainRoute
import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute
import ru.obletro.base_ui.navigation.fragment.SplashRoute
import ru.obletro.base_ui.notifications.LauncherNotificationData
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.core_arch.fragment_job.FragmentJobManager
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.route.Route
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.notifications.NotificationData
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_contests.use_case.ContestNotFoundError
import ru.obletro.i_contests.use_case.GetContestByIdUseCase
import ru.obletro.i_deeplinks.data.DeepLinkType
import ru.obletro.i_deeplinks.storage.DeepLinkDataStorage
import ru.obletro.i_deeplinks.use_case.ParseDeepLinkUseCase
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase
import ru.obletro.i_progress.data.PROGRESS_STATE
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase
import ru.obletro.message_controller.MessageController

/**
 * Fragment result request key for required auth
 */
const val LAUNCHER_AUTH_REQUIRED_REQUEST_KEY = "launcher_auth_required_request_key"

class LauncherVM @Inject constructor(
    coreVMDependencies: CoreVMDependencies,
    private val paidContentDelegate: PaidContentDelegate,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val rxBus: RxBus,
    private val deepLinkStorage: DeepLinkDataStorage,
    private val notificationParser: LauncherNotificationData,
    private val accountInteractor: AccountInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val getCurrentProgressUseCase: GetCurrentProgressUseCase,
    private val fragmentJobManager: FragmentJobManager,
    private val getMixesByIdsUseCase: GetMixesByIdsUseCase,
    private val mixScreenProvider: MixScreenProvider,
    private val parseDeepLinkUseCase: ParseDeepLinkUseCase,
    private val getContestByIdUseCase: GetContestByIdUseCase,
    private val messageController: MessageController,
    private val webLinksHelper: WebLinksHelper
) : CoreVM<LauncherState>(coreVMDependencies), PaidContentDelegate {

    /**
     * Private state read by canGoToMainScreen and passed as userInfo to every mix screen; several
     * subscriptions overwrite its profile, and the latest one wins.
     */
    private val screenState = LauncherState()

    /**
     * Mix waiting for the paid-content check; it is cleared only inside the navigation action, so
     * while access is pending an auth or subscription event can retry it through handleProEvent.
     */
    private var processedMix: MixInfo? = null
    /**
     * Same role for a mix opened inside a compilation, paired as compilation id to mix and shown
     * by showCompilationMix.
     */
    private var processedCompilationMix: Pair<Long, MixInfo>? = null

    /**
     * Both start already disposed, so the dispose call before each new subscription does nothing
     * on the first run and the fields never need null checks.
     */
    private var authStatusChangedDisposable: Disposable = Disposables.disposed()
    private var subscriptionStatusChangedDisposable: Disposable = Disposables.disposed()

    init {
        subscribeToAuthStatusChangedEvent()
        subscribeToSubscriptionStatusChangedEvent()
        subscribeToRxBusEvents()
        // Every fragment result passes its request code to handleResult, which reacts only to the
        // launcher's auth key that the activity registers.
        coreVMDependencies.screenEventsManager.registerListener(
            object : OnFragmentResultListener {
                override fun resolve(event: OnFragmentResult) {
                    handleResult(event.requestCode)
                }
            }
        )
        // Fills screenState early; checkColdStart and the Main event read the profile again rather
        // than relying on this load.
        loadUserProfile()
    }

    override fun onCleared() {
        super.onCleared()
        fragmentJobManager.clear()
    }

    override fun onHandleError(e: Throwable) {
        // When an error reaching this handler is ContestNotFoundError, a toast is shown instead of
        // the base handling.
        if (e is ContestNotFoundError) {
            messageController.showToast(R.string.contests_contest_not_found)
        } else {
            super.onHandleError(e)
        }
    }

    fun openInitialScreen(savedState: Bundle?, intent: Intent?) {
        // When a notification is handled, neither link storage nor the cold-start check runs.
        if (handleNotification()) return

        if (savedState == null) {
            // On a fresh start the link is only stored; checkColdStart picks Main or Splash, and
            // handleDeepLink(null) reads the link back once MainScreenOpenedEvent arrives.
            deepLinkStorage.saveParams(intent?.dataString ?: "")
            checkColdStart()
        } else {
            handleDeepLink(intent)
        }
    }

    fun onNewIntent(intent: Intent?) {
        // The new intent is parsed first because handleNotification reads only
        // notificationParser.data.
        notificationParser.parseNotificationData(intent)
        if (!handleNotification()) {
            handleDeepLink(intent)
        }
    }

    private fun loadUserProfile() {
        subscribeIOHandleError(accountInteractor.localUserProfile) {
            screenState.userInfo = it
        }
    }

    private fun subscribeToRxBusEvents() {
        subscribeMain(rxBus.observeEvent(MainScreenOpenedEvent::class.java)) {
            // Reaching Main is the point where a link stored earlier can finally be handled; a
            // null intent makes handleDeepLink read it from storage. The profile is read again: a
            // new user gets it only on the way to Main.
            subscribeIOHandleError(accountInteractor.localUserProfile) {
                screenState.userInfo = it
                handleDeepLink(null)
            }
        }
    }

    private fun handleNotification(): Boolean {
        // Returns true for the five notification kinds it routes and false for anything else,
        // which lets both callers fall back to link handling.
        when (val data = notificationParser.data) {
            is NotificationData.MixNotification -> handleMixNotification(mixId = data.mixId)

            is NotificationData.CompilationMixNotification -> {
                handleCompilationMixNotification(compilationId = data.compilationId, mixId = data.mixId)
            }

            is NotificationData.CompilationNotification ->
                openMixCompilationScreen(compilationId = data.compilationId)

            is NotificationData.ContestNotification ->
                openContestScreen(data.contestId)

            is NotificationData.ExternalLinkNotification -> {
                globalRouter.newRootScreen(MainRoute)
                webLinksHelper.openCommonLink(data.link)
            }

            else -> return false
        }
        return true
    }

    private fun handleMixNotification(mixId: Long) {
        // Main becomes the root before the mix loads, so once access is granted backToAndForward
        // pushes the mix screen over it.
        globalRouter.newRootScreen(MainRoute)
        subscribeIOHandleError(getMixObservable(mixId = mixId)) {
            processedMix = it
            onShowMixDetailsScreen()
        }
    }

    private fun handleCompilationMixNotification(compilationId: Long, mixId: Long) {
        globalRouter.newRootScreen(MainRoute)
        subscribeIOHandleError(getMixObservable(mixId = mixId)) {
            // Stored before the access check so that a later auth or subscription event can still
            // open it.
            processedCompilationMix = compilationId to it
            showCompilationMix()
        }
    }

    private fun showCompilationMix() {
        // copy() takes a snapshot that the action closes over; a null field means nothing is
        // pending, so a repeated retry does nothing.
        val compilationMix = processedCompilationMix?.copy() ?: return
        // The request key and source given to the delegate are the ones that handleResult and the
        // two event filters check, which closes the retry loop.
        grantAccessToMixIfHasSubscription(
            authRequiredRequestKey = LAUNCHER_AUTH_REQUIRED_REQUEST_KEY,
            paidContentSource = PAID_CONTENT_SOURCE,
            action = {
                globalRouter.newRootChain(
                    MainRoute,
                    MixesCompilationRoute(
                        CompilationByIdData(compilationMix.first)
                    ),
                    mixScreenProvider.provideScreen(
                        MixScreenType.Common.SimpleMix(
                            mixInfo = compilationMix.second,
                            source = MixSource.Notification
                        ),
                        userInfo = screenState.userInfo
                    )
                )
                processedCompilationMix = null
            },
            mixInfo = compilationMix.second
        )
    }

    private fun openMixCompilationScreen(compilationId: Long) {
        // Opens the compilation above a fresh Main root without loading anything or checking paid
        // access.
        globalRouter.newRootChain(
            MainRoute,
            MixesCompilationRoute(
                CompilationByIdData(compilationId)
            )
        )
    }

    private fun openContestScreen(contestId: Long) {
        // The contest is fetched first because ContestDetailsRoute takes the loaded contest, not
        // its id.
        subscribeIOHandleError(getContestByIdUseCase(id = contestId)) {
            globalRouter.newRootChain(MainRoute, ContestDetailsRoute(it))
        }
    }

    private fun navigateToNextScreen(nextScreen: Route) {
        globalRouter.newRootScreen(nextScreen)
    }

    private fun checkColdStart() {
        // Main is reached only when progress is COMPLETED, a token exists and a user profile is
        // loaded; anything missing sends the user to Splash. The cached profile is read first, so
        // the check does not run before it arrives.
        subscribeIOHandleError(accountInteractor.localUserProfile) {
            screenState.userInfo = it
            val nextScreen = if (canGoToMainScreen()) MainRoute else SplashRoute
            navigateToNextScreen(nextScreen)
        }
    }

    private fun canGoToMainScreen(): Boolean {
        // All three must hold; for example, progress COMPLETED with a token but a profile id of -1
        // still gives false.
        val isProgressCompleted = getCurrentProgressUseCase() == PROGRESS_STATE.COMPLETED
        val hasToken = accountInteractor.hasToken
        val hasUserProfile = screenState.hasUserProfile
        return isProgressCompleted && hasToken && hasUserProfile
    }

    private fun handleDeepLink(intent: Intent?) {
        // Analytics fire only when the intent itself carries data; a link read from storage is not
        // tracked here.
        intent?.dataString?.let { analyticsInteractor.trackOpenFromLinkEvent(it) }
        // The intent's data takes priority over the stored link, and with neither nothing happens.
        // After Splash, for example, the Main event passes null and the stored link is used.
        val uri = intent?.data ?: deepLinkStorage.deepLinkData?.let { Uri.parse(it) } ?: return
        // Storage is emptied before parsing so each link is handled once; a handler that cannot
        // reach Main saves it again through postponeDeepLink.
        deepLinkStorage.clear()
        subscribeIOHandleError(parseDeepLinkUseCase(uri)) {
            // The raw string is kept so the link can be stored again if it has to wait.
            onDeepLinkParsed(it, uri.toString())
        }
    }

    private fun onDeepLinkParsed(deepLink: DeepLinkType, data: String) {
        when (deepLink) {
            is DeepLinkType.MixLink -> processMixDeepLink(deepLink.mixId, data)

            is DeepLinkType.ContestLink -> processContestDeepLink(deepLink, data)

            is DeepLinkType.ContestMixLink -> processContestMixDeepLink(deepLink.mixId, data)

            is DeepLinkType.CompilationLink -> processCompilationDeepLink(deepLink, data)

            is DeepLinkType.CompilationMixLink -> processCompilationMixDeepLink(
                compilationLink = deepLink,
                data = data
            )

            is DeepLinkType.None -> Unit
        }
    }

    private fun processMixDeepLink(mixId: Long, data: String) {
        // Checked when the link is handled, not when it arrived; if Main is not reachable yet, the
        // link waits behind Splash.
        if (canGoToMainScreen()) {
            subscribeIOHandleError(getMixObservable(mixId)) {
                processedMix = it
                onShowMixDetailsScreen()
            }
        } else {
            postponeDeepLink(data)
        }
    }

    private fun onShowMixDetailsScreen() {
        val mix = processedMix?.copy() ?: return
        grantAccessToMixIfHasSubscription(
            authRequiredRequestKey = LAUNCHER_AUTH_REQUIRED_REQUEST_KEY,
            paidContentSource = PAID_CONTENT_SOURCE,
            action = {
                globalRouter.backToAndForward(
                    MainRoute,
                    mixScreenProvider.provideScreen(
                        mixType = MixScreenType.Common.SimpleMix(
                            mixInfo = mix,
                            source = MixSource.DeepLink.Mix
                        ),
                        userInfo = screenState.userInfo
                    ).withDefaultAnim()
                )
                processedMix = null
            },
            mixInfo = mix
        )
    }

    private fun processContestMixDeepLink(mixId: Long, data: String) {
        if (canGoToMainScreen()) {
            // The mix is loaded first and its contestId is used to fetch the contest; the pair
            // feeds the contest mix screen.
            subscribeIOHandleError(
                observable = getMixObservable(mixId)
                    .flatMap { mix ->
                        getContestByIdUseCase(id = mix.contestId)
                            .map { contest ->
                                mix to contest
                            }
                    }
            ) {
                // canVote is taken from the contest's isActive flag.
                globalRouter.backToAndForward(
                    MainRoute,
                    mixScreenProvider
                        .provideScreen(
                            mixType = MixScreenType.Common.ContestMix(
                                mixInfo = it.first,
                                source = MixSource.DeepLink.ContestMix,
                                contestId = it.second.id,
                                contestName = it.second.name,
                                canVote = it.second.isActive
                            ),
                            userInfo = screenState.userInfo
                        )
                        .withDefaultAnim()
                )
            }
        } else {
            postponeDeepLink(data)
        }
    }

    private fun processContestDeepLink(contestLink: DeepLinkType.ContestLink, data: String) {
        if (canGoToMainScreen()) {
            subscribeIOHandleError(getContestByIdUseCase(id = contestLink.contestId)) {
                globalRouter.backToAndForward(
                    MainRoute,
                    ContestDetailsRoute(it).withDefaultAnim()
                )
            }
        } else {
            postponeDeepLink(data)
        }
    }

    private fun processCompilationDeepLink(compilationLink: DeepLinkType.CompilationLink, data: String) {
        if (canGoToMainScreen()) {
            // Needs no loading, so it navigates at once, over Main and with the default animation.
            globalRouter.backToAndForward(
                MainRoute,
                MixesCompilationRoute(
                    CompilationByIdData(compilationLink.compilationId)
                ).withDefaultAnim()
            )
        } else {
            postponeDeepLink(data)
        }
    }

    private fun processCompilationMixDeepLink(compilationLink: DeepLinkType.CompilationMixLink, data: String) {
        if (canGoToMainScreen()) {
            // Same path as a compilation-mix notification: Main becomes the root, then the mix is
            // loaded and passed through the paid-content check.
            globalRouter.newRootScreen(MainRoute)
            subscribeIOHandleError(getMixObservable(mixId = compilationLink.mixId)) {
                processedCompilationMix = compilationLink.compilationId to it
                showCompilationMix()
            }
        } else {
            postponeDeepLink(data)
        }
    }

    private fun postponeDeepLink(data: String) {
        // Trace: a mix link that arrives with no token is saved here and Splash is shown; when
        // Main later opens, MainScreenOpenedEvent calls handleDeepLink(null), which reads this
        // value, clears it and handles it again.
        deepLinkStorage.saveParams(data)
        navigateToNextScreen(SplashRoute)
    }

    private fun getMixObservable(mixId: Long) =
        getMixesByIdsUseCase(listOf(mixId)).map {
            // The use case yields a pair of a mix list and an error; a present error is rethrown,
            // so it becomes the stream's error.
            it.second?.let { throwable -> throw throwable }
            // Only the first mix of the single-id request is used; a null or empty list throws
            // here as well.
            it.first!!.first()
        }

    private fun subscribeToAuthStatusChangedEvent() {
        // Disposing any earlier subscription first keeps at most one listener if this is ever
        // called again.
        authStatusChangedDisposable.dispose()
        // Only auth changes tagged with the launcher source count. The fresh profile is requested
        // on the IO scheduler and stored before the pending mix is retried, so the mix screen gets
        // the new user info.
        authStatusChangedDisposable = subscribeMain(
            rxBus.observeEvent(AuthStateChangedEvent::class.java)
                .filter { it.source == PAID_CONTENT_SOURCE }
                .observeOn(Schedulers.io())
                .flatMap { accountInteractor.getUserProfile() }
        ) {
            screenState.userInfo = it
            handleProEvent()
        }
    }

    private fun subscribeToSubscriptionStatusChangedEvent() {
        subscriptionStatusChangedDisposable.dispose()
        subscriptionStatusChangedDisposable = subscribeMain(
            rxBus.observeEvent(SubscriptionStatusChangedEvent::class.java)
                .filter { it.source == PAID_CONTENT_SOURCE }
                .observeOn(Schedulers.io())
        ) {
            // A subscription change retries the pending mix without reloading the profile.
            handleProEvent()
        }
    }

    private fun handleResult(requestCode: String) {
        // Any other request key is ignored. Auth opens as a window with the launcher source, which
        // is the source the auth event filter accepts.
        if (requestCode == LAUNCHER_AUTH_REQUIRED_REQUEST_KEY) {
            globalRouter.navigateTo(
                AuthRoute(
                    source = PAID_CONTENT_SOURCE,
                    mode = AuthMode.Window
                )
            )
        }
    }

    private fun handleProEvent() {
        when {
            // processedMix is checked first; if both are pending, this call retries only that one.
            processedMix != null -> onShowMixDetailsScreen()

            processedCompilationMix != null -> showCompilationMix()
        }
    }

    override fun grantAccessToMixIfHasSubscription(
        authRequiredRequestKey: String,
        paidContentSource: String,
        mixInfo: MixInfo,
        action: () -> Unit
    ) {
        paidContentDelegate.grantAccessToMixIfHasSubscription(
            authRequiredRequestKey = authRequiredRequestKey,
            paidContentSource = paidContentSource,
            mixInfo = mixInfo,
            action = action
        )
    }

    override fun onPaidContentClick(
        authRequiredRequestKey: String,
        paidContentSource: String,
        subscribedUserAction: () -> Unit
    ) {
        paidContentDelegate.onPaidContentClick(
            authRequiredRequestKey = authRequiredRequestKey,
            paidContentSource = paidContentSource,
            subscribedUserAction = subscribedUserAction
        )
    }

    companion object {
        /**
         * Tag shared by the delegate calls, the event filters and AuthRoute, which ties
         * paid-content events to this screen.
         */
        private const val PAID_CONTENT_SOURCE = "launcher_source"
    }
}
