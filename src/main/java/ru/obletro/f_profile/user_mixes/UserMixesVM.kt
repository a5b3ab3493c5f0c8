/*
 * Drives the user's own mixes list on top of the shared mixes-list base: it loads the list, hides
 * mixes whose deletion is pending, and lets the user undo a removal. Removing a mix takes it out
 * of the screen state at once, shows an undo snackbar and queues a delayed delete call in a
 * DeleteMixJob keyed by mix id. The job's results are observed from init: a failure puts the mix
 * back and reports the error, and a success clears it from the pending list. Leaving the screen
 * hands the job to the FragmentJobManager before exiting.
 */
package ru.obletro.f_profile.user_mixes

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.job.mix.DeleteMixJob
import ru.obletro.base_ui.job.mix.DeleteMixJobResult
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.fragment.CreateMixFlowRoute
import ru.obletro.base_ui.navigation.fragment.MixPreviewRoute
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListVM
import ru.obletro.core_arch.fragment_job.FragmentJobManager
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_profile.R
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_user_mixes.use_case.DeleteUserMixUseCase
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase
import ru.obletro.message_controller.MessageController

/**
 * Undo window in milliseconds, used both as the snackbar duration and as the delay before the
 * delete call, so both windows match at 3000 ms.
 */
private const val RESTORE_TIMEOUT = 3000

const val USER_MIXES_LIST_AUTH_REQUIRED_REQUEST_KEY = "user_mixes_list_auth_required_request_key"

private const val USER_MIXES_LIST_SOURCE = "user_mixes_list_source"

class UserMixesVM @Inject constructor(
    deps: CoreVMDependencies,
    fragmentRouter: GlobalRouter,
    accountInteractor: AccountInteractor,
    mixScreenProvider: MixScreenProvider,
    schedulersProvider: SchedulersProvider,
    paidContentDelegate: PaidContentDelegate,
    rxBus: RxBus,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val getUserMixesUseCase: GetUserMixesUseCase,
    private val deleteUserMixUseCase: DeleteUserMixUseCase,
    private val messageController: MessageController,
    private val fragmentJobManager: FragmentJobManager
) : BaseMixesListVM<UserMixesState>(
    deps,
    paidContentDelegate,
    globalRouter,
    fragmentRouter,
    accountInteractor,
    mixScreenProvider,
    schedulersProvider,
    rxBus
) {

    override fun needToShowAuthorIndicator(mixInfo: MixInfo): Boolean = false

    override val contentSource: String = USER_MIXES_LIST_SOURCE

    override val authRequiredRequestKey: String = USER_MIXES_LIST_AUTH_REQUIRED_REQUEST_KEY

    override val screenState: UserMixesState = UserMixesState()

    override val mixesDataObservable: Observable<List<MixInfo>>
        get() = getUserMixesObservable()

    /**
     * Holds the pending delete Completables keyed by mix id and reports each outcome through
     * resultObservable, which init observes.
     */
    private val job = DeleteMixJob(mSchedulersProvider)

    init {
        // Subscribed once at construction, so every delete outcome reported by the job is routed
        // back into the screen state.
        subscribeIOHandleError(
            observable = job.resultObservable,
            onSuccess = {
                when (it) {
                    is DeleteMixJobResult.Failed -> {
                        // A failed delete puts the mix back in the list before the error is shown.
                        restoreRecentlyDeletedMix(it.mixId)
                        onHandleError(it.error)
                    }
                    is DeleteMixJobResult.Success -> {
                        // Once the delete succeeds, the mix is dropped from the pending list, so
                        // it is no longer filtered out of reloads and can no longer be restored.
                        screenState.removeFromRecentlyDeletedMix(it.mixId)
                    }
                }
            },
            onError = {
                onHandleError(it)
            }
        )
    }

    override fun onMixClick(mixInfo: MixInfo) {
        globalRouter.navigateTo(
            MixPreviewRoute(
                MixScreenType.Common.SimpleMix(
                    mixInfo = mixInfo,
                    source = MixSource.UserMixes
                )
            ).withDefaultAnim()
        )
    }

    override fun onLoad(recreated: Boolean) {
        // The loading state is shown only when there is no data yet; when data is already present,
        // the list stays visible while loadFeedData refreshes it.
        if (screenState.mixesData.isEmpty()) {
            screenState.loadingState = BaseLoadingState.LOADING.LOADING
            render(screenState)
        }
        loadFeedData()
    }

    fun onBackClick() {
        // The pending delete job is handed to the job manager before the screen exits, and the
        // undo snackbar is closed so that it does not outlive the screen.
        fragmentJobManager.add(job)
        messageController.closeSnack()
        globalRouter.exit()
    }

    fun onCreateClick() {
        globalRouter.navigateTo(CreateMixFlowRoute.withDefaultAnim())
    }

    fun onUserMixRemoved(mixId: Long) {
        removeUserMix(mixId)
        showRestoreMixMessage()
    }

    /**
     * Removes the mix from state and view at once, then queues a Completable that waits
     * RESTORE_TIMEOUT and only then calls the delete use case; for example, removing mix 42 at t =
     * 0 triggers the delete call at t = 3000 ms unless job.remove(42) runs first.
     */
    private fun removeUserMix(mixId: Long) {
        screenState.removeUserMixById(mixId)
        render(screenState)
        val deleteJob = Completable
            .timer(RESTORE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .andThen(
                deleteUserMixUseCase(mixId)
            )
        job.add(mixId, deleteJob)
    }

    /**
     * Cancels the queued delete for this id through job.remove and returns the mix to the list
     * from the recently-deleted state, then re-renders.
     */
    private fun restoreRecentlyDeletedMix(mixId: Long) {
        job.remove(mixId)
        screenState.restoreRecentlyDeletedMix(mixId)
        render(screenState)
    }

    private fun showRestoreMixMessage() {
        // The Restore action restores the last entry of recentlyDeletedUserMixes, which is the
        // most recent removal, and falls back to id -1 when that list is empty.
        messageController.showSnack(
            stringId = R.string.user_mix_deleted,
            actionStringId = R.string.user_mix_restore,
            buttonColor = R.color.spring_green,
            duration = RESTORE_TIMEOUT,
            listener = {
                restoreRecentlyDeletedMix(
                    screenState.recentlyDeletedUserMixes.lastOrNull()?.first?.id ?: -1
                )
            }
        )
    }

    private fun getUserMixesObservable(): Observable<List<MixInfo>> {
        // Filters out mixes still in recentlyDeletedUserMixes, so a reload within the undo window
        // does not bring back a mix the user just removed; for example, with mix 7 pending, a
        // loaded list of 5, 7, 9 is shown as 5, 9.
        return getUserMixesUseCase()
            .map { userMixes ->
                userMixes
                    .filter { data ->
                        !screenState.recentlyDeletedUserMixes.any { it.first.id == data.id }
                    }
            }
    }
}
