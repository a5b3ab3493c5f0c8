/*
 * Base screen that shows a list of mixes: each render replaces the adapter's items with one row
 * per entry in the state's mixesData, and every row is bound through one shared controller whose
 * clicks go to the view model. Subclasses supply recyclerView and must assign vm before
 * activityCreated runs, because it reads vm straight away.
 */
package ru.obletro.cf_mixes_list.base.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListState
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListVM
import ru.obletro.cf_mixes_list.controller.SimpleMixController
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.domain.mixes.MixInfo

abstract class BaseMixesListFragment<STATE : BaseMixesListState, VM : BaseMixesListVM<STATE>> : CoreRenderFragment<STATE>() {

    abstract val recyclerView: RecyclerView

    protected var adapter = EasyAdapter()
    protected lateinit var vm: VM

    /**
     * Built from a function reference, so a subclass that overrides onOpenMixClick also changes
     * what a row click does.
     */
    private val simpleController = SimpleMixController(::onOpenMixClick)

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        registerFragmentParentResult(vm.authRequiredRequestKey)
        initRecycler()
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment, so it is detached here and attached
        // again by initRecycler when a new view is created.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun render(state: STATE) {
        renderMixes(state)
    }

    open fun renderMixes(state: BaseMixesListState) {
        // The whole list is replaced on every render, so an empty mixesData clears all rows.
        adapter.setItems(createRecyclerItemList(state))
    }

    open fun createRecyclerItemList(state: BaseMixesListState): ItemList =
            ItemList.create(state.mixesData, simpleController)

    open fun initRecycler() {
        recyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    open fun onOpenMixClick(mixInfo: MixInfo) {
        vm.onMixClick(mixInfo)
    }
}
