/*
 * Drives the tobacco screen through one mutable TobaccoDescriptionState built from the route's
 * tobacco. Streams for the user profile, the user's saved tobaccos and the mixer contents update
 * it, and the state is rendered after each visible change. Favouriting is applied before the
 * request finishes. An add is undone if the request fails. A removal shows an undo snack, and the
 * delete runs after RESTORE_TIMEOUT through the job. Saving is gated by onPaidContentClick. Auth
 * and subscription events tagged with this screen's source call the save again. Back passes the
 * job to fragmentJobManager and exits with whether auth changed.
 */
package ru.obletro.f_mix_details.tobacco_description

import android.os.Bundle

import io.reactivex.Completable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.event.SubscriptionStatusChangedEvent
import ru.obletro.base_ui.job.tobacco.ChangeUserTobaccoStatusJob
import ru.obletro.base_ui.job.tobacco.ChangeUserTobaccoStatusJobResult
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.data.MixResultTypeData
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute
import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.core_arch.fragment_job.FragmentJobManager
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.f_mix_details.R
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_tobaccos.use_case.AddUserTobaccoUseCase
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase
import ru.obletro.message_controller.MessageController

/**
 * This source tag filters both bus events and is passed to AuthRoute; the same text also appears
 * inline there.
 */
private const val TOBACCO_DESCRIPTION_SOURCE = "tobacco_description_source"
/**
 * Its value equals the literal used in saveToMyTobaccos and handleResult, and the fragment
 * registers this key.
 */
const val TOBACCO_DESCRIPTION_AUTH_REQUIRED_REQUEST_KEY = "tobacco_description_auth_required_request_key"
/**
 * Its value equals the key that onBackClicked writes into the result bundle.
 */
const val ARG_AUTH_STATUS_CHANGED = "arg_auth_status_changed"
/**
 * In milliseconds, it is both the undo snack's duration and the delay before the delete runs.
 */
private const val RESTORE_TIMEOUT = 3000

/**
 * onPaidContentClick comes from the injected PaidContentDelegate through Kotlin class delegation.
 */
