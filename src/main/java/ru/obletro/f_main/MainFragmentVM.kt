/*
 * The view model behind the main screen keeps one MainFragmentState and opens tabs through
 * MainTabRouter based on whether the loaded profile is registered. onFirstLoad starts the
 * long-lived subscriptions (mixer count, auth changes, tab-opened events and a delayed update
 * check) and loads the profile. openInitialFragment loads the profile again before opening the
 * first tab. Dialog results come back through the listener registered in init and are routed by
 * request code to the update flow or the donate link.
 */
package ru.obletro.f_main

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base.ActiveActivityHolder
import ru.obletro.base.utils.AppUpdateHelper
import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.event.MainScreenOpenedEvent
import ru.obletro.base_ui.event.MainTabOpenedEvent
import ru.obletro.base_ui.navigation.router.MainTabRouter
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.f_main.mixer_survey.MixerSurveyResult
import ru.obletro.f_main.need_update.NeedUpdateDialog
import ru.obletro.f_main.need_update.NeedUpdateResult
import ru.obletro.f_main.need_update.NeedUpdateRoute
import ru.obletro.f_main.subscribes_cancellation.SubscribesCancellationDialog
import ru.obletro.f_main.subscribes_cancellation.SubscribesCancellationResult
import ru.obletro.f_main.subscribes_cancellation.SubscribesCancellationRoute
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_favorites.FavoritesInteractor
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosUseCase
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase
import ru.obletro.i_tooltips.data.TooltipType
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase

private const val MAIN_SOURCE = "main_source"
/**
 * Milliseconds to wait after the initial tab opens before checking whether the
 * subscriptions-cancellation dialog should appear.
 */
private const val SHOW_MANIFEST_DELAY = 500L

/**
 * Request codes passed into dialog routes and matched against OnFragmentResult.requestCode in
 * handleResult, which only acts on REQUEST_UPDATE and REQUEST_SUBSCRIBES_CANCELLATION.
 */
const val REQUEST_UPDATE = "request_update"
const val REQUEST_SUBSCRIBES_CANCELLATION = "request_subscribes_cancellation"
const val REQUEST_MIXER_SURVEY = "request_mixer_survey"
const val REQUEST_SEARCH_ANNOUNCE = "request_search_announce"
const val REQUEST_PRO_VERSION_ANNOUNCE = "request_pro_version_announce"

/**
 * Five seconds pass after first load before AppUpdateHelper is asked about updates.
 */
private const val DEFAULT_UPDATE_DELAY = 5000L

