/*
 * Shared view-model logic for mix detail screens. Subclasses supply the screen state, the mix
 * stream, the reaction to a loaded mix and the back action. This base loads the mix together with
 * the local user profile, routes toolbar events, switches display and calculation modes, and
 * builds share links. Each action changes the state object returned by getScreenState() and then
 * renders that object, so a subclass must return the same instance every time or the changes are
 * lost. Loading starts in onFirstLoad, and if that load fails the screen goes back after a short
 * delay.
 */
package ru.obletro.f_mix_details.base

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Named
import ru.obletro.base.utils.VmEvent
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute
import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.base_ui.util.ShareUtil
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.rx.combineLatest
import ru.obletro.core_extensions.rx.combineLatestDelayError
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.event.ShowTooltipEvent
import ru.obletro.f_mix_details.base.view.SwitchState
import ru.obletro.f_mix_details.base.view.toolbar.EVENT
import ru.obletro.f_mix_details.base.view.toolbar.REVEAL_STATE
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_contests.use_case.ContestNotFoundError
import ru.obletro.i_contests.use_case.GetContestByIdUseCase
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase
import ru.obletro.i_tooltips.data.TooltipType
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase
import ru.obletro.message_controller.MessageController

/**
 * STATE is the concrete screen state. getScreenState() is read on every action, so it must be
 * usable before any method here runs.
 */
