/*
 * Shows a tag list with a counter of selected items and passes user actions to
 * SuggestTobaccoSelectTagsVM. initVM must create the VM before anything uses vm, and
 * activityCreated then sets up the toolbar, insets and RecyclerView. Each render replaces the
 * counter text and the adapter items from the state, while tag clicks and query edits go back to
 * the VM through the controller callbacks. The insets listener is removed on hide and on view
 * destruction, and installed again on show.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_select_tags

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_suggest_tobacco_select_tags.*
import kotlinx.android.synthetic.main.fragment_suggest_tobacco_select_tags.view.*
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.LoadingView
import ru.obletro.base_ui.recycler.DividerDecoration
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.hideKeyboard
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.getNavigationBarInsets
import ru.obletro.core_extensions.insents.getStatusBarInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.controllers.SuggestTobaccoSelectTagsControllerProvider
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.controllers.SuggestTobaccoSelectTagsItemController
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class SuggestTobaccoSelectTagsFragment : CoreRenderFragment<SuggestTobaccoSelectTagsState>() {

    /**
     * Lateinit, so any access before initVM assigns it throws, including from getViewModels and
     * the click callbacks.
     */
    private lateinit var vm: SuggestTobaccoSelectTagsVM
    private val easyAdapter = EasyAdapter()
    /**
     * The controllers get these function references, so clicks and query edits in list rows come
     * back through onTagClicked and onQueryChanged.
     */
    private val controllerProvider =
        SuggestTobaccoSelectTagsControllerProvider(::onTagClicked, ::onQueryChanged)

    override fun getLayoutId(): Int = R.layout.fragment_suggest_tobacco_select_tags

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder =
        requireView().findViewById<LoadingView>(R.id.loader)

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): FragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider(requireArguments(), this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(SuggestTobaccoSelectTagsVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initToolbar()
        initInsets()
        initRecycler()
    }

    override fun render(state: SuggestTobaccoSelectTagsState) = with(requireView()) {
        tv_counter.text = state.selectedItemsCountText
        // The whole item list is rebuilt from state.itemsList on every render, with each item
        // mapped through the controller provider.
        easyAdapter.setItems(ItemList.create(state.itemsList, controllerProvider))
    }

    override fun onDestroyView() {
        // The adapter is a field, so it outlives the view; detaching it here keeps it from holding
        // the destroyed RecyclerView.
        requireView().rv_tags.adapter = null
        v_root.clearInsetsListener()
        super.onDestroyView()
    }

    override fun onHide() {
        super.onHide()
        // Pairs with onShow: the listener is dropped while hidden, and initInsets reinstalls it
        // when the fragment is shown again.
        v_root.clearInsetsListener()
    }

    override fun onShow() {
        super.onShow()
        initInsets()
    }

    /**
     * run { true } makes every back press count as handled after asking the VM to close.
     */
    override fun backPressHandled(): Boolean = vm.onCloseClicked().run { true }

    private fun initRecycler() = requireView().rv_tags.run {
        layoutManager = LinearLayoutManager(requireContext())
        addItemDecoration(
            DividerDecoration(
                requireContext(),
                20f,
                0f,
                0.5f,
                R.color.tundora,
                false,
                listOf(SuggestTobaccoSelectTagsItemController.VIEW_TYPE)
            )
        )
        // With no animator, the full list swap done in render shows no item animations.
        itemAnimator = null
        adapter = easyAdapter
    }

    private fun initInsets() {
        // The status bar height becomes the root's top padding and the navigation bar height
        // becomes the list's bottom padding; the other paddings stay as they were.
        v_root.doOnApplyWindowInsets { v, insets ->
            v.setPadding(v.paddingLeft, insets.getStatusBarInsets(), v.paddingRight, v.paddingBottom)
            requireView().rv_tags.setPadding(
                rv_tags.paddingLeft,
                rv_tags.paddingTop,
                rv_tags.paddingRight,
                insets.getNavigationBarInsets()
            )
            // top and bottom insets are consumed here
            insets.updateSystemWindowInsets(top = 0, bottom = 0)
        }
    }

    private fun initToolbar() {
        val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.suggest_tobacco_select_tags_title)
            setElevation(6)
            setBackButtonResourceId(R.drawable.ic_cancel)
            // The cancel icon takes the same onCloseClicked path as the back button.
            setOnClickNavigationListener { vm.onCloseClicked() }
        }
        AppToolbar(toolbarConfig).apply()
    }

    private fun onTagClicked(tag: BrandTagInfo) {
        // Closes the keyboard before the selection reaches the VM.
        hideKeyboard()
        vm.onTagClicked(tag)
    }

    private fun onQueryChanged(query: String) = vm.onQueryChanged(query)
}
