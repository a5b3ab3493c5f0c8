/*
 * Backs the profile screen: on first load it subscribes to the stored user profile, to the counts
 * of favorites, user mixes and user tobaccos, and to bus events, and it renders one shared
 * ProfileState that every callback mutates before calling render. Lists are re-requested when the
 * profile tab is reopened. The logout and about dialogs report back through fragment results keyed
 * by request codes. Opening user tobaccos goes through the paid-content delegate, and
 * subscriptionPurpose records a pending attempt so it can be retried after a subscription status
 * change from this screen.
 */
package ru.obletro.f_profile

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.event.MainTabOpenedEvent
import ru.obletro.base_ui.event.SubscriptionStatusChangedEvent
import ru.obletro.base_ui.navigation.action_type.EditProfileScreenActionType
import ru.obletro.base_ui.navigation.fragment.EditProfileRoute
import ru.obletro.base_ui.navigation.fragment.FavoritesRoute
import ru.obletro.base_ui.navigation.fragment.UserMixesRoute
import ru.obletro.base_ui.navigation.fragment.UserTobaccosRoute
import ru.obletro.base_ui.navigation.router.MainTabRouter
import ru.obletro.base_ui.util.FeedbackManager
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.f_profile.dialog.about.AboutDialog
import ru.obletro.f_profile.dialog.about.AboutResult
import ru.obletro.f_profile.dialog.about.AboutRoute
import ru.obletro.f_profile.dialog.logout.LogoutDialog
import ru.obletro.f_profile.dialog.logout.LogoutResult
import ru.obletro.f_profile.dialog.logout.LogoutRoute
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_favorites.FavoritesInteractor
import ru.obletro.i_tobaccos.use_case.ClearUserTobaccosCacheUseCase
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosCountUseCase
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosUseCase
import ru.obletro.i_user_mixes.use_case.GetUserMixesCountUseCase
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase

/**
 * Used as the paid-content source, as the filter for SubscriptionStatusChangedEvent and as the
 * AuthStateChangedEvent source, so the status events this screen reacts to are the ones tagged
 * with this value.
 */
private const val PROFILE_SOURCE = "profile_source"
const val PROFILE_AUTH_REQUIRED_REQUEST_KEY = "profile_auth_required_request_key"

