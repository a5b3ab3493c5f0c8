/*
 * Runs a brand-picker screen: it loads all brands, marks the brand passed in the route as
 * selected, sorts them by lowercase name and re-renders one shared, mutable screenState after
 * every change. Clicks and search text change that same state object before render is called.
 * Query text first goes through a subject, so only new, throttled values reach the state. On
 * close, the selected brand, or the route's brand if none is selected, goes back to the caller
 * under the route's request key.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_new_brand

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.fragment.SuggestTobaccoNewBrandRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState.LOADING
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.data.SuggestTobaccoNewBrandItemType
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.data.SuggestTobaccoNewBrandResultData
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase

/**
 * Throttle interval for search query changes, in ms
 */
private const val QUERY_DEBOUNCE_TIME = 350L

class SuggestTobaccoNewBrandVM @Inject constructor(
    deps: CoreVMDependencies,
    private val route: SuggestTobaccoNewBrandRoute,
    @Named("global_router")
    private val globalRouter: GlobalRouter,
    private val getAllBrandsUseCase: GetAllBrandsUseCase
) : CoreVM<SuggestTobaccoNewBrandState>(deps) {

    // region Initialize

    private val screenState = SuggestTobaccoNewBrandState()

    /**
     * Starts as an already-disposed placeholder, so the dispose() call in
     * subscribeToSearchQueryChangeEvent is harmless before any subscription exists.
     */
    private var searchQueryChangeDisposable: Disposable = Disposables.disposed()
    /**
     * A PublishSubject only passes on values sent after someone subscribes, so the init block
     * below must subscribe before onQueryChanged can push any text.
     */
    private val brandSearchQuerySubject = PublishSubject.create<String>()

    init {
        // Begin listening to the "brand search query change" event
        subscribeToSearchQueryChangeEvent()

        render(screenState)
    }

    // endregion

    // region CoreVM lifecycle

    override fun onFirstLoad() {
        loadBrands()
    }

    override fun onLoad(recreated: Boolean) {
        if (recreated)
            render(screenState)
    }

    // endregion

    // region Actions

    fun onCloseClick() {
        deliverResultAndExit()
    }

    fun onBrandClick(brandInfo: BrandInfo) {
        screenState.toggleBrandSelected(brandInfo)
        render(screenState)
    }

    fun onQueryChanged(query: String) {
        brandSearchQuerySubject.onNext(query)
    }

    // endregion

    // region Business logic

    private fun loadBrands() {
        screenState.loadingState = LOADING.LOADING
        render(screenState)

        // Example: with route brand id 7 and brands "beta"(7) and "Alpha"(3), the result is Alpha
        // unselected first, then beta selected. The sort uses lowercase names, so case does not
        // decide the order.
        val brandsLoadingStream = getAllBrandsUseCase()
            .distinctUntilChanged()
            .map { brands ->
                brands.map { brand ->
                    SuggestTobaccoNewBrandItemType.BrandItem(
                        brandInfo = SelectableData(brand, route.brandInfo.id == brand.id)
                    )
                }.sortedBy { brand -> brand.brandInfo.data.name.lowercase() }
            }

        subscribeIOHandleError(
            observable = brandsLoadingStream,
            onSuccess = { brands ->
                screenState.onBrandLoaded(brands)
                screenState.loadingState = LOADING.NONE
                render(screenState)
            },
            onError = {
                screenState.loadingState = LOADING.NONE
                render(screenState)
            }
        )
    }

    private fun subscribeToSearchQueryChangeEvent() {
        searchQueryChangeDisposable.dispose()

        // distinctUntilChanged drops repeats of the same text. throttleLatest then sends the first
        // query at once and after that at most one per 350 ms window, keeping the latest. Typing
        // "a", "ab", "abc" within one window gives "a", then "abc".
        val searchQueryChangeStream = brandSearchQuerySubject.hide()
            .distinctUntilChanged()
            .throttleLatest(QUERY_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)

        searchQueryChangeDisposable = subscribeMain(searchQueryChangeStream) { query ->
            screenState.searchQuery = query
            render(screenState)
        }
    }

    // endregion

    // region Helper methods

    /**
     * Deliver the selected brand to the listening fragment and exit the screen. With no brand
     * selected (the list has not loaded), the route's brand goes back unchanged.
     */
    private fun deliverResultAndExit() {
        globalRouter.exitWithFragmentResult(
            requestCode = route.requestKey,
            data = SuggestTobaccoNewBrandResultData.createResultBundle(screenState.selectedBrand ?: route.brandInfo)
        )
    }

    // endregion
}
