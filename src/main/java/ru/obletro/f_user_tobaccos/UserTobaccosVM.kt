/*
 * Drives the user-tobaccos screen by combining three sources into one UserTobaccosState: the
 * stored tobaccos, a local list of tobaccos pending deletion and the mixer contents. On each
 * emission it rebuilds the brand filters and renders. Swipe removal hides a tobacco at once by
 * adding it to recentlyDeletedTobaccosSubject, offers an undo snackbar and schedules the real
 * delete on job after RESTORE_TIMEOUT; undo or a job result takes it back out of that subject.
 * Tapping a tobacco toggles its checked flag and writes the change into the mixer use case, and a
 * result from the mixes dialog clears every check.
 */
package ru.obletro.f_user_tobaccos

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.Triple
import ru.obletro.base_ui.job.tobacco.ChangeUserTobaccoStatusJob
import ru.obletro.base_ui.job.tobacco.ChangeUserTobaccoStatusJobResult
import ru.obletro.base_ui.navigation.dialog.SelectedUserTobaccosDialogRoute
import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.core_arch.fragment_job.FragmentJobManager
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_user_tobaccos.data.TobaccoFilterType
import ru.obletro.f_user_tobaccos.tooltips.ProfileUserTobaccosTooltipRoute
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase
import ru.obletro.i_tooltips.data.TooltipType
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase
import ru.obletro.message_controller.MessageController

private const val REMOVE_EVENT_DEBOUNCE_TIME = 150L
private const val RESTORE_TIMEOUT = 3000

const val REQUEST_SHOW_MIXES = "request_show_mixes"

class UserTobaccosVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router")
    private val globalRouter: GlobalRouter,
    private val analyticsInteractor: AnalyticsInteractor,
    private val fragmentJobManager: FragmentJobManager,
    private val messageController: MessageController,
    private val onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase,
    private val getUserTobaccosFlowableUseCase: GetUserTobaccosFlowableUseCase,
    private val deleteUserTobaccoUseCase: DeleteUserTobaccoUseCase,
    private val setTooltipShowUseCase: SetTooltipShowUseCase,
    private val needShowTooltipUseCase: NeedShowTooltipUseCase,
) : CoreVM<UserTobaccosState>(deps) {

    private val screenState = UserTobaccosState()

    /**
     * Holds the delayed per-tobacco deletions keyed by tobacco id, so undo can withdraw one by id;
     * its results arrive through subscribeToJobResults.
     */
    private val job = ChangeUserTobaccoStatusJob(mSchedulersProvider)

    /**
     * Seeded with an empty list so combineLatest in createDataFlowable can emit before any removal
     * happens, since combineLatest waits until every source has emitted once.
     */
    private val recentlyDeletedTobaccosSubject = BehaviorSubject.create<List<TobaccoInfo>>().apply {
        onNext(emptyList())
    }

    init {
        subscribeToJobResults()

        // Results of routes opened from this screen, such as the mixes dialog, reach handleResult
        // through the parent event manager; when there is no parent manager, no listener is
        // registered.
        deps.screenEventsManager.parentEventManager?.registerListener(object :
            OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }
        })
    }

    override fun onFirstLoad() {
        loadUserTobaccos()
        analyticsInteractor.trackProfileScreenOpenUserTobaccosEvent()
    }

    /**
     * The job with its pending timed deletions is handed to fragmentJobManager before the screen
     * exits, and the undo snackbar is closed because its action belongs to this screen.
     */
    fun onBackClick() {
        fragmentJobManager.add(job)
        messageController.closeSnack()
        globalRouter.exit()
    }

    fun onUserTobaccoRemoved(tobaccoId: Long) {
        val tobaccoInfo = screenState.findTobaccoInfoById(tobaccoId) ?: return
        // Adding to the pending list makes createDataFlowable re-emit, and mapTobaccoInfo hides
        // the tobacco at once, before the real delete runs.
        val removedTobaccos = recentlyDeletedTobaccosSubject.value.orEmpty().toMutableList()
        removedTobaccos.add(tobaccoInfo)
        recentlyDeletedTobaccosSubject.onNext(removedTobaccos)

        messageController.closeSnack()
        val textRes = R.string.tobacco_deleted
        val actionStringRes = R.string.common_cancel
        val actionColorRes = R.color.spring_green

        // The undo action is available for RESTORE_TIMEOUT ms, the same delay that is used for the
        // scheduled delete below.
        messageController.showSnack(
            stringId = textRes,
            actionStringId = actionStringRes,
            buttonColor = actionColorRes,
            duration = RESTORE_TIMEOUT,
            listener = {
                restoreRecentlyDeletedTobacco(tobaccoId)
            },
        )

        // The deletion waits 3000 ms and then calls the use case; an undo within that window
        // removes it from job by the same id.
        job.add(
            tobaccoId = tobaccoId,
            job = Completable.timer(RESTORE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                .andThen(deleteUserTobaccoUseCase(tobaccoId))
        )
    }

    /**
     * Shared by the undo and failure paths: it withdraws the pending delete and drops the tobacco
     * from the pending list, which re-emits the data and shows the tobacco again.
     */
    private fun restoreRecentlyDeletedTobacco(tobaccoId: Long) {
        job.remove(tobaccoId = tobaccoId)
        removeTobaccoFromRecentlyDeleted(tobaccoId)
    }

    fun onUserTobaccoClick(tobaccoInfo: TobaccoInfo) {
        // Mixer edits are applied to the list read from lastMixerValue and then pushed back
        // through the use case. The checked flag is flipped on the object held by screenState, so
        // render shows the change without a reload.
        val tobaccosInMixer = onMixerSubjectUpdatedUseCase.lastMixerValue
        val checkable = screenState.userTobaccosData.values
            .flatten()
            .find { it.data.id == tobaccoInfo.id } ?: return
        checkable.toggleChecked()
        render(screenState)
        if (checkable.isChecked) {
            tobaccosInMixer.add(
                TobaccoInMixerType.Tobacco(
                    TobaccoMixerItem.createFromTobaccoInfo(
                        tobaccoInfo = tobaccoInfo,
                    )
                )
            )
        } else {
            // Unchecking removes every mixer entry that refers to this tobacco, not just one.
            tobaccosInMixer.removeAll { it.checkIsTobaccoInMixer(tobaccoInfo) }
        }
        onMixerSubjectUpdatedUseCase(tobaccosInMixer)
    }

    fun onTobaccoDescriptionClick(tobaccoInfo: TobaccoInfo) {
        globalRouter.navigateTo(
            TobaccoDescriptionRoute(
                tobaccoInfo = tobaccoInfo,
            ).withDefaultAnim()
        )
    }

    fun onTobaccoFilterClick(filter: TobaccoFilterType) {
        screenState.selectTobaccoFilter(filter)
        render(screenState)
    }

    fun onMixerClick() {
        globalRouter.navigateTo(SelectedUserTobaccosDialogRoute(REQUEST_SHOW_MIXES))
    }

    private fun removeTobaccoFromRecentlyDeleted(tobaccoId: Long) {
        val recentlyDeletedTobaccos = recentlyDeletedTobaccosSubject.value.orEmpty()
        recentlyDeletedTobaccosSubject.onNext(
            recentlyDeletedTobaccos.filter { it.id != tobaccoId }
        )
    }

    private fun loadUserTobaccos() {
        // Loading shows until the first combined emission; each later emission from any source
        // runs onSuccess again.
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        // Inside onSuccess the filters are assigned before userTobaccosData, so the data setter
        // filters with the freshly built selection.
        subscribeIOHandleError(
            createDataFlowable(),
            onSuccess = { (tobaccosGroupedByBrands, filters, tobaccosInMixer) ->
                screenState.tobaccosFilters = filters
                screenState.userTobaccosData = tobaccosGroupedByBrands.mapValues {
                    it.value.map { checkableTobaccoInfo ->
                        checkableTobaccoInfo.apply {
                            // isChecked is recomputed from the mixer list on each emission: a
                            // tobacco is checked when any mixer entry refers to it.
                            isChecked = tobaccosInMixer.any {  tobaccoInMixerType ->
                                tobaccoInMixerType.checkIsTobaccoInMixer(checkableTobaccoInfo.data)
                            }
                        }
                    }
                }
                screenState.tobaccosInMixerCount = tobaccosInMixer.size
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)

                openTooltipIfNeeded()
            },
        )
    }

    private fun openTooltipIfNeeded() {
        // The tooltip is marked as shown just before navigating, and only when there is a first
        // tobacco to anchor it; with an empty list nothing is marked, so it can still appear on a
        // later load.
        if (!needShowTooltipUseCase(TooltipType.ProfileUserTobaccosTooltip)) return

        screenState.userTobaccosData.values.flatten()
            .firstOrNull()
            ?.data
            ?.let { tobaccoInfo ->
                setTooltipShowUseCase(TooltipType.ProfileUserTobaccosTooltip)
                globalRouter.navigateTo(
                    ProfileUserTobaccosTooltipRoute(
                        tobaccoInfo = tobaccoInfo,
                    )
                )
            }
    }

    private fun createDataFlowable(): Flowable<Triple<Map<Long, List<CheckableData<TobaccoInfo>>>, List<SelectableData<TobaccoFilterType>>, List<TobaccoInMixerType>>> {
        // Every tobacco starts unchecked and is grouped by brandId. distinctUntilChanged skips
        // repeated equal values from the stored list and from the mixer, and LATEST keeps only the
        // newest pending list under backpressure.
        return Flowable.combineLatest(
            getUserTobaccosFlowableUseCase()
                .distinctUntilChanged()
                .map {
                    it.map { tobaccoInfo ->
                        CheckableData(tobaccoInfo, false)
                    }
                }
                .map { tobaccosList ->
                    tobaccosList.groupBy { it.data.brandId }
                },
            recentlyDeletedTobaccosSubject.hide().toFlowable(BackpressureStrategy.LATEST),
            onMixerSubjectUpdatedUseCase.mixerFlowable.distinctUntilChanged(),
        ) { allTobaccosByBrands: Map<Long, List<CheckableData<TobaccoInfo>>>, recentlyDeleted: List<TobaccoInfo>, tobaccosInMixer: List<TobaccoInMixerType> ->
            mapTobaccoInfo(allTobaccosByBrands, recentlyDeleted, tobaccosInMixer)
        }
    }

    private fun mapTobaccoInfo(
        allTobaccosByBrands: Map<Long, List<CheckableData<TobaccoInfo>>>,
        recentlyDeleted: List<TobaccoInfo>,
        tobaccosInMixer: List<TobaccoInMixerType>,
    ): Triple<Map<Long, List<CheckableData<TobaccoInfo>>>, List<SelectableData<TobaccoFilterType>>, List<TobaccoInMixerType>> {
        // Drops tobaccos pending deletion, matched on both id and brandId, then drops brands left
        // empty. Example: brand 5 holds tobaccos 1 and 2; with 1 pending, brand 5 keeps [2]; with
        // both pending, brand 5 disappears along with its filter chip.
        val filteredTobaccos = allTobaccosByBrands
            .mapValues { (_, tobaccosList) ->
                tobaccosList.filter { checkableTobaccoInfo ->
                    recentlyDeleted.none {
                        checkableTobaccoInfo.data.id == it.id && checkableTobaccoInfo.data.brandId == it.brandId
                    }
                }
            }
            .mapNotNull { (brandId, tobaccosList) ->
                if (tobaccosList.isNotEmpty()) {
                    brandId to tobaccosList
                } else {
                    null
                }
            }
            .toMap()

        // The current selection is read from screenState so the rebuilt filters keep it; -1 is
        // used when All or nothing is selected.
        val selectedFilterOption = screenState.getSelectedTobaccoFilter()
        val selectedFilterBrandId = when (selectedFilterOption) {
            is TobaccoFilterType.Brand -> selectedFilterOption.id
            else -> -1L
        }

        val allFilter = mapTobaccosAllFilter(
            filteredTobaccos = filteredTobaccos,
            selectedFilterBrandId = selectedFilterBrandId,
            selectedFilterOption = selectedFilterOption,
        )
        val brandsFilters = mapTobaccosBrandFilters(
            filteredTobaccos = filteredTobaccos,
            selectedFilterBrandId = selectedFilterBrandId,
        )
        // The All chip always comes first, followed by the brand chips.
        val filters = allFilter + brandsFilters

        return Triple(filteredTobaccos, filters, tobaccosInMixer)
    }

    private fun mapTobaccosAllFilter(
        filteredTobaccos: Map<Long, List<CheckableData<TobaccoInfo>>>,
        selectedFilterBrandId: Long,
        selectedFilterOption: TobaccoFilterType?,
    ): List<SelectableData<TobaccoFilterType>> {
        // The All count is the total left after hiding; for example, brands with 3 and 2 tobaccos
        // give All(5).
        val tobaccosCount = filteredTobaccos.values.sumOf { it.size }
        val allFilter = TobaccoFilterType.All(
            count = tobaccosCount,
        )

        // "All" is also selected when the selected brand has no tobaccos left
        val isSelected = if (selectedFilterOption == null ||
            selectedFilterOption is TobaccoFilterType.All ||
            filteredTobaccos.values.flatten().none { it.data.brandId == selectedFilterBrandId }
        ) {
            // When the selected brand loses its last tobacco, its chip is gone from
            // filteredTobaccos and All takes the selection.
            true
        } else {
            false
        }

        return listOf(
            SelectableData<TobaccoFilterType>(
                data = allFilter,
                isSelected = isSelected,
            )
        )
    }

    private fun mapTobaccosBrandFilters(
        filteredTobaccos: Map<Long, List<CheckableData<TobaccoInfo>>>,
        selectedFilterBrandId: Long,
    ): List<SelectableData<TobaccoFilterType>> {
        // Each brand chip takes its name from the brand's first tobacco, and the list is never
        // empty here because empty brands were dropped. A chip is selected when its id equals
        // selectedFilterBrandId, and the chips are sorted by that name.
        return filteredTobaccos
            .map { (brandId, tobaccosList) ->
                SelectableData<TobaccoFilterType>(
                    data = TobaccoFilterType.Brand(
                        id = brandId,
                        count = tobaccosList.size,
                        name = tobaccosList.firstOrNull()?.data?.brandName.orEmpty(),
                    ),
                    isSelected = selectedFilterBrandId == brandId,
                )
            }
            .sortedBy { (it.data as TobaccoFilterType.Brand).name }
    }

    private fun handleResult(event: OnFragmentResult) {
        when (event.requestCode) {
            REQUEST_SHOW_MIXES -> {
                // Returning from the mixes dialog clears every checked flag in place and
                // re-renders; the mixer list itself is not changed here.
                screenState.userTobaccosData.values.flatten()
                    .filter { it.isChecked }
                    .forEach { it.toggleChecked() }
                render(screenState)
            }
        }
    }

    private fun subscribeToJobResults() {
        subscribeIOHandleError(
            observable = job.resultObservable,
            onSuccess = { result ->
                when (result) {
                    is ChangeUserTobaccoStatusJobResult.Failed -> {
                        // A failed delete brings the tobacco back into the list and reports the
                        // error, while a successful one only drops it from the pending list.
                        restoreRecentlyDeletedTobacco(result.tobaccoId)
                        onHandleError(result.error)
                    }
                    is ChangeUserTobaccoStatusJobResult.Success -> {
                        removeTobaccoFromRecentlyDeleted(result.tobaccoId)
                    }
                }
            },
            onError = { onHandleError(it) }
        )
    }

    companion object {
        private const val REQUEST_SHOW_MIXES = "request_show_mixes"
    }
}