class TobaccoDescriptionVM @Inject constructor(
    deps: CoreVMDependencies,
    paidContentDelegate: PaidContentDelegate,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val fragmentJobManager: FragmentJobManager,
    private val messageController: MessageController,
    private val route: TobaccoDescriptionRoute,
    private val rxBus: RxBus,
    private val onTobaccoSearchQueryUpdatedUseCase: OnTobaccoSearchQueryUpdatedUseCase,
    private val onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase,
    private val getUserTobaccosFlowableUseCase: GetUserTobaccosFlowableUseCase,
    private val deleteUserTobaccoUseCase: DeleteUserTobaccoUseCase,
    private val addUserTobaccoUseCase: AddUserTobaccoUseCase
) : CoreVM<TobaccoDescriptionState>(deps),
    PaidContentDelegate by paidContentDelegate {

    /**
     * Set to true once an auth event for this screen's source arrives, and returned to the caller
     * in onBackClicked.
     */
    private var isAuthStatusChanged = false

    /**
     * One instance is mutated and passed to render each time; no new state object is created.
     */
    private val screenState = TobaccoDescriptionState(route.tobaccoInfo)

    /**
     * Pending deletes are added by tobacco id, and removed by id on undo or failure.
     */
    private val job = ChangeUserTobaccoStatusJob(mSchedulersProvider)

    /**
     * Starts out already disposed, so the first dispose() in the subscribe method does nothing.
     */
    private var authStatusChangedDisposable = Disposables.disposed()

    private var subscriptionStatusChangedDisposable = Disposables.disposed()

    init {
        // Fragment results delivered to the parent are sent to handleResult by their request code.
        deps.screenEventsManager.registerParentListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event.requestCode)
            }
        })

        // The profile is stored in the state without a render, because nothing on screen shows it.
        subscribeIOHandleError(accountInteractor.getUserProfile()) { userInfo ->
            screenState.currentUserInfo = userInfo
        }

        subscribeToMixerFlowable()

        subscribeToAuthStatusChangedEvent()

        subscribeToSubscriptionStatusChangedEvent()

        subscribeToDeleteUserTobaccoJobResult()
    }

    /**
     * The first render uses the route's data. Later, isFavorite is true when any saved tobacco has
     * this id; saved ids [5, 9] with tobacco id 9 give true.
     */
    override fun onFirstLoad() {
        render(screenState)
        subscribeIOHandleError(
            getUserTobaccosFlowableUseCase()
                .distinctUntilChanged()
        ) { userTobaccos ->
            screenState.tobaccoInfo = screenState.tobaccoInfo.copy(
                isFavorite = userTobaccos.any { it.id == screenState.tobaccoInfo.id }
            )
            render(screenState)
        }
    }

    fun onSaveToMyTobaccosClicked() {
        saveToMyTobaccos()
    }

    fun onToggleMixerClicked() {
        // This is the shared list, changed in place and then published again.
        val tobaccosInMixer = onMixerSubjectUpdatedUseCase.lastMixerValue

        if (screenState.isInMixer) {
            // Entries matching this id, as plain or as a replaced original, are removed, and other
            // entries stay in the mixer.
            tobaccosInMixer.removeAll {
                route.tobaccoInfo.id == when (it) {
                    is TobaccoInMixerType.ReplacedTobacco -> it.originalTobaccoReplacement.id
                    is TobaccoInMixerType.Tobacco -> it.tobaccoMixerItem.tobaccoId
                }
            }
        } else {
            // Adds a plain entry built from the route's tobacco, marked as added.
            val tobaccoMixerItem = TobaccoInMixerType.Tobacco(
                TobaccoMixerItem.createFromTobaccoInfo(
                    tobaccoInfo = route.tobaccoInfo,
                    isAdded = true
                )
            )
            tobaccosInMixer.add(tobaccoMixerItem)

            trackMixScreenTasteAddToMixerEvent()
        }

        // Publishing the list feeds mixerFlowable, so subscribeToMixerFlowable recomputes
        // isInMixer and renders again.
        onMixerSubjectUpdatedUseCase(tobaccosInMixer)
    }

    fun onFindClicked() {
        trackMixScreenTasteFindMixesEvent()

        // Opens mix results for this tobacco's id alone, with onlyInputTobaccos set to false.
        globalRouter.navigateTo(
            MixesResultRoute(
                requestKey = "",
                mixTypeData = MixResultTypeData.createForTobaccos(
                    tobaccosIds = listOf(screenState.tobaccoInfo.id),
                    onlyInputTobaccos = false
                )
            ).withDefaultAnim()
        )
    }

    fun onBackClicked() {
        // The job and any delayed deletes still pending in it are handed to fragmentJobManager
        // before the screen exits.
        fragmentJobManager.add(job)
        globalRouter.exitWithFragmentResult(
            route.requestKey,
            Bundle().apply {
                // The key is the same string as ARG_AUTH_STATUS_CHANGED.
                putBoolean("arg_auth_status_changed", isAuthStatusChanged)
            }
        )
    }

    private fun saveToMyTobaccos() {
        // The block runs only through the delegate's paid-content check, keyed by the request key
        // and source strings.
        onPaidContentClick(
            "tobacco_description_auth_required_request_key",
            "tobacco_description_source"
        ) {
            // Closes any snack already shown, such as an earlier undo offer, before toggling
            // again.
            messageController.closeSnack()

            // The favourite flag flips before any request, so the view changes at once.
            toggleFavoriteState()

            if (screenState.tobaccoInfo.isFavorite) {
                // Success does nothing more, and an error flips the flag back.
                subscribeIOHandleError(
                    addUserTobaccoUseCase(screenState.tobaccoInfo),
                    {},
                    { toggleFavoriteState() }
                )
            } else {
                // The undo action drops the pending delete for this id and flips the flag back to
                // favourite.
                messageController.showSnack(
                    stringId = R.string.tobacco_deleted,
                    actionStringId = R.string.common_cancel,
                    buttonColor = R.color.spring_green,
                    duration = RESTORE_TIMEOUT
                ) {
                    job.remove(screenState.tobaccoInfo.id)
                    toggleFavoriteState()
                }

                // Deletion is delayed so the snack action can still cancel it
                job.add(
                    screenState.tobaccoInfo.id,
                    Completable.timer(RESTORE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                        .andThen(deleteUserTobaccoUseCase(screenState.tobaccoInfo.id))
                )
            }
        }
    }

    /**
     * Used both for the first change and for every rollback; each call flips the flag and renders.
     */
    private fun toggleFavoriteState() {
        screenState.tobaccoInfo = screenState.tobaccoInfo.copy(
            isFavorite = !screenState.tobaccoInfo.isFavorite
        )
        render(screenState)
    }

    /**
     * Only the auth-required key is handled, by opening the auth window; other codes are ignored.
     */
    private fun handleResult(requestCode: String) {
        when (requestCode) {
            "tobacco_description_auth_required_request_key" -> {
                globalRouter.navigateTo(AuthRoute("tobacco_description_source", AuthMode.Window))
            }
        }
    }

    /**
     * isInMixer is true when any entry matches this id, either as a plain tobacco or as a replaced
     * original.
     */
    private fun subscribeToMixerFlowable() {
        subscribeMain(
            onMixerSubjectUpdatedUseCase.mixerFlowable
                .distinctUntilChanged()
                .map { tobaccosInMixer ->
                    tobaccosInMixer.any { tobaccoInMixer ->
                        route.tobaccoInfo.id == when (tobaccoInMixer) {
                            is TobaccoInMixerType.ReplacedTobacco -> tobaccoInMixer.originalTobaccoReplacement.id
                            is TobaccoInMixerType.Tobacco -> tobaccoInMixer.tobaccoMixerItem.tobaccoId
                        }
                    }
                }
        ) { isInMixer ->
            screenState.isInMixer = isInMixer
            render(screenState)
        }
    }

    /**
     * Any earlier subscription is disposed first. The profile is reloaded on the IO scheduler, and
     * then the save the user started is tried again.
     */
    private fun subscribeToAuthStatusChangedEvent() {
        authStatusChangedDisposable.dispose()
        authStatusChangedDisposable = subscribeMain(
            rxBus.observeEvent(AuthStateChangedEvent::class.java)
                .filter { it.source == "tobacco_description_source" }
                .observeOn(Schedulers.io())
                .flatMap { accountInteractor.getUserProfile() }
        ) { userInfo ->
            screenState.currentUserInfo = userInfo
            isAuthStatusChanged = true

            saveToMyTobaccos()
        }
    }

    /**
     * A subscription change for this source also retries the save, as the auth path does.
     */
    private fun subscribeToSubscriptionStatusChangedEvent() {
        subscriptionStatusChangedDisposable.dispose()
        subscriptionStatusChangedDisposable = subscribeMain(
            rxBus.observeEvent(
                SubscriptionStatusChangedEvent::class.java
            )
                .filter { it.source == "tobacco_description_source" }
                .observeOn(Schedulers.io())
        ) { saveToMyTobaccos() }
    }

    /**
     * A failed delete removes this id from the job, restores the favourite flag and reports the
     * error. Success needs no change.
     */
    private fun subscribeToDeleteUserTobaccoJobResult() {
        subscribeIOHandleError(
            job.resultObservable,
            { result ->
                when (result) {
                    is ChangeUserTobaccoStatusJobResult.Failed -> {
                        job.remove(screenState.tobaccoInfo.id)
                        toggleFavoriteState()
                        onHandleError(result.error)
                    }

                    is ChangeUserTobaccoStatusJobResult.Success -> {

                    }
                }
            },
            { onHandleError(it) }
        )
    }

    /**
     * The taste name is the brand and the tobacco name joined by a space; brand "B" and name "N"
     * give "B N".
     */
    private fun trackMixScreenTasteAddToMixerEvent() {
        analyticsInteractor.trackMixScreenTasteAddToMixerEvent(
            tasteName = "${route.tobaccoInfo.brandName} ${route.tobaccoInfo.name}"
        )
    }

    private fun trackMixScreenTasteFindMixesEvent() {
        analyticsInteractor.trackMixScreenTasteFindMixesEvent(
            tasteName = "${route.tobaccoInfo.brandName} ${route.tobaccoInfo.name}"
        )
    }
}