abstract class BaseMixVM<STATE: BaseMixState>(
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val getContestByIdUseCase: GetContestByIdUseCase,
    private val createMixLinkUseCase: CreateMixLinkUseCase,
    private val createContestMixLinkUseCase: CreateContestMixLinkUseCase,
    private val deps: CoreVMDependencies,
    private val schedulersProvider: SchedulersProvider,
    private val webLinksHelper: WebLinksHelper,
    protected val analyticsInteractor: AnalyticsInteractor,
    protected val fragmentRouter: GlobalRouter,
    protected val messageController: MessageController,
    protected val getPopularMixesUseCase: GetPopularMixesUseCase,
    protected val getMixesByIdsUseCase: GetMixesByIdsUseCase,
    protected val getOneRandomMixUseCase: GetOneRandomMixUseCase,
    protected val updateCachedMixUseCase: UpdateCachedMixUseCase,
    protected val setTooltipShowUseCase: SetTooltipShowUseCase,
    protected val needShowTooltipUseCase: NeedShowTooltipUseCase
) : CoreVM<STATE>(deps) {

    /**
     * Starts as an empty disposable so the first dispose() in subscribeToToolbarButtonsClick does
     * nothing.
     */
    private var toolbarButtonsEventDisposable: Disposable = Disposables.empty()
    /**
     * Holds the subscription created in loadMixData.
     */
    private var mixDataDisposable: Disposable = Disposables.disposed()

    /**
     * Each tooltip request is wrapped in VmEvent and posted through showTipLiveData.
     */
    val showTipData: LiveData<VmEvent<Any>> get() = showTipLiveData
    private val showTipLiveData = MutableLiveData<VmEvent<Any>>()

    abstract fun getScreenState(): STATE
    abstract fun onMixLoaded(mix: MixInfo)
    abstract fun getMixDataObservable(): Observable<MixInfo>
    abstract fun goBack()

    /**
     * Remembers the last contest fetched for contest-mix sharing. It is reused only while the
     * requested contest id matches.
     */
    private var preFetchedContestInfo: ContestInfo? = null

    /**
     * A missing contest is shown as a toast. All other errors go to the default CoreVM handling.
     */
    override fun onHandleError(e: Throwable) {
        when (e) {
            is ContestNotFoundError -> messageController.showToast(R.string.contests_contest_not_found)
            else -> super.onHandleError(e)
        }
    }

    override fun onFirstLoad() {
        loadMixData()
    }

    open fun saveState(outState: Bundle) = getScreenState().saveState(outState)
    /**
     * Renders right after restoring so the view shows the restored values without waiting for a
     * new load.
     */
    open fun restoreState(state: Bundle) {
        getScreenState().restoreState(state)
        render(getScreenState())
    }

    open fun onBackClick() = goBack()

    fun onTobaccoDescriptionClick(tobaccoInfo: TobaccoInfo) {
        val tobaccoDescriptionScreen = TobaccoDescriptionRoute(tobaccoInfo, "REQUEST_TOBACCO_DESCRIPTION").withDefaultAnim()
        globalRouter.addScreen(tobaccoDescriptionScreen)
    }

    /**
     * Requires mixInfo to be loaded, because both the request and the callback dereference it with
     * !!. The callback reads the state again after the async lookup.
     */
    fun onContestClick() {
        subscribeIOHandleError(
            getContestByIdUseCase(getScreenState().mixInfo!!.contestId),
            {
                val mixInfo = getScreenState().mixInfo!!
                trackMixOpenCompetitionEvent(it, mixInfo)

                val screen = ContestDetailsRoute(it).withDefaultAnim()
                globalRouter.navigateTo(screen)
            }
        )
    }

    fun showTipIfNeeded() {
        // indexOfFirst returns -1 when no tobacco has a description, so pos becomes 0 and no tip
        // is shown. Otherwise pos is 1-based: a first description at index 2 gives pos 3.
        val pos = getScreenState().tobaccosData.indexOfFirst { !it.description.isBlank() } + 1
        if (needShowTooltipUseCase(TooltipType.TasteInfoTooltip) && pos != 0) {
            showTipLiveData.value = VmEvent(ShowTooltipEvent(pos))
            // The tooltip is marked as shown only after an event is actually posted, so a screen
            // with no descriptions does not use up the one-time tip.
            setTooltipShowUseCase(TooltipType.TasteInfoTooltip)
        }
    }

    fun subscribeToToolbarButtonsClick(observable: Observable<EVENT>) {
        // Drops any earlier toolbar stream so only one observable is handled at a time and old
        // clicks are not delivered twice.
        toolbarButtonsEventDisposable.dispose()
        toolbarButtonsEventDisposable = subscribeMain(observable, ::handleToolbarButtonsEvent)
    }

    fun openOwnersInstagram() {
        webLinksHelper.openUserInstagram(getScreenState().mixAuthorInfo.instagram)
    }

    fun onWeightSwitchStateChanged(state: SwitchState) {
        onPortionSizeChanged(getScreenState().getPortionSizeBySwitchState(state))
    }

    fun onTobaccosShowModeClick() {
        getScreenState().tobaccosShowMode = when(getScreenState().tobaccosShowMode) {
            is TobaccosShowMode.List -> TobaccosShowMode.Diagram
            is TobaccosShowMode.Diagram -> TobaccosShowMode.List
        }

        render(getScreenState())
    }

    fun onCalculationModeChanged(isWeightCalculationEnabled: Boolean) {
        // Weight keeps the current portion size, and Proportion has none. Tobacco items and
        // hardness are recalculated afterwards because both depend on the mode.
        getScreenState().calculationMode = when (isWeightCalculationEnabled) {
            true -> CalculationMode.Weight(getScreenState().portionSize)
            false -> CalculationMode.Proportion
        }

        getScreenState().setMixTobaccosItemsData()
        getScreenState().setHardnessData()
        render(getScreenState())
    }

    protected fun getLoadMixByIdObservable(id: Long): Observable<MixInfo> {
        // Requests a single id and unwraps the result pair in map, so an error carried in the pair
        // becomes an onError of this stream.
        return getMixesByIdsUseCase(listOf(id)).map { mixFromPair(it) }
    }

    @Throws(Throwable::class)
    private fun mixFromPair(pair: Pair<List<MixInfo>?, Throwable?>): MixInfo {
        // A non-null error in the pair is rethrown. Otherwise the first mix is returned, and an
        // empty list throws NoSuchElementException.
        return pair.second?.let { throw it } ?: pair.first!!.first()
    }

    open fun onEditMixToolbarEvent() {}
    open fun onFavoritesToolbarEvent() {}

    open fun onSaveToolbarEvent() {}

    protected fun handleToolbarButtonsEvent(event: EVENT) {
        val toolbarState = getScreenState().toolbarState
        when(event) {
            // In the DEFAULT toolbar state, back leaves the screen. In any other state it only
            // resets the toolbar through onToolbarBackClick.
            EVENT.BACK -> when(toolbarState.state) {
                ru.obletro.f_mix_details.base.view.toolbar.STATE.DEFAULT -> onBackClick()
                else -> onToolbarBackClick()
            }
            EVENT.EDIT -> onEditMixToolbarEvent()
            EVENT.SHARE -> onShareMixClick()
            EVENT.FAVORITES -> onFavoritesToolbarEvent()
            // Restores the mix name and the DEFAULT state. Unlike onToolbarBackClick, it leaves
            // revealState as it is.
            EVENT.CLEAR -> {
                toolbarState.mixName = getScreenState().mixName
                toolbarState.state = ru.obletro.f_mix_details.base.view.toolbar.STATE.DEFAULT
                render(getScreenState())
            }
            EVENT.SAVE -> onSaveToolbarEvent()
            else -> {}
        }
    }

    private fun onPortionSizeChanged(size: PortionSize) {
        // Portion changes are ignored in Proportion mode, so the stored portionSize is not changed
        // there.
        if (getScreenState().calculationMode !is CalculationMode.Weight) return

        getScreenState().portionSize = size
        // Weight carries the size itself, so a new Weight is built to pass on the updated portion.
        getScreenState().calculationMode = CalculationMode.Weight(getScreenState().portionSize)
        getScreenState().setMixTobaccosItemsData()
        getScreenState().setHardnessData()
        render(getScreenState())
    }

    private fun loadMixData() {
        // The loading state is rendered before subscribing, so the view shows progress while both
        // sources are pending.
        getScreenState().loadingState = BaseLoadingState.LOADING.LOADING
        render(getScreenState())

        // combineLatest emits a pair after both the mix and the profile have emitted, and again
        // whenever either changes. distinctUntilChanged suppresses repeats of equal values.
        // currentUserInfo is set before onMixLoaded so the subclass sees the current user. Any
        // error sends the screen back.
        mixDataDisposable = subscribeIOHandleError(
            combineLatest(
                { schedulersProvider.parallelWorkerScheduler },
                getMixDataObservable().distinctUntilChanged(),
                accountInteractor.getLocalUserProfileFlowable()
                    .toObservable()
                    .distinctUntilChanged(),
                ::Pair
            ),
            {
                getScreenState().currentUserInfo = it.second
                onMixLoaded(it.first)
            },
            { goBackWithDelay() }
        )
    }

    /**
     * The default delay is 300 ms. The timer runs through subscribeMain and then calls goBack.
     */
    private fun goBackWithDelay(delay: Long = 300) {
        val goBackObservable = Observable.timer(delay, TimeUnit.MILLISECONDS)
        subscribeMain(goBackObservable, { goBack() })
    }

    private fun onShareMixClick() {
        // With no loaded mix, nothing is tracked and the share-error snackbar is shown instead.
        getScreenState().mixInfo?.let { data ->
            trackMixScreenShareEvent(data)

            if (getScreenState().isFromContest()) {
                // The safe cast yields null when the screen type is not a ContestMix, and then the
                // competition share event is skipped.
                val contestMixType = getScreenState().mixType as? MixScreenType.Common.ContestMix
                trackCompetitionMixShareEvent(contestMixType)
                shareContestMixDeepLink(data)
            } else {
                shareMixDeepLink(data)
            }
        } ?: kotlin.run {
            showShareMessageError()
        }
    }

    private fun shareMixDeepLink(data: MixInfo) {
        subscribeIOHandleError(
            createMixLinkUseCase(data.id),
            { onMixDeepLinkCreated(data, it) }
        )
    }

    private fun shareContestMixDeepLink(data: MixInfo) {
        subscribeIOHandleError(
            getShareContestMixDataObservable(data),
            { onContestMixDeepLinkCreated(data, it.first, it.second) }
        )
    }

    private fun getShareContestMixDataObservable(data: MixInfo): Observable<Pair<String, String>> {
        val contestInfoObservable = fetchContestInfo(data.contestId)
        val linkObservable = createContestMixLinkUseCase(data.id).toObservable()

        // Pairs the contest name with the generated link through createShareContestMixData once
        // both sources have emitted.
        return combineLatestDelayError(
            { schedulersProvider.parallelWorkerScheduler },
            contestInfoObservable,
            linkObservable,
            ::createShareContestMixData
        )
    }

    /**
     * If the cached contest has id 5 and 5 is requested, it is emitted at once. If 7 is requested,
     * the cache is cleared, the contest is fetched, and every emitted contest is stored.
     */
    private fun fetchContestInfo(contestId: Long): Observable<ContestInfo> {
        val contestCache = preFetchedContestInfo
        return if (contestCache != null && contestCache.id == contestId) {
            Observable.just(contestCache)
        } else {
            preFetchedContestInfo = null
            getContestByIdUseCase(contestId)
                .doOnNext { preFetchedContestInfo = it }
        }
    }

    private fun createShareContestMixData(
        contestInfo: ContestInfo,
        shareUrl: String
    ): Pair<String, String> {
        return contestInfo.name to shareUrl
    }

    private fun onMixDeepLinkCreated(data: MixInfo, url: String) {
        val shareResult = ShareUtil.shareMix(deps.app, data, url)
        checkShareResult(shareResult)
    }

    private fun onContestMixDeepLinkCreated(
        mixInfo: MixInfo,
        contestName: String,
        url: String,
    ) {
        val shareResult = ShareUtil.shareContestMix(deps.app, mixInfo, contestName, url)
        checkShareResult(shareResult)
    }

    /**
     * ShareUtil reports failure as false, which is shown as the share-error snackbar.
     */
    private fun checkShareResult(shareResult: Boolean) {
        if (shareResult.not()) {
            showShareMessageError()
        }
    }

    /**
     * Besides restoring the name and the DEFAULT state, this also hides the reveal state.
     */
    private fun onToolbarBackClick() {
        getScreenState().toolbarState.mixName = getScreenState().mixName
        getScreenState().toolbarState.state = ru.obletro.f_mix_details.base.view.toolbar.STATE.DEFAULT
        getScreenState().toolbarState.revealState = REVEAL_STATE.HIDE
        render(getScreenState())
    }

    private fun showShareMessageError() = messageController.showSnack(R.string.share_error)

    private fun trackMixScreenShareEvent(info: MixInfo) =
        analyticsInteractor.trackMixScreenShareEvent(info.id, info.name)

    /**
     * return@run exits early when the mix type is null, so no analytics event is sent.
     */
    private fun trackCompetitionMixShareEvent(mixType: MixScreenType.Common.ContestMix?) =
        run {
            mixType ?: return@run
            analyticsInteractor.trackCompetitionMixShareEvent(mixType.contestName, mixType.contestId)
        }

    /**
     * Sends the mix name and id together with the contest name and id opened from this screen.
     */
    private fun trackMixOpenCompetitionEvent(contestInfo: ContestInfo, mixInfo: MixInfo) {
        analyticsInteractor.trackMixOpenCompetitionEvent(
            mixInfo.name,
            mixInfo.id,
            contestInfo.name,
            contestInfo.id
        )
    }
}
