/*
 * Shows the contest list and picks among the list, error view, empty view and full-screen loader
 * by rendering the ContestsState that comes from ContestsVM. The retry button, swipe refresh and
 * contest taps all call back into the VM, and a tap also records that a shared-element transition
 * was used. vm is lateinit, so getViewModels and the listeners depend on initVM having run first.
 */
package ru.obletro.f_contests

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_contests.*
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.f_contests.controller.ContestsController

class ContestsFragment : CoreRenderFragment<ContestsState>() {

    private lateinit var vm: ContestsVM

    private val adapter = EasyAdapter()
    /**
     * Built with the fragment, before any view exists, so the lambda captures only the fragment
     * and forwards each tap to onContestClick.
     */
    private val contestsController = ContestsController { contestInfo, sharedElements ->
        onContestClick(contestInfo, sharedElements)
    }

    override fun getLayoutId() = R.layout.fragment_contests

    override fun getViewModels() = arrayOf(vm)

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loading

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider(arguments ?: Bundle.EMPTY, this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(ContestsVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        prepareTransition()
        initRecycler()
        initListeners()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to keep
        // it from holding the destroyed RecyclerView.
        rv_contests.adapter = null
        super.onDestroyView()
    }

    override fun render(state: ContestsState) {
        // Every branch sets all five views (list, swipe spinner, loader, error, empty), so the
        // result never depends on which state was rendered before.
        when (val dataState = state.state) {
            is ContestsDataState.Error -> {
                rv_contests.visibility = View.GONE
                // The spinner is stopped here because a swipe refresh may still be running when a
                // failure arrives.
                v_swipe_refresh.isRefreshing = false
                loading.render(BaseLoadingState.LOADING.NONE)
                v_empty.visibility = View.GONE
                v_error.visibility = View.VISIBLE
            }
            is ContestsDataState.Empty -> {
                rv_contests.visibility = View.GONE
                v_swipe_refresh.isRefreshing = false
                loading.render(BaseLoadingState.LOADING.NONE)
                v_error.visibility = View.GONE
                v_empty.visibility = View.VISIBLE
            }
            is ContestsDataState.Loading -> {
                // While loading, the list, error and empty views are all hidden, so only the
                // loaders can show.
                rv_contests.visibility = View.GONE
                v_error.visibility = View.GONE
                v_empty.visibility = View.GONE
                // The swipe spinner shows only when isRefreshing is set. The full-screen loader
                // follows the state it is given, while the list stays hidden.
                v_swipe_refresh.isRefreshing = dataState.isRefreshing
                loading.render(dataState.fullScreenState)
            }
            is ContestsDataState.Data -> {
                v_error.visibility = View.GONE
                v_empty.visibility = View.GONE
                loading.render(BaseLoadingState.LOADING.NONE)
                rv_contests.visibility = View.VISIBLE
                v_swipe_refresh.isRefreshing = dataState.isRefreshing
                // Replaces the whole item list on every Data render, and contestsController binds
                // each ContestInfo.
                adapter.setItems(ItemList.create().addAll(dataState.contests, contestsController))
            }
        }
    }

    private fun prepareTransition() {
        // If a shared-element transition is in use, the grandparent fragment's enter transition
        // waits until this view's first pre-draw so that the targets are laid out first. If either
        // parent is missing, the safe calls do nothing.
        runIfSharedTransitionUsed {
            parentFragment?.parentFragment?.postponeEnterTransition()
            view?.doOnPreDraw {
                parentFragment?.parentFragment?.startPostponedEnterTransition()
            }
        }
    }

    private fun initListeners() {
        btn_retry.setSafeOnClickListener { vm.reloadData() }
    }

    private fun initRecycler() {
        rv_contests.apply {
            // requireActivity throws if the fragment is not attached.
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@ContestsFragment.adapter
        }

        // Swipe refresh calls onRefreshData, while the retry button calls reloadData.
        v_swipe_refresh.setOnRefreshListener { vm.onRefreshData() }
    }

    private fun onContestClick(contestInfo: ContestInfo, sharedElements: SharedElementsData) {
        vm.onContestClick(contestInfo, sharedElements)
        // Runs after the VM has handled the click, and marks the shared-element transition as
        // used.
        setSharedElementsTransitionUsed()
    }
}
