/*
 * Runs the favorites mix list screen on top of the shared mixes-list view model, feeding it the
 * interactor's favorites minus any mix the screen state holds as recently deleted. Removing a
 * favorite hides it at once, shows an undo snack and queues a delayed removal in a DeleteMixJob
 * keyed by mix id. The job's results either drop the mix from the recently deleted list or put it
 * back and report the error. Leaving the screen hands the job to the fragment job manager.
 */
package ru.obletro.f_favorites

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.job.mix.DeleteMixJob
import ru.obletro.base_ui.job.mix.DeleteMixJobResult
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.DetailedMixResultData
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListVM
import ru.obletro.core_arch.fragment_job.FragmentJobManager
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_favorites.FavoritesInteractor
import ru.obletro.message_controller.MessageController

const val FAVORITES_MIXES_LIST_AUTH_REQUIRED_REQUEST_KEY = "favorites_mixes_list_auth_required_request_key"
private const val FAVORITES_MIXES_LIST_SOURCE = "favorites_mixes_list_source"

/**
 * Milliseconds. It is used both as the snack duration and as the delay before the real removal, so
 * the undo window and the pending delay stay the same length.
 */
private const val RESTORE_TIMEOUT = 3000

class FavoritesVM @Inject constructor(
    deps: CoreVMDependencies,
    fragmentRouter: GlobalRouter,
    accountInteractor: AccountInteractor,
    mixScreenProvider: MixScreenProvider,
    schedulersProvider: SchedulersProvider,
    paidContentDelegate: PaidContentDelegate,
    rxBus: RxBus,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val analyticsInteractor: AnalyticsInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val fragmentJobManager: FragmentJobManager,
    private val messageController: MessageController,
) : BaseMixesListVM<FavoritesState>(
    deps,
    paidContentDelegate,
    globalRouter,
    fragmentRouter,
    accountInteractor,
    mixScreenProvider,
    schedulersProvider,
    rxBus
) {

    override val authRequiredRequestKey: String = FAVORITES_MIXES_LIST_AUTH_REQUIRED_REQUEST_KEY
    override val contentSource = FAVORITES_MIXES_LIST_SOURCE
    override val screenState: FavoritesState = FavoritesState()

    private val job = DeleteMixJob(mSchedulersProvider)

    init {
        // Each result carries the mix id, so one subscription serves every queued removal.
        subscribeIOHandleError(
            observable = job.resultObservable,
            onSuccess = { result ->
                when (result) {
                    is DeleteMixJobResult.Success -> {
                        screenState.removeFromRecentlyDeletedFavorites(result.mixId)
                    }
                    is DeleteMixJobResult.Failed -> {
                        // On failure the hidden mix is shown again before the error is reported,
                        // so the list matches what is stored.
                        restoreRecentlyDeletedFavorite(result.mixId)
                        onHandleError(result.error)
                    }
                }
            },
            onError = { onHandleError(it) }
        )
    }

    override val mixesDataObservable: Observable<List<MixInfo>>
        get() = getFavoriteMixesObservable()

    /**
     * Any change coming back from the details screen triggers a full reload rather than an update
     * of the single item.
     */
    override fun handleMixChangeResult(mixData: DetailedMixResultData) {
        loadFeedData()
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        trackProfileScreenOpenFavoritesEvent()
    }

    /**
     * Favorites never show the author indicator, whatever the mix.
     */
    override fun needToShowAuthorIndicator(mixInfo: MixInfo): Boolean = false

    override fun onShowMixDetailsScreen() {
        // Does nothing when no mix has been clicked. A clone of the clicked mix goes to the
        // details screen, not the listed instance.
        clickedMix?.let { clickedMix ->
            grantAccessToMixIfHasSubscription(
                authRequiredRequestKey = authRequiredRequestKey,
                paidContentSource = contentSource,
                mixInfo = clickedMix,
                action = {
                    openMixScreen(MixScreenType.Common.SimpleMix(clickedMix.clone(), MixSource.Favorites))
                }
            )
        }
    }

    fun onBackClick() {
        // The job is passed on before exiting, so removals still waiting out their delay are not
        // left only with this view model.
        fragmentJobManager.add(job)
        messageController.closeSnack()
        globalRouter.exit()
    }

    fun onFavoriteRemoved(mixId: Long) {
        // The mix is hidden before the snack appears, so the snack's restore action finds it in
        // the state.
        removeMixFromFavorites(mixId)
        showRestoreFavoriteMessage()
    }

    private fun openMixScreen(mixType: MixScreenType.Common) {
        trackFavoritesScreenOpenMixEvent(mixType.mixInfo)
        globalRouter.addScreen(MixDetailsRoute(
                requestKey = "request_open_mix",
                mixType = mixType
            ).withDefaultAnim()
        )
    }

    private fun removeMixFromFavorites(mixId: Long) {
        // The item is hidden and re-rendered at once. The network removal only starts after the
        // timer below.
        screenState.removeFavoriteById(mixId)
        render(screenState)
        // The actual removal is delayed so it can still be undone from the snack
        job.add(
            mixId = mixId,
            job = Completable
                .timer(RESTORE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                .andThen(favoritesInteractor.removeMixFromFavorites(mixId))
        )
    }

    private fun restoreRecentlyDeletedFavorite(mixId: Long) {
        // Removing the job first keeps the delayed removal from running after the user has undone
        // it.
        job.remove(mixId)
        screenState.restoreRecentlyDeletedFavorite(mixId)
        render(screenState)
    }

    private fun getFavoriteMixesObservable(): Observable<List<MixInfo>> {
        // The list is filtered against recently deleted entries. With favorites 1, 2 and 3 and mix
        // 2 pending deletion, only 1 and 3 are shown, so a reload during the undo window does not
        // bring the hidden mix back.
        return favoritesInteractor.getFavoriteMixes()
            .map { mixes ->
                mixes.filter { item ->
                    screenState.recentlyDeletedFavorites.none { it.first.id == item.id }
                }
            }
    }

    private fun showRestoreFavoriteMessage() {
        // The restore action only acts on the last recently deleted entry, not on a chosen one.
        // When that list is empty it passes -1.
        messageController.showSnack(
            stringId = R.string.favorites_mix_deleted,
            actionStringId = R.string.favorites_restore,
            buttonColor = R.color.spring_green,
            listener = {
                restoreRecentlyDeletedFavorite(screenState.recentlyDeletedFavorites.lastOrNull()?.first?.id ?: -1)
            },
            duration = RESTORE_TIMEOUT
        )
    }

    private fun trackProfileScreenOpenFavoritesEvent() = analyticsInteractor.trackProfileScreenOpenFavoritesEvent()

    private fun trackFavoritesScreenOpenMixEvent(mixInfo: MixInfo) =
        analyticsInteractor.trackFavoritesScreenOpenMixEvent(mixInfo.id, mixInfo.name)
}