class ProfileVM @Inject constructor(
    deps: CoreVMDependencies,
    paidContentDelegate: PaidContentDelegate,
    private val fragmentRouter: GlobalRouter,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val feedbackManager: FeedbackManager,
    private val rxBus: RxBus,
    private val getUserTobaccosUseCase: GetUserTobaccosUseCase,
    private val getUserTobaccosCountUseCase: GetUserTobaccosCountUseCase,
    private val clearUserTobaccosCacheUseCase: ClearUserTobaccosCacheUseCase,
    private val getUserMixesUseCase: GetUserMixesUseCase,
    private val getUserMixesCountUseCase: GetUserMixesCountUseCase,
    private val webLinksHelper: WebLinksHelper
) : CoreVM<ProfileState>(deps),
    PaidContentDelegate by paidContentDelegate {

    /**
     * A single mutable instance that every callback updates field by field and passes to render,
     * so each render carries all fields set so far.
     */
    private val screenState = ProfileState()

    /**
     * Each handle starts out disposed, so the dispose call that precedes every resubscription is a
     * no-op on the first run.
     */
    private var profileTabOpenedDisposable: Disposable = Disposables.disposed()
    private var getFavoritesDisposable: Disposable = Disposables.disposed()
    private var getUserMixesDisposable: Disposable = Disposables.disposed()
    private var getUserTobaccosDisposable: Disposable = Disposables.disposed()
    private var getFavoritesCountDisposable: Disposable = Disposables.disposed()
    private var getUserMixesCountDisposable: Disposable = Disposables.disposed()
    private var getUserTobaccosCountDisposable: Disposable = Disposables.disposed()
    private var subscriptionStatusChangedDisposable: Disposable = Disposables.disposed()

    init {
        // The request codes matched below must equal the strings passed to LogoutRoute and
        // AboutRoute in onLogoutClick and onAboutClick, or the dialog results are ignored.
        deps.screenEventsManager.registerListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                when (event.requestCode) {
                    "request_logout" -> {
                        when (LogoutDialog.extractResult(event.data)) {
                            is LogoutResult.Logout -> onLogoutConfirmed()
                            else -> Unit
                        }
                    }
                    "request_report" -> {
                        when (AboutDialog.extractResult(event.data)) {
                            is AboutResult.Report -> onReportClick()
                            else -> Unit
                        }
                    }
                }
            }
        })
    }

    /**
     * Lists and counts are subscribed before tracking, and the bus subscriptions replace any
     * earlier ones through their stored handles.
     */
    override fun onFirstLoad() {
        loadUserProfile()
        loadUserMixes()
        loadUserTobaccos()
        loadFavorites()
        subscribeToUserMixesCount()
        subscribeToUserTobaccosCount()
        subscribeToFavoritesCount()
        subscribeToProfileReopenedEvent()
        subscribeToSubscriptionStatusChangedEvent()

        trackProfileScreenOpenEvent()
    }

    // region [User Actions]

    fun onInstagramClick() {
        // Reads the nick from the most recent profile emission, or from the default ProfileState
        // before the first one arrives.
        webLinksHelper.openUserInstagram(screenState.userInfo.instagramNick)
    }

    fun onEditProfileClick() {
        globalRouter.navigateTo(EditProfileRoute(EditProfileScreenActionType.Edit).withDefaultAnim())
    }

    fun onFavoritesClick() {
        globalRouter.addScreen(FavoritesRoute.withDefaultAnim())
    }

    fun onMyMixesClick() {
        globalRouter.addScreen(UserMixesRoute.withDefaultAnim())
    }

    fun onMyTobaccosClick() {
        // Set before the access check so that a later subscription status event can retry this
        // navigation if access is not granted now.
        screenState.subscriptionPurpose = SubscriptionPurpose.UserTobaccos

        openUserTobaccosIfAvailable()
    }

    fun onLogoutClick() {
        fragmentRouter.navigateTo(LogoutRoute("request_logout"))
    }

    fun onAboutClick() {
        fragmentRouter.navigateTo(AboutRoute("request_report"))
    }

    fun onReportClick() {
        feedbackManager.sendEmail()
    }

    // endregion

    // region [Analytics]

    /**
     * Трекинг события открытия экрана Профиля
     */
    fun trackProfileScreenOpenEvent() {
        analyticsInteractor.trackProfileScreenOpenEvent()
    }

    // endregion

    private fun openUserTobaccosIfAvailable() {
        // Navigation and the reset below run only if onPaidContentClick invokes this block.
        onPaidContentClick(PROFILE_AUTH_REQUIRED_REQUEST_KEY, PROFILE_SOURCE) {
            globalRouter.addScreen(UserTobaccosRoute.withDefaultAnim())
            // Clearing the purpose after navigating stops later subscription status events from
            // opening the screen again.
            screenState.subscriptionPurpose = SubscriptionPurpose.Common
        }
    }

    private fun onLogoutConfirmed() {
        // Rendered before the logout chain starts, so the loading state is visible while it runs.
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        // Steps run in order: logout, then clearing the favorites cache, then clearing the user
        // tobaccos cache; a failure in one step skips the steps after it.
        val disposable = accountInteractor.logout()
            .andThen(favoritesInteractor.clearFavoritesCache())
            .andThen(clearUserTobaccosCacheUseCase())

        // AuthStateChangedEvent is sent on both success and error, so listeners learn about the
        // auth change even when a cache clear fails; only the error path also shows the error.
        subscribeIOHandleError(
            observable = disposable,
            onSuccess = {
                rxBus.sendEvent(AuthStateChangedEvent(PROFILE_SOURCE))
            },
            onError = {
                rxBus.sendEvent(AuthStateChangedEvent(PROFILE_SOURCE))
                onHandleError(it)
            }
        )
    }

    private fun loadUserProfile() {
        // distinctUntilChanged stops a re-emission of an equal profile from triggering another
        // render.
        val disposable = accountInteractor.getLocalUserProfileFlowable()
            .distinctUntilChanged()

        subscribeIOHandleError(
            flowable = disposable,
            onSuccess = {
                screenState.userInfo = it
                render(screenState)
            }
        )
    }

    private fun loadUserMixes() {
        // Disposing the previous subscription first keeps repeated calls, such as those made on
        // tab reopen, from stacking parallel loads; the emitted items are not read here.
        getUserMixesDisposable.dispose()

        getUserMixesDisposable = subscribeIO(observable = getUserMixesUseCase())
    }

    private fun loadUserTobaccos() {
        getUserTobaccosDisposable.dispose()

        getUserTobaccosDisposable = subscribeIO(observable = getUserTobaccosUseCase())
    }

    private fun loadFavorites() {
        getFavoritesDisposable.dispose()

        getFavoritesDisposable = subscribeIO(observable = favoritesInteractor.getFavoriteMixes())
    }

    private fun subscribeToFavoritesCount() {
        getFavoritesCountDisposable.dispose()

        // A long-lived count stream: each emission overwrites favoritesCount and re-renders, so
        // the count is not re-requested on tab reopen.
        getFavoritesCountDisposable = subscribeIOHandleError(
            flowable = favoritesInteractor.getFavoriteMixesCount(),
            onSuccess = {
                screenState.favoritesCount = it
                render(screenState)
            }
        )
    }

    private fun subscribeToUserMixesCount() {
        getUserMixesCountDisposable.dispose()

        getUserMixesCountDisposable = subscribeIOHandleError(
            flowable = getUserMixesCountUseCase(),
            onSuccess = {
                screenState.userMixesCount = it
                render(screenState)
            }
        )
    }

    private fun subscribeToUserTobaccosCount() {
        getUserTobaccosCountDisposable.dispose()

        getUserTobaccosCountDisposable = subscribeIOHandleError(
            flowable = getUserTobaccosCountUseCase(),
            onSuccess = {
                screenState.userTobaccosCount = it
                render(screenState)
            }
        )
    }

    /**
     * Подписка на событие открытия таба профиля
     */
    private fun subscribeToProfileReopenedEvent() {
        // Ensures only one tab-opened subscription exists even if this method runs more than once.
        profileTabOpenedDisposable.dispose()

        // Only events for the PROFILE tab pass, for example a switch from another tab back to the
        // profile; the lists are then reloaded while the count streams stay subscribed.
        val mainTabOpenedEvent = rxBus.observeEvent(MainTabOpenedEvent::class.java)
            .filter {
                it.openedTab == MainTabRouter.Tab.PROFILE
            }

        profileTabOpenedDisposable = subscribeMain(
            observable = mainTabOpenedEvent,
            onNext = {
                loadFavorites()
                loadUserMixes()
                loadUserTobaccos()
            }
        )
    }

    private fun subscribeToSubscriptionStatusChangedEvent() {
        subscriptionStatusChangedDisposable.dispose()

        // Events from other sources are dropped, so subscription changes started elsewhere do not
        // reopen user tobaccos here.
        val statusChangedEvent = rxBus.observeEvent(SubscriptionStatusChangedEvent::class.java)
            .filter { it.source == PROFILE_SOURCE }
            .observeOn(Schedulers.io())

        subscriptionStatusChangedDisposable = subscribeMain(
            observable = statusChangedEvent,
            onNext = {
                if (screenState.subscriptionPurpose == SubscriptionPurpose.UserTobaccos) {
                    openUserTobaccosIfAvailable()
                }
            }
        )
    }
}
