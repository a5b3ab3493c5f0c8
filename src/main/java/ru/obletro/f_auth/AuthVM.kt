/*
 * Runs social sign-in with Google One Tap, regular Google sign-in or VK, then sends the received
 * token and the Firebase messaging token to the account layer. A click calls
 * accountInteractor.auth, and observeAuthResult emits start, success, failure or cancel results.
 * Start results launch an activity from the provided fragment with a request code, and the
 * activity result comes back through the screen-event listeners into handleResult, which hands it
 * to accountInteractor.onAuthResult so the same stream emits the outcome. currentGoogleAuthType
 * and screenState are shared across these callbacks, and the listeners must be registered before
 * any flow starts.
 */
package ru.obletro.f_auth

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Single
import io.reactivex.disposables.Disposables

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.event.MainTabOpenedEvent
import ru.obletro.base_ui.navigation.action_type.EditProfileScreenActionType
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.EditProfileRoute
import ru.obletro.base_ui.navigation.router.MainTabRouter
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.core_arch.provider.FragmentProvider
import ru.obletro.core_arch.screen_events.ScreenEventsManager
import ru.obletro.core_arch.screen_events.events.activity.OnActivityResult
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentActivityResult
import ru.obletro.core_arch.screen_events.listeners.activity.OnActivityResultListener
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentActivityResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_account.social_auth.AuthResult
import ru.obletro.i_account.social_auth.AuthType
import ru.obletro.i_account.social_auth.SocialAuthError
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_analytics.data.LOGIN_SOURCE
import ru.obletro.i_favorites.FavoritesInteractor
import ru.obletro.logger.AppLogger
import ru.obletro.message_controller.MessageController

class AuthVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val fragmentProvider: FragmentProvider,
    private val messageController: MessageController,
    private val rxBus: RxBus,
    private val route: AuthRoute,
    private val favoritesInteractor: FavoritesInteractor,
    private val webLinksHelper: WebLinksHelper,
    private val analyticsInteractor: AnalyticsInteractor
) : CoreVM<AuthState>(deps) {

    /**
     * One mutable state object is reused for every render; only loadingState is changed in this
     * class.
     */
    private val screenState = AuthState()
    /**
     * Google flow used by the next auth call. It starts as One Tap and switches to GOOGLE_SIGN_IN
     * once One Tap has been launched or has failed, and nothing here switches it back.
     */
    private var currentGoogleAuthType = AuthType.GOOGLE_ONE_TAP
    /**
     * Both start already disposed, so the first dispose() before a resubscription does nothing.
     */
    private var authResultDisposable = Disposables.disposed()
    private var tabChangedDisposable = Disposables.disposed()

    private val screenEventsManager: ScreenEventsManager = deps.screenEventsManager

    /**
     * Results may reach either the fragment or the parent activity, depending on which one
     * launched the request; both listeners route into handleResult.
     */
    private val fragmentResultListener = object : OnFragmentActivityResultListener {
        override fun resolve(event: OnFragmentActivityResult) =
            handleResult(event.requestCode, event.resultCode, event.data)
    }

    private val activityResultListener = object : OnActivityResultListener {
        override fun resolve(event: OnActivityResult) =
            handleResult(event.requestCode, event.resultCode, event.data)
    }

    /**
     * Set up at construction so that a result from a launched flow is caught even before any tab
     * event arrives.
     */
    init {
        registerResultListeners()
        subscribeToTabChangedEvent()
    }

    override fun onFirstLoad() {
        trackLoginScreenOpenEvent()
    }

    /**
     * Any SocialAuthError, including wrapped stream and token-sending errors, shows the generic
     * auth snack; other errors go to base handling.
     */
    override fun onHandleError(e: Throwable) {
        if (e is SocialAuthError) {
            messageController.showSnack(R.string.auth_error)
        } else {
            super.onHandleError(e)
        }
    }

    fun onBackClick() {
        globalRouter.exit()
    }

    /**
     * Reads currentGoogleAuthType, so the first click tries One Tap and later clicks use regular
     * sign-in.
     */
    fun onGoogleAuthClick() {
        authWithGoogle()
        trackLoginScreenGoogleEvent()
    }

    fun onVkAuthClick() {
        authWithVk()
        trackLoginScreenVkEvent()
    }

    fun onPrivacyClick() {
        webLinksHelper.openPrivacyPolicy()
    }

    /**
     * Removes both listeners and stops the auth result stream; the tab subscription stays alive,
     * so reopening the AUTH tab registers everything again.
     */
    fun unregisterResultListeners() {
        screenEventsManager.unregisterListener(fragmentResultListener)
        screenEventsManager.parentEventManager?.unregisterListener(activityResultListener)
        authResultDisposable.dispose()
    }

    /**
     * Maps the request code back to its auth type, for example 282 becomes VK_AUTH; codes for
     * other screens return without touching the interactor.
     */
    private fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val type = when (requestCode) {
            REQUEST_GOOGLE_ONE_TAP -> AuthType.GOOGLE_ONE_TAP
            REQUEST_GOOGLE_SIGN_IN -> AuthType.GOOGLE_SIGN_IN
            REQUEST_VK_AUTH -> AuthType.VK_AUTH
            else -> return
        }
        accountInteractor.onAuthResult(type, requestCode, resultCode, data)
    }

    /**
     * Disposes the previous subscription first, because this runs on every AUTH tab opening;
     * without it each result would be handled once per earlier registration.
     */
    private fun subscribeToAuthProcess() {
        authResultDisposable.dispose()
        authResultDisposable = subscribeIOHandleError(
            accountInteractor.observeAuthResult(),
            {
                when (it) {
                    is AuthResult.StartAuthWithIntent -> onAuthStartWithIntent(it)
                    is AuthResult.StartAuthWithPendingIntent -> onAuthStartWithPendingIntent(it)
                    is AuthResult.Failure -> onAuthFailure(it)
                    is AuthResult.Success -> onAuthSuccess(it)
                    is AuthResult.Canceled -> {}
                }
            },
            { onHandleError(SocialAuthError(it)) }
        )
    }

    /**
     * In Window mode the screen is not a tab, so registration happens only once, in init.
     */
    private fun subscribeToTabChangedEvent() {
        if (route.mode is AuthMode.Window) {
            return
        }
        tabChangedDisposable.dispose()
        // Only MainTabOpenedEvent values for the AUTH tab pass the filter and trigger
        // re-registration.
        tabChangedDisposable = subscribeMain(
            rxBus.observeEvent(MainTabOpenedEvent::class.java)
                .filter { it.openedTab == MainTabRouter.Tab.AUTH },
            { registerResultListeners() }
        )
    }

    private fun registerResultListeners() {
        screenEventsManager.registerListener(fragmentResultListener)
        screenEventsManager.registerParentListener(activityResultListener)
        subscribeToAuthProcess()
    }

    private fun authWithGoogle() {
        accountInteractor.auth(currentGoogleAuthType)
    }

    private fun authWithVk() {
        accountInteractor.auth(AuthType.VK_AUTH)
    }

    /**
     * Failures of any flow other than One Tap are shown, and tracked with that flow's source.
     */
    private fun onAuthFailure(result: AuthResult.Failure) {
        if (result.authType == AuthType.GOOGLE_ONE_TAP) {
            // One Tap failed: retry with the regular Google sign-in flow
            currentGoogleAuthType = AuthType.GOOGLE_SIGN_IN
            authWithGoogle()
        } else {
            onHandleError(result.error)
            trackLoginErrorEvent(result.authType, result.error)
        }
    }

    /**
     * Only GOOGLE_SIGN_IN intents are launched; the result returns with REQUEST_GOOGLE_SIGN_IN. If
     * the provider has no fragment, nothing starts and no result follows.
     */
    private fun onAuthStartWithIntent(result: AuthResult.StartAuthWithIntent) {
        if (result.authType == AuthType.GOOGLE_SIGN_IN) {
            (fragmentProvider.fragment)?.startActivityForResult(result.intent, REQUEST_GOOGLE_SIGN_IN)
        }
    }

    /**
     * Only One Tap uses a pending intent here; other types are ignored.
     */
    private fun onAuthStartWithPendingIntent(result: AuthResult.StartAuthWithPendingIntent) {
        if (result.authType == AuthType.GOOGLE_ONE_TAP) {
            startOneTapIntent(result)
        }
    }

    /**
     * Loading is shown while the tokens are sent. On success, Window mode first exits the screen,
     * then the profile setup screen is added with the route's source. On error, the snack is
     * shown, loading is cleared and the failure is tracked.
     */
    private fun onAuthSuccess(result: AuthResult.Success) {
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        subscribeIOHandleError(
            getAuthCompletable(result),
            {
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
                if (route.mode is AuthMode.Window) {
                    onBackClick()
                }
                globalRouter.addScreen(EditProfileRoute(EditProfileScreenActionType.Setup(route.source)).withDefaultAnim())
                trackLoginSuccessEvent(result.authType)
            },
            {
                onHandleError(SocialAuthError(it))
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
                trackLoginErrorEvent(result.authType, it)
            }
        )
    }

    /**
     * Launches with no fill-in intent, zero flag mask, zero flag values, zero extra flags and no
     * options.
     */
    private fun startOneTapIntent(result: AuthResult.StartAuthWithPendingIntent) {
        try {
            (fragmentProvider.fragment)?.startIntentSenderForResult(
                result.intentSender,
                REQUEST_GOOGLE_ONE_TAP,
                null,
                0,
                0,
                0,
                null
            )
            // Set after a successful launch, so any later Google click skips One Tap.
            currentGoogleAuthType = AuthType.GOOGLE_SIGN_IN
        } catch (e: Exception) {
            AppLogger.e(e)
            currentGoogleAuthType = AuthType.GOOGLE_SIGN_IN
            authWithGoogle()
        }
    }

    /**
     * Picks the backend call by flow, for example VK_AUTH calls sendVkToken; the messaging token
     * is sent only after that call completes, and a failure in either step reaches the error
     * branch of onAuthSuccess.
     */
    private fun getAuthCompletable(result: AuthResult.Success) = when (result.authType) {
        AuthType.GOOGLE_SIGN_IN, AuthType.GOOGLE_ONE_TAP -> accountInteractor.sendGoogleToken(result.token)
        AuthType.VK_AUTH -> accountInteractor.sendVkToken(result.token)
    }.andThen(getSendFcmTokenCompletable())

    /**
     * Wraps the Firebase Task in a Single. Task listeners added without an executor run on the
     * main thread, so observeOn moves sendFcmToken onto the worker scheduler.
     */
    private fun getSendFcmTokenCompletable() = Single.create<String> { emitter ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token -> emitter.onSuccess(token) }
            .addOnFailureListener { exception -> emitter.onError(exception) }
    }
        .observeOn(mSchedulersProvider.worker())
        .flatMapCompletable { accountInteractor.sendFcmToken(it) }

    fun trackLoginScreenOpenEvent() {
        analyticsInteractor.trackLoginScreenOpenEvent()
    }

    private fun trackLoginScreenGoogleEvent() {
        analyticsInteractor.trackLoginScreenGoogleEvent()
    }

    private fun trackLoginScreenVkEvent() {
        analyticsInteractor.trackLoginScreenVkEvent()
    }

    private fun trackLoginErrorEvent(authType: AuthType, error: Throwable) {
        analyticsInteractor.trackLoginErrorEvent(getSource(authType), error)
    }

    private fun trackLoginSuccessEvent(authType: AuthType) {
        analyticsInteractor.trackLoginSuccessEvent(getSource(authType))
    }

    /**
     * Both Google flows are reported under the same GOOGLE source.
     */
    private fun getSource(authType: AuthType) = when (authType) {
        AuthType.GOOGLE_SIGN_IN, AuthType.GOOGLE_ONE_TAP -> LOGIN_SOURCE.GOOGLE
        AuthType.VK_AUTH -> LOGIN_SOURCE.VK
    }

    companion object {
        /**
         * Each code must match between the launch call and handleResult. REQUEST_VK_AUTH is only
         * matched in handleResult; no call in this class launches with it.
         */
        private const val REQUEST_GOOGLE_ONE_TAP = 1
        private const val REQUEST_GOOGLE_SIGN_IN = 2
        private const val REQUEST_VK_AUTH = 282
    }
}