class MainFragmentVM @Inject constructor(
    deps: CoreVMDependencies,
    activeActivityHolder: ActiveActivityHolder,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val analyticsInteractor: AnalyticsInteractor,
    private val accountInteractor: AccountInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    internal val fragmentRouter: GlobalRouter,
    private val rxBus: RxBus,
    private val onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase,
    private val getUserTobaccosUseCase: GetUserTobaccosUseCase,
    private val needShowTooltipUseCase: NeedShowTooltipUseCase,
    private val setTooltipShowUseCase: SetTooltipShowUseCase,
    private val webLinksHelper: WebLinksHelper,
) : CoreVM<MainFragmentState>(deps) {

    /**
     * A single mutable state instance: every subscription writes its part here, and render is
     * given this same object.
     */
    private val screenState = MainFragmentState()
    /**
     * Tabs and dialogs share fragmentRouter; tabRouter only wraps it.
     */
    private val tabRouter = MainTabRouter(fragmentRouter)
    private val appUpdateHelper = AppUpdateHelper(deps.app.baseContext, activeActivityHolder)

    /**
     * These start already disposed, so the first dispose() in the subscribe methods does nothing,
     * and later calls replace the subscription instead of adding a second one.
     */
    private var onNewTabOpenedDisposable: Disposable = Disposables.disposed()
    private var authStatusChangedDisposable: Disposable = Disposables.disposed()

    init {
        // Registered in init rather than onFirstLoad, so dialog results are handled from
        // construction on.
        deps.screenEventsManager.registerListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }
        })
        // Sent once for each view model instance.
        rxBus.sendEvent(MainScreenOpenedEvent)
    }

    override fun onFirstLoad() {
        subscribeToMixerFlowable()
        subscribeToAuthStatusChangedEvent()
        subscribeToNewTabOpenedEvent()
        checkForAppUpdates()
        // The profile is also loaded here, so tab switches use the actual user even when the
        // initial fragment is not opened again.
        subscribeIOHandleError(
            accountInteractor.getUserProfile()
        ) { userInfo ->
            screenState.userInfo = userInfo
        }
    }

    fun openInitialFragment() {
        subscribeIOHandleError(
            accountInteractor.getUserProfile()
        ) { userInfo ->
            screenState.userInfo = userInfo
            // The registration flag from the just-loaded profile decides which tab opens first.
            tabRouter.openInitialTab(screenState.userInfo.isRegistered)
            // Scheduled only after the profile has arrived and the initial tab is open.
            showSuggestNewTobaccoTooltipIfNeeded()
        }
    }

    /**
     * Reselecting the current tab returns false without navigating; otherwise the router's result
     * is returned, using whatever profile screenState holds at that moment.
     */
    fun onNavigationTabSelected(position: Int, wasSelected: Boolean) =
        if (!wasSelected) tabRouter.openTab(position, screenState.userInfo.isRegistered) else false

    private fun showSuggestNewTobaccoTooltipIfNeeded() {
        subscribeMain(
            Observable.timer(SHOW_MANIFEST_DELAY, TimeUnit.MILLISECONDS)
        ) {
            // The check and the mark use the same tooltip type, so marking it shown before
            // navigating makes later checks skip the dialog.
            if (needShowTooltipUseCase(TooltipType.SubscribesCancellationTooltip)) {
                setTooltipShowUseCase(TooltipType.SubscribesCancellationTooltip)
                fragmentRouter.navigateTo(
                    SubscribesCancellationRoute(REQUEST_SUBSCRIBES_CANCELLATION)
                )
            }
        }
    }

    /**
     * Обработка полученного результата от фрагмента
     */
    private fun handleResult(event: OnFragmentResult) {
        // Any other request code is ignored.
        when (event.requestCode) {
            REQUEST_UPDATE -> {
                // получаем результат диалога обновления приложения и
                // апдейтим приложение на клиенте
                NeedUpdateDialog.extractResult(event.data)
                    .let { result ->
                        when (result) {
                            is NeedUpdateResult.Accept -> {
                                // Only Accept starts the update; any other result leaves the app
                                // as it is.
                                onUpdateConfirmed()
                            }
                            else -> {}
                        }
                    }
            }
            REQUEST_SUBSCRIBES_CANCELLATION -> {
                // получаем результат диалога "Отмена подписок" и переходим на сайт
                SubscribesCancellationDialog
                    .extractResult(event.data)
                    .let { result ->
                        when (result) {
                            is SubscribesCancellationResult.DonateLinkClicked -> {
                                onDonateLinkFollowing()
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    private fun subscribeToMixerFlowable() {
        subscribeMain(
            onMixerSubjectUpdatedUseCase.mixerFlowable
                .distinctUntilChanged()
                .map {
                    // A list of 3 tobaccos gives "3"; an empty list gives "", so the counter shows
                    // no text rather than "0".
                    if (it.isNotEmpty()) {
                        it.size.toString()
                    } else {
                        ""
                    }
                }
        ) {
            screenState.tobaccosInMixerCountText = it
            render(screenState)
        }
    }

    /**
     * Реагируем на авторизацию/выход пользователя
     */
    private fun subscribeToAuthStatusChangedEvent() {
        // Disposing first keeps repeated calls from stacking several listeners on the bus.
        authStatusChangedDisposable.dispose()
        // Each AuthStateChangedEvent triggers a fresh profile request on the IO scheduler; with
        // flatMap, overlapping requests can each deliver a result.
        authStatusChangedDisposable = subscribeIOHandleError(
            rxBus.observeEvent(AuthStateChangedEvent::class.java)
                .observeOn(Schedulers.io())
                .flatMap { accountInteractor.getUserProfile() }
        ) { userInfo ->
            screenState.userInfo = userInfo
            // The profile tab is rebuilt for the new registration state.
            tabRouter.reloadProfileTab(userInfo.isRegistered)
            // Runs after screenState.userInfo is updated, because checkAuthStatus reads it from
            // there.
            checkAuthStatus()
        }
    }

    private fun checkAuthStatus() {
        if (screenState.userInfo.isRegistered) {
            // The favorites' elements are discarded and only its completion matters; user tobaccos
            // are requested afterwards, so an error in favorites also skips them. Nothing here
            // consumes the results.
            subscribeIO(
                favoritesInteractor.getFavoriteMixes()
                    .ignoreElements()
                    .andThen(getUserTobaccosUseCase())
            )
        }
    }

    /**
     * Если в [MainTabRouter] отображается новый фрагмент - необходимо
     * послать об этом событие в [rxBus]
     */
    private fun subscribeToNewTabOpenedEvent() {
        onNewTabOpenedDisposable.dispose()
        // Every tab the router reports as newly shown is forwarded on the bus as
        // MainTabOpenedEvent.
        onNewTabOpenedDisposable = subscribeMain(tabRouter.newTabOpenedObservable) { tab ->
            rxBus.sendEvent(MainTabOpenedEvent(tab))
        }
    }

    private fun checkForAppUpdates() {
        subscribeMain(
            Observable.timer(DEFAULT_UPDATE_DELAY, TimeUnit.MILLISECONDS)
        ) {
            // The callback runs only when the helper reports an available update. The dialog it
            // opens returns through REQUEST_UPDATE to handleResult, which then calls
            // onUpdateConfirmed.
            appUpdateHelper.checkForAppUpdates {
                fragmentRouter.navigateTo(NeedUpdateRoute(REQUEST_UPDATE))
            }
        }
    }

    private fun onDonateLinkFollowing() {
        webLinksHelper.openDonate()
    }

    /**
     * Reached only from an Accept result of the update dialog.
     */
    private fun onUpdateConfirmed() {
        appUpdateHelper.startAppUpdate()
    }

    private fun trackSearchSurveyAnswered(answer: MixerSurveyResult) {
        if (answer != MixerSurveyResult.None) {
            analyticsInteractor.trackSearchPromoReactEvent(answer.javaClass.simpleName)
        }
    }
}
