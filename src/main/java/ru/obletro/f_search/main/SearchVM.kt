/*
 * Runs the search screen's state and actions, combining a feed of popular queries and top
 * compilations, live query hints and full search results into one SearchState that is re-rendered
 * after each change. Typed text flows through subscribeToSearchQueryChangeEvent, where it is
 * debounced and switched to the feed, to popular queries only or to loaded hints. A submitted
 * query goes through onQueryClick, which loads categorised results. The cached feed list is shared
 * by onScreenCreated, the query-change flow and the save and restore pair, so the feed must be
 * loaded or restored before empty or short queries can show it.
 */
package ru.obletro.f_search.main

import android.os.Bundle

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.CompilationByIdData
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute
import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.f_search.R
import ru.obletro.f_search.main.data.SearchItemData
import ru.obletro.f_search.main.data.SearchResultCategory
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_brand.use_case.GetBrandByIdUseCase
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase
import ru.obletro.i_search.use_case.GetSearchFeedUseCase
import ru.obletro.i_search.use_case.GetSearchHintsUseCase
import ru.obletro.i_search.use_case.SearchByQueryUseCase
import ru.obletro.i_tobaccos.use_case.GetTobaccoByIdUseCase
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase

/**
 * Quiet period in milliseconds: typing "m", "mi", "min", "mint" within 300 ms of each other yields
 * only "mint" downstream.
 */
private const val SEARCH_QUERY_DEBOUNCE_TIME = 300L

/**
 * Queries shorter than this never request hints; "mi" (2) shows only popular queries, while "min"
 * (3) triggers a hint load.
 */
private const val SEARCH_QUERY_MIN_LENGTH = 3

/**
 * Publishes SearchState through render and forwards brand selection and the mixer opening to the
 * mixer wizard as events, while other clicks push routes onto the global router.
 */
class SearchVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val getBrandByIdUseCase: GetBrandByIdUseCase,
    private val mixScreenProvider: MixScreenProvider,
    private val getMixesByIdsUseCase: GetMixesByIdsUseCase,
    private val getSearchFeedUseCase: GetSearchFeedUseCase,
    private val searchByQueryUseCase: SearchByQueryUseCase,
    private val getSearchHintsUseCase: GetSearchHintsUseCase,
    private val onMixerSubjectUpdatedUseCase: OnMixerSubjectUpdatedUseCase,
    private val getTobaccoByIdUseCase: GetTobaccoByIdUseCase,
    private val wizard: CoreWizard<MixerFlowStep>
) : CoreVM<SearchState>(deps) {
    /**
     * Single mutable state object that every handler edits in place before calling render.
     */
    private val screenState: SearchState = SearchState()

    /**
     * Both start as already-disposed placeholders, so the first dispose() before a new
     * subscription is a harmless no-op.
     */
    private var searchQueryChangeDisposable: Disposable = Disposables.disposed()
    private var searchDisposable: Disposable = Disposables.disposed()

    /**
     * Feed built by onScreenCreated or restored from a Bundle; it is empty until one of those
     * runs.
     */
    private var searchFeedItems: List<SearchItemData> = emptyList()
    private var searchResultsItem: SearchItemData.ResultsByCategories =
        SearchItemData.ResultsByCategories(emptyMap())

    init {
        // Registers this screen as a step of the mixer wizard as soon as the view model is built.
        wizard.addNewStep(MixerFlowStep.Search)

        // distinctUntilChanged compares whole mixer values before map, so a change of contents
        // with the same size still re-renders the counter.
        onMixerSubjectUpdatedUseCase.mixerFlowable
            .distinctUntilChanged()
            .map { it.size }
            .subscribeMain {
                screenState.tobaccosInMixerCount = it
                render(screenState)
            }
    }

    fun onScreenCreated() {
        // The visible loading state is set and rendered before the request starts.
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)

        getSearchFeedUseCase()
            .map { feed ->
                val searchFeedItems = mutableListOf<SearchItemData>()

                // Each non-empty section gets a header first; with popular queries present and no
                // top compilations the list is [Header, PopularQueries], and with both empty it is
                // empty.
                if (feed.popularQueries.isNotEmpty()) {
                    searchFeedItems.add(
                        SearchItemData.Header(R.string.search_feed_popular_queries)
                    )
                    searchFeedItems.add(
                        SearchItemData.PopularQueries(feed.popularQueries)
                    )
                }

                if (feed.topCompilations.isNotEmpty()) {
                    searchFeedItems.add(
                        SearchItemData.Header(R.string.search_feed_top_compilations)
                    )
                    searchFeedItems.add(
                        SearchItemData.TopCompilations(feed.topCompilations)
                    )
                }

                searchFeedItems
            }
            .subscribeIOHandleError(
                onSuccess = {
                    searchFeedItems = it
                    screenState.searchItems = searchFeedItems
                    screenState.loadingState = BaseLoadingState.LOADING.NONE
                    render(screenState)
                },
                onError = {
                    screenState.loadingState = BaseLoadingState.LOADING.NONE
                    render(screenState)
                }
            )
    }

    fun saveState(outState: Bundle) {
        // Only the feed is stored here; the last search results are not put in the Bundle.
        outState.putParcelableArrayList(
            KEY_SEARCH_FEED_ITEMS,
            ArrayList(searchFeedItems)
        )

        screenState.saveState(outState)
    }

    fun restoreState(inState: Bundle?) {
        // A null Bundle means nothing was saved, so the current state is kept and nothing is
        // rendered.
        if (inState == null) return

        searchFeedItems = inState.getParcelableArrayList<SearchItemData>(
            KEY_SEARCH_FEED_ITEMS
        )?.toList() ?: emptyList()

        screenState.restoreState(inState)

        render(screenState)
    }

    fun onBackClick() {
        // Acts only while a load is running: it cancels the pending query search and clears the
        // loader, leaving other requests running.
        if (screenState.isNotLoading()) return

        searchDisposable.dispose()
        screenState.loadingState = BaseLoadingState.LOADING.NONE
        render(screenState)
    }

    fun onQueryClick(query: String, isPopular: Boolean) {
        if (isPopular) {
            trackSearchScreenOpenTagEvent(query)
        } else {
            trackSearchScreenOpenRequestEvent(query)
        }

        screenState.searchQuery = query
        screenState.loadingState = BaseLoadingState.LOADING.TRANSPARENT
        render(screenState)

        // Disposing the earlier search first means only the newest submitted query can write
        // results.
        searchDisposable.dispose()
        searchDisposable = searchByQueryUseCase(query)
            .flatMap { searchResults ->
                accountInteractor.getUserProfile()
                    .map { userInfo ->
                        if (userInfo.id != USER_ID_DEFAULT) {
                            // For a logged-in user each mix result is marked as theirs by owner
                            // id: with user id 42, a mix owned by 42 gets true and one owned by 7
                            // gets false.
                            searchResults.copy(
                                mixes = searchResults.mixes.map { searchItem ->
                                    if (searchItem is SearchResultItemData.Mix) {
                                        searchItem.copy(
                                            isCurrentUserMix = searchItem.mixInfo.owner.id == userInfo.id
                                        )
                                    } else {
                                        searchItem
                                    }
                                }
                            )
                        } else {
                            searchResults
                        }
                    }
            }
            .map { searchResults ->
                SearchItemData.ResultsByCategories(
                    mapOf(
                        SearchResultCategory.Tobaccos to searchResults.tobaccos,
                        SearchResultCategory.Mixes to searchResults.mixes,
                        SearchResultCategory.Brands to searchResults.brands,
                        SearchResultCategory.Compilations to searchResults.compilations
                    )
                )
            }
            .subscribeIOHandleError(
                onSuccess = {
                    searchResultsItem = it
                    screenState.searchItems = listOf(searchResultsItem)
                    screenState.loadingState = BaseLoadingState.LOADING.NONE
                    render(screenState)
                },
                onError = {
                    screenState.loadingState = BaseLoadingState.LOADING.NONE
                    render(screenState)
                }
            )
    }

    fun onTobaccoClick(tobaccoId: Long) {
        getTobaccoByIdUseCase(tobaccoId)
            .subscribeIOHandleError(onSuccess = {
                globalRouter.addScreen(TobaccoDescriptionRoute(tobaccoInfo = it).withDefaultAnim())
            })
    }

    fun onMixClick(mixId: Long) {
        getMixesByIdsUseCase(listOf(mixId))
            .map { (result, error) ->
                if(error != null) throw error

                // Only the first returned mix is used; an empty list makes first() throw, which
                // also ends as a stream error.
                result!!.first()
            }
            .flatMap { mix -> accountInteractor.getUserProfile().map { Pair(mix, it) } }
            .subscribeIOHandleError(onSuccess = {
                globalRouter.addScreen(
                    mixScreenProvider.provideScreen(
                        MixScreenType.Common.SimpleMix(
                            mixInfo = it.first,
                            source = MixSource.Other
                        ),
                        it.second
                    ).withDefaultAnim()
                )
            })
    }

    fun onBrandClick(brandId: Long) {
        getBrandByIdUseCase(brandId)
            .subscribeIOHandleError(onSuccess = {
                wizard.onNewEvent(MixerFlowEvent.OnBrandSelected(it))
            })
    }

    fun onTopCompilationClick(
        compilationId: Long,
        compilationName: String,
        sharedElements: SharedElementsData
    ) {
        // Only top-compilation clicks are tracked; onCompilationClick on its own sends no
        // analytics event.
        trackSearchScreenOpenCompilationEvent(compilationName)
        onCompilationClick(compilationId, sharedElements)
    }

    fun onCompilationClick(compilationId: Long, sharedElements: SharedElementsData) {
        globalRouter.addScreen(
            MixesCompilationRoute(
                feedData = CompilationByIdData(mixesCompilationId = compilationId)
            ).withDefaultAnim().apply {
                // Shared elements and the scene-transition flag are set on the route before it
                // reaches the router.
                transitionInfo.addElements(sharedElements.elements)
                transitionInfo.useSceneTransitionBundle = true
            }
        )
    }

    fun onOpenMixerClick() {
        // Reads the mixer's latest value at click time rather than waiting for the next emission.
        wizard.onNewEvent(MixerFlowEvent.OnTastesSelected(onMixerSubjectUpdatedUseCase.lastMixerValue))
    }

    fun onSearchResultsTabClick(tabName: String) = trackSearchScreenOpenResultsTabEvent(tabName)

    fun onSearchViewExpandedStateChange(isExpanded: Boolean) {
        screenState.isSearchViewExtended = isExpanded
    }

    fun subscribeToSearchQueryChangeEvent(queryObservable: Observable<String>) {
        // Dropping the previous subscription stops two query streams from both writing searchItems
        // when the view supplies a new observable.
        searchQueryChangeDisposable.dispose()
        // Every keystroke is stored in searchQuery before debouncing, so the state holds the full
        // text even when that value is dropped by the debounce.
        searchQueryChangeDisposable = queryObservable
            .map { screenState.searchQuery = it; it }
            .debounce(SEARCH_QUERY_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .switchMap { subscribeToSearchQueryChangeEventFlow(it) }
            .subscribeMain {
                screenState.searchItems = it
                render(screenState)
            }
    }

    // Empty query shows the feed, short queries keep only popular queries, longer ones load hints
    private fun subscribeToSearchQueryChangeEventFlow(query: String): Observable<List<SearchItemData>> = when {
        // Returns the cached feed, which is an empty list if the feed has not loaded yet.
        query.isEmpty() -> {
            Observable.just(searchFeedItems)
        }
        query.length >= SEARCH_QUERY_MIN_LENGTH -> {
            // A failed hint request yields no emission, so the list shown for the previous query
            // remains; for "mint" with hints ["mint", "mint tea"] the suggestions are ["mint",
            // "mint tea"], because distinct drops the repeated query.
            getSearchHintsUseCase(query)
                .onErrorResumeNext(Observable.empty())
                .map { listOf(SearchItemData.Suggestions((listOf(query) + it).distinct())) }
        }
        else -> {
            // Headers and top compilations are filtered out, leaving at most the popular queries
            // block.
            Observable.just(
                searchFeedItems.filter { it is SearchItemData.PopularQueries }
            )
        }
    }

    private fun trackSearchScreenOpenCompilationEvent(compilationName: String) = analyticsInteractor.trackSearchScreenOpenCompilationEvent(compilationName)

    private fun trackSearchScreenOpenRequestEvent(query: String) = analyticsInteractor.trackSearchScreenOpenRequestEvent(query)

    private fun trackSearchScreenOpenResultsTabEvent(tabName: String) = analyticsInteractor.trackSearchScreenOpenResultsTabEvent(tabName)

    private fun trackSearchScreenOpenTagEvent(tagName: String) = analyticsInteractor.trackSearchScreenOpenTagEvent(tagName)

    private companion object {
        // Bundle key for the saved feed list, written by saveState and read by restoreState.
        const val KEY_SEARCH_FEED_ITEMS = "key_search_feed_items"

        // Id of a user that is not logged in
        const val USER_ID_DEFAULT = -1L
    }
}
