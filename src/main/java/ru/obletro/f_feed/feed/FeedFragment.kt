/*
 * Shows the feed screen as a RecyclerView that is redrawn from each FeedState passed to render. A
 * Data state fills one long-lived EasyAdapter through ItemList, with FeedControllerProvider built
 * from this fragment's click handlers. A Loading state only drives the loader and the swipe
 * indicator. Every click and pull-to-refresh is passed straight to FeedVM. The lateinit vm is set
 * in initVM, and getViewModels reads it afterwards.
 */
package ru.obletro.f_feed.feed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_feed.*
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.recycler.SpacesItemDecoration
import ru.obletro.base_ui.recycler.animator.FallDownItemAnimator
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.ad.AdInfo
import ru.obletro.domain.feed.FeedItemType
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_feed.R
import ru.obletro.f_feed.feed.controllers.FeedControllerProvider

class FeedFragment : CoreRenderFragment<FeedState>() {

    override fun getLayoutId(): Int = R.layout.fragment_feed
    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader

    private lateinit var vm: FeedVM
    /**
     * Reading the lateinit vm throws UninitializedPropertyAccessException if this is called before
     * initVM has assigned it.
     */
    override fun getViewModels(): Array<FeedVM> = arrayOf(vm)

    override fun createInjector(): FragmentInjector<*, *> {
        // The injector is built from an empty bundle, so only this fragment's class identifies
        // which component to provide.
        return ComponentProvider.fragmentComponentProvider(bundleOf(), this::class)
    }

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(FeedVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        registerFragmentParentResult("feed_auth_required_request_key")
        registerFragmentParentResult("request_open_mix")
        // The transition is prepared before the recycler is set up, so the parent can be postponed
        // before this view first draws.
        prepareTransition()
        initRecycler()
    }

    override fun onDestroyView() {
        // The adapter field outlives the view. Detaching it here stops the long-lived adapter from
        // keeping the destroyed RecyclerView alive.
        rv_feed.adapter = null

        super.onDestroyView()
    }

    override fun render(state: FeedState) {
        val dataState = state.state
        // Any FeedDataState other than Data or Loading leaves the screen as it is.
        when (dataState) {
            is FeedDataState.Data -> {
                // Loaded data always hides the full-screen loader, while the swipe indicator
                // follows isRefreshing on its own.
                loader.render(BaseLoadingState.LOADING.NONE)
                renderFeedData(dataState)
                v_swipe_refresh.isRefreshing = dataState.isRefreshing
            }
            is FeedDataState.Loading -> {
                loader.render(dataState.fullScreenState)
                v_swipe_refresh.isRefreshing = dataState.isRefreshing
            }
            else -> {}
        }
    }

    /**
     * This field is built when the fragment is constructed, from references to the handlers below,
     * so every item controller calls back into this fragment.
     */
    private val controllerProvider = FeedControllerProvider(
        ::onMixClick,
        ::onPopularMixesClick,
        ::onAdClick,
        ::onMixesCompilationClick,
        ::onShowAllCompilationsClick,
        ::onTryProVersionClick
    )
    private var adapter = EasyAdapter()

    private fun prepareTransition() {
        runIfSharedTransitionUsed {
            // The transition postponed here belongs to the grandparent fragment. It resumes at
            // this view's first pre-draw, once the items are laid out. If either parent is null,
            // nothing is postponed.
            parentFragment?.parentFragment?.postponeEnterTransition()
            view?.doOnPreDraw { parentFragment?.parentFragment?.startPostponedEnterTransition() }
        }
    }

    private fun renderFeedData(state: FeedDataState.Data) {
        // Each render builds a new ItemList from the whole feedItems list, and controllerProvider
        // handles the items as they are added.
        adapter.setItems(ItemList.create().addAll(state.feedItems, controllerProvider))
    }

    private fun initRecycler() {
        adapter.setFirstInvisibleItemEnabled(false)

        rv_feed.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpacesItemDecoration(SpacesItemDecoration.SpaceType.VERTICAL))
            itemAnimator = FallDownItemAnimator()
            // The qualified name is needed because inside apply, a bare `adapter` would mean the
            // RecyclerView's own property.
            adapter = this@FeedFragment.adapter
        }
        v_swipe_refresh.setOnRefreshListener {
            vm.onRefreshData()
        }
    }

    internal fun onMixesCompilationClick(item: CompilationInfo, sharedElements: SharedElementsData) {
        vm.onCompilationMixesClick(item, sharedElements)
        // This marks a shared-element transition as used, the condition that prepareTransition's
        // block runs under.
        setSharedElementsTransitionUsed()
    }

    internal fun onShowAllCompilationsClick(item: FeedItemType.CompilationsCategory) {
        vm.onShowAllCompilationsClick(item)
    }

    internal fun onPopularMixesClick(imageUrl: String) {
        // The title comes from resources here, so the VM receives a plain string.
        val name = getString(R.string.feed_popular_mixes)
        vm.onPopularMixesClick(name, imageUrl)
    }

    internal fun onMixClick(mixInfo: MixInfo) {
        vm.onMixClick(mixInfo)
    }

    internal fun onAdClick(adInfo: AdInfo) {
        vm.onAdClick(adInfo)
    }

    internal fun onTryProVersionClick() {
        vm.onTryProVersionClick()
    }
}
