/*
 * Shows a searchable brand list, with a search row above the brand rows. The row callbacks go from
 * the controller provider to this fragment's handlers and then to the view model. Each state
 * passed to render rebuilds the adapter's whole item list. The root view's insets listener is
 * installed at setup and on each show, and cleared on hide and when the view is destroyed, so
 * insets padding is applied only while the fragment is visible. The system back press and the
 * toolbar's navigation button both call the view model's close handler.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_new_brand

import android.os.Bundle
import android.widget.FrameLayout

import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.controllers.SuggestTobaccoNewBrandItemController
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.controllers.SuggestTobaccoNewBrandsControllerProvider
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class SuggestTobaccoNewBrandFragment : CoreRenderFragment<SuggestTobaccoNewBrandState>() {

    private lateinit var vm: SuggestTobaccoNewBrandVM

    private val adapter = EasyAdapter()
    /**
     * Both callbacks are bound to this fragment; the provider is passed to ItemList.create in
     * render, so the rows built from it can report brand clicks and query edits back here.
     */
    private val suggestTobaccoNewBrandsControllerProvider = SuggestTobaccoNewBrandsControllerProvider(
        this::onBrandClick,
        this::onQueryChanged
    )

    override fun getLayoutId() = R.layout.fragment_suggest_tobacco_new_brand

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = requireView().findViewById<LoadingView>(R.id.loader)

    /**
     * vm is lateinit, so this must run only after initVM has assigned it.
     */
    override fun getViewModels() = arrayOf<CoreVM<*>>(vm)

    override fun createInjector(): FragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider(requireArguments(), this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(SuggestTobaccoNewBrandVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initToolbar()
        initInsets()
        initRecycler()
    }

    override fun render(state: SuggestTobaccoNewBrandState) {
        // Every render replaces the full item list, search row included, with the state's current
        // filtered brands.
        adapter.setItems(ItemList.create(state.brandsItemsList, suggestTobaccoNewBrandsControllerProvider))
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to stop
        // it pointing at the destroyed view's RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv_brands).adapter = null
        requireView().findViewById<FrameLayout>(R.id.v_root).clearInsetsListener()
        super.onDestroyView()
    }

    override fun onHide() {
        super.onHide()
        // Clearing here and reinstalling in onShow keeps a hidden fragment from reacting to window
        // insets.
        requireView().findViewById<FrameLayout>(R.id.v_root).clearInsetsListener()
    }

    override fun onShow() {
        super.onShow()
        initInsets()
    }

    override fun backPressHandled(): Boolean {
        vm.onCloseClick()
        // Returning true consumes the back press; any closing is left to the view model.
        return true
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rv_brands).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Dividers are inset 20dp at the start and none at the end. They are drawn only for
            // the brand-item view type, so the search row gets none, and includeLast = false
            // leaves out the divider after the final row.
            addItemDecoration(
                DividerDecoration(
                    context = requireContext(),
                    marginStartDp = 20f,
                    marginEndDp = 0f,
                    dividerHeightDp = 0.5f,
                    dividerColorRes = R.color.tundora,
                    includeLast = false,
                    viewTypes = listOf(
                        SuggestTobaccoNewBrandItemController.VIEW_TYPE
                    )
                )
            )
            // Item changes from each render are applied without animation.
            itemAnimator = null
            adapter = this@SuggestTobaccoNewBrandFragment.adapter
        }
    }

    private fun initInsets() {
        // Consume the top and bottom system insets as padding of the root view
        requireView().findViewById<FrameLayout>(R.id.v_root).doOnApplyWindowInsets { v, insets ->
            v.apply {
                updatePadding(top = insets.systemWindowInsetTop, bottom = insets.systemWindowInsetBottom)
            }
            // Zeroing top and bottom in the returned insets marks them as used by the root
            // padding, so child views do not apply them again.
            insets.updateSystemWindowInsets(top = 0, bottom = 0)
        }
    }

    private fun initToolbar() {
        AppToolbar(
            ToolbarConfig(
                holder = ToolbarHolder.FragmentHolder(this)
            ).apply {
                title(R.string.tobacco_brand)
                elevation = 6
                // The cancel icon replaces the back arrow, and its click goes to the same close
                // handler as the system back press.
                backButtonResourceId = R.drawable.ic_cancel
                onClickNavigationListener = {
                    vm.onCloseClick()
                }
            }
        ).apply()
    }

    private fun onBrandClick(brandInfo: BrandInfo) {
        // The keyboard is hidden before the selection is passed to the view model.
        hideKeyboard()
        vm.onBrandClick(brandInfo)
    }

    private fun onQueryChanged(query: String) {
        // Every query change is forwarded straight to the view model, with no debouncing.
        vm.onQueryChanged(query)
    }
}
