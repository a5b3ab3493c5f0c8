/*
 * Loads the brand list once and sorts it by type, then by name, re-rendering the shared
 * screenState when loading starts, when results arrive and on errors. Search queries come from a
 * use case observable, skip consecutive repeats and are throttled before each one refilters the
 * state. A query that leaves no brands sends an analytics event. A brand tap is tracked and then
 * passed to a use case. The add-brand tap opens the suggestion screen with a request key, and a
 * parent result carrying that key opens the accepted dialog.
 */
package ru.obletro.f_brands_catalog.brands_catalog

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlin.comparisons.compareBy

import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.base_ui.navigation.fragment.SuggestNewBrandRoute
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.dialog.suggest_new_brand_accepted.SuggestNewBrandAcceptedDialogRoute
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase
import ru.obletro.i_brand.use_case.OnBrandClickUseCase
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase

internal const val REQUEST_SUGGESTED_NEW_BRAND_ACCEPTED = "request_suggested_new_brand_accepted"

/**
 * The throttle window in milliseconds: throttleLatest passes the first query at once, then at most
 * the newest query in each 350 ms window.
 */
private const val QUERY_DEBOUNCE_TIME = 350L

class BrandsCatalogVM @Inject constructor(
    vmDeps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val getAllBrandsUseCase: GetAllBrandsUseCase,
    private val onBrandClickUseCase: OnBrandClickUseCase,
    private val onBrandSearchQueryUpdatedUseCase: OnBrandSearchQueryUpdatedUseCase,
    private val analyticsInteractor: AnalyticsInteractor
) : CoreVM<BrandsCatalogState>(vmDeps) {
    private val screenState = BrandsCatalogState()
    /**
     * Starts disposed, so the dispose call in subscribeToSearchQueryChangeEvent is harmless the
     * first time it runs.
     */
    private var searchQueryChangeDisposable: Disposable = Disposables.disposed()

    init {
        // Registered at construction, so every parent fragment result reaches
        // handleFragmentResult.
        vmDeps.screenEventsManager.registerParentListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleFragmentResult(event)
            }
        })
    }

    override fun onFirstLoad() {
        subscribeToSearchQueryChangeEvent()
        loadBrands()
    }

    override fun onLoad(recreated: Boolean) {
        // A recreated view gets the kept state again without reloading brands.
        if (recreated) render(screenState)
    }

    fun onBrandClick(brandInfo: BrandInfo) {
        trackCatalogueScreenOpenBrandEvent(brandInfo)
        onBrandClickUseCase.invoke(brandInfo)
    }

    fun onAddBrandClick() {
        globalRouter.navigateTo(SuggestNewBrandRoute(REQUEST_SUGGESTED_NEW_BRAND_ACCEPTED).withDefaultAnim())
    }

    private fun loadBrands() {
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        // Identical consecutive lists are skipped; the sort puts a lower type first whatever the
        // name, and orders by name only within one type.
        subscribeIOHandleError(getAllBrandsUseCase.invoke().distinctUntilChanged(), { brands ->
            screenState.setBrandsList(brands.sortedWith(compareBy({ it.type }, { it.name })))
            screenState.loadingState = BaseLoadingState.LOADING.NONE
            render(screenState)
        }, {
            // On error only the loading flag is cleared, and any list shown before stays in the
            // state.
            screenState.loadingState = BaseLoadingState.LOADING.NONE
            render(screenState)
        })
    }

    private fun subscribeToSearchQueryChangeEvent() {
        searchQueryChangeDisposable.dispose()
        searchQueryChangeDisposable = subscribeMain(
            onBrandSearchQueryUpdatedUseCase.getBrandSearchQueryObservable().distinctUntilChanged()
                .throttleLatest(QUERY_DEBOUNCE_TIME, TimeUnit.MILLISECONDS),
            {
                // The setter refilters synchronously, so the emptiness check below sees the result
                // for this query.
                screenState.searchQuery = it
                if (screenState.filteredBrandsList.isEmpty()) {
                    trackCatalogueScreenEmptySearchEvent()
                }
                render(screenState)
            })
    }

    private fun handleFragmentResult(event: OnFragmentResult) {
        // Other request codes are ignored.
        when (event.requestCode) {
            REQUEST_SUGGESTED_NEW_BRAND_ACCEPTED -> {
                globalRouter.navigateTo(SuggestNewBrandAcceptedDialogRoute)
            }
        }
    }

    private fun trackCatalogueScreenOpenBrandEvent(brandInfo: BrandInfo) {
        analyticsInteractor.trackCatalogueScreenOpenBrandEvent(brandInfo.id, brandInfo.name)
    }

    private fun trackCatalogueScreenEmptySearchEvent() {
        analyticsInteractor.trackCatalogueScreenEmptySearchEvent(screenState.searchQuery)
    }
}
