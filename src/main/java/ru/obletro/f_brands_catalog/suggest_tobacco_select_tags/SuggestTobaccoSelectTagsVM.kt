/*
 * Drives the tag picker: it loads all brand tags, marking those passed in the route as selected,
 * passes search input through a throttled stream into the state, toggles tags on click and, on
 * close, hands the selected tags back to the caller through the global router. Each change mutates
 * the one screenState instance and then renders it. The query stream is subscribed in init, before
 * loading starts, so a query stored before tags arrive still filters them when onBrandTagsLoaded
 * runs.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_select_tags

import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.data.SuggestTobaccoSelectTagsItemType.BrandTagItem
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.data.SuggestTobaccoSelectTagsResultData
import ru.obletro.i_brand.use_case.GetAllBrandsTagsUseCase

/**
 * Milliseconds for throttleLatest: the first query passes at once, then only the latest query per
 * 350 ms window.
 */
private const val QUERY_DEBOUNCE_TIME = 350L

class SuggestTobaccoSelectTagsVM @Inject constructor(
    deps: CoreVMDependencies,
    private val route: SuggestTobaccoSelectTagsRoute,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val getAllBrandsTagsUseCase: GetAllBrandsTagsUseCase,
): CoreVM<SuggestTobaccoSelectTagsState>(deps) {
    /**
     * One state object for the VM's lifetime; it is mutated and rendered again, never replaced.
     */
    private val screenState = SuggestTobaccoSelectTagsState(route.maxSelectedItems)

    /**
     * Starts disposed so the first dispose call in subscribeToSearchQueryChangeEvent does nothing.
     */
    private var searchQueryChangeDisposable = Disposables.disposed()
    private val brandTagSearchQuerySubject = PublishSubject.create<String>()

    init {
        subscribeToSearchQueryChangeEvent()
        render(screenState)
    }

    override fun onFirstLoad() {
        loadTags()
    }

    /**
     * On recreation the existing state is rendered again so the new view shows the current
     * selection and query.
     */
    override fun onLoad(recreated: Boolean) {
        if (recreated) {
            render(screenState)
        }
    }

    fun onQueryChanged(query: String) {
        brandTagSearchQuerySubject.onNext(query)
    }

    fun onCloseClicked() {
        deliverResultAndExit()
    }

    fun onTagClicked(tag: BrandTagInfo) {
        screenState.toggleBrandTag(tag)
        render(screenState)
    }

    private fun loadTags() {
        // Loading is shown before subscribing; both success and error reset it to NONE.
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)

        subscribeIOHandleError(
            observable = getAllBrandsTagsUseCase()
                .distinctUntilChanged()
                .map { list ->
                    list.map { info ->
                        val selected = route.tags.any { it.id == info.id }
                        // Preselection matches route.tags by id; items start enabled and the state
                        // applies the limit when filtering. Sorting uses lowercase names, so
                        // "apple" comes before "Banana".
                        BrandTagItem(SelectableData(info, selected), isChoiceEnabled = true)
                    }.sortedBy { it.selectableData.data.name.lowercase() }
                },
            onSuccess = {
                screenState.onBrandTagsLoaded(it)
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
            },
            onError = {
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
            }
        )
    }

    private fun subscribeToSearchQueryChangeEvent() {
        // Disposes any earlier subscription so a repeated call does not leave two listeners on the
        // subject.
        searchQueryChangeDisposable.dispose()

        searchQueryChangeDisposable = subscribeMain(
            observable = brandTagSearchQuerySubject
                .hide()
                .distinctUntilChanged()
                .throttleLatest(QUERY_DEBOUNCE_TIME, TimeUnit.MILLISECONDS),
            onNext = {
                screenState.searchQuery = it
                render(screenState)
            },
        )
    }

    /**
     * Built from selectedTags of the full list, so tags hidden by the current search are still
     * returned.
     */
    private fun deliverResultAndExit() {
        globalRouter.exitWithFragmentResult(
            route.requestKey,
            data = SuggestTobaccoSelectTagsResultData.createResultBundle(
                selectedTags = screenState.selectedTags,
            ),
        )
    }
}
