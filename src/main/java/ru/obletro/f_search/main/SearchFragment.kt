/*
 * Hosts the search screen: a SearchView, a results RecyclerView fed by EasyAdapter, and a mixer
 * button with a counter badge. User input flows from the SearchView callbacks and the item
 * controllers into SearchVM, and SearchVM sends SearchState back through render, which redraws
 * every widget from that state. initVM has to create the view model before onCreate hands it the
 * saved Bundle, and the views are wired only later, in activityCreated. A back press first
 * collapses an expanded search view and only otherwise falls through to the default handling.
 */
package ru.obletro.f_search.main

import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.custom_views.CounterBadgeButtonView
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.placeholder.LoadingView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.hideKeyboard
import ru.obletro.core_extensions.ui.FloatingBottomBehavior
import ru.obletro.f_search.R
import ru.obletro.f_search.main.controller.SearchControllerProvider
import ru.obletro.f_search.main.view.SearchView

class SearchFragment : CoreRenderFragment<SearchState>() {

    /**
     * Assigned in initVM; every other method reads it, so none of them may run before that.
     */
    private lateinit var vm: SearchVM

    private val adapter = EasyAdapter()

    /**
     * The callbacks are passed by position, so their order must match the SearchControllerProvider
     * constructor; each controller calls back into the fragment, which forwards the event to vm.
     */
    private val controllerProvider = SearchControllerProvider(
        ::onQueryClick,
        ::onTobaccoClick,
        ::onMixClick,
        ::onBrandClick,
        ::onCompilationClick,
        ::onTopCompilationClick,
        ::onSearchResultsTabClick,
    )

    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder =
        requireView().findViewById<LoadingView>(ru.obletro.f_search.R.id.loader)

    override fun getViewModels(): Array<CoreVM<*>> =
        arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider.invoke(
            bundleOf(),
            this::class,
        )

    /**
     * The instance comes from ViewModelProvider, so a fragment recreated after a configuration
     * change gets back the same SearchVM instead of a new one.
     */
    override fun initVM(savedInstanceState: Bundle?) {
        vm =
            ViewModelProvider(this, vmFactory).get(
                SearchVM::class.java,
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vm is lateinit, so initVM must already have run inside super.onCreate, or this access
        // throws; the Bundle may be null on a first start.
        vm.restoreState(savedInstanceState)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // Only a first-time creation starts the screen; after recreation or a restore from a saved
        // Bundle, onScreenCreated is not called again.
        if (!wasRecreated && savedInstanceState == null) {
            vm.onScreenCreated()
        }
        initRecycler()
        initSearchView()
        initMixerButton()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view, so detaching it here lets the
        // destroyed RecyclerView be released.
        requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = null
        super.onDestroyView()
    }

    override fun onHide() {
        super.onHide()
        hideKeyboard()
    }

    /**
     * Each render rewrites every widget from the full state, so the views keep nothing the state
     * lacks; the list items are bound through controllerProvider.
     */
    override fun render(state: SearchState) {
        requireView().findViewById<SearchView>(R.id.v_search).setQuery(state.searchQuery)
        requireView().findViewById<SearchView>(R.id.v_search).setExpandedState(state.isSearchViewExtended)
        requireView().findViewById<CounterBadgeButtonView>(R.id.btn_mixer).setCounter(state.tobaccosInMixerCount)
        showMixerButton()
        adapter.setItems(
            ItemList.create()
                .addAll(state.searchItems, controllerProvider)
        )
    }

    /**
     * While the search view is expanded the press is consumed: the view collapses itself and vm is
     * told, and nothing further handles the press.
     */
    override fun backPressHandled() = if (requireView().findViewById<SearchView>(R.id.v_search).isExpanded) {
        requireView().findViewById<SearchView>(R.id.v_search).onExpandedBackClick()
        vm.onBackClick()
        true
    } else {
        super.backPressHandled()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveState(outState)
    }


    private fun initSearchView() {
        // The SearchView's query stream goes straight to vm; expansion changes and submitted
        // searches are routed to vm methods too.
        vm.subscribeToSearchQueryChangeEvent(requireView().findViewById<SearchView>(R.id.v_search).searchQueryObservable)
        requireView().findViewById<SearchView>(R.id.v_search).onExpandedStateChangeAction = vm::onSearchViewExpandedStateChange
        requireView().findViewById<SearchView>(R.id.v_search).onSearchAction = vm::onQueryClick
    }

    private fun initRecycler() {
        adapter.setFirstInvisibleItemEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rv_search).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = adapter
    }

    private fun initMixerButton() {
        requireView().findViewById<CounterBadgeButtonView>(R.id.btn_mixer).setSafeOnClickListener { vm.onOpenMixerClick() }
    }

    private fun showMixerButton() {
        // Slides the mixer container back to its resting offset and tells its
        // FloatingBottomBehavior that it is shown; the safe casts make the second step a no-op if
        // the parent is not a CoordinatorLayout or the behavior is of another type.
        requireView().findViewById<FrameLayout>(R.id.v_mixer).animate().setInterpolator(FastOutSlowInInterpolator()).translationY(0f).start()
        ((requireView().findViewById<FrameLayout>(R.id.v_mixer).layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? FloatingBottomBehavior)?.setViewVisible()
    }

    private fun onQueryClick(query: String, isPopular: Boolean) {
        vm.onQueryClick(query, isPopular)
        // Unlike the other item callbacks, running a query also hides the keyboard after vm has
        // been told.
        hideKeyboard()
    }

    private fun onTobaccoClick(tobaccoId: Long) {
        vm.onTobaccoClick(tobaccoId)
    }

    private fun onMixClick(mixId: Long) {
        vm.onMixClick(mixId)
    }

    private fun onBrandClick(brandId: Long) {
        vm.onBrandClick(brandId)
    }

    private fun onTopCompilationClick(compilationId: Long, compilationName: String, sharedElements: SharedElementsData) {
        vm.onTopCompilationClick(compilationId, compilationName, sharedElements)
    }

    private fun onCompilationClick(compilationId: Long, sharedElements: SharedElementsData) {
        vm.onCompilationClick(compilationId, sharedElements)
    }

    private fun onSearchResultsTabClick(tabName: String) {
        vm.onSearchResultsTabClick(tabName)
    }

}
