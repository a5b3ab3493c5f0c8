/*
 * Shows the brand catalog as a RecyclerView list, rebuilding the adapter's items from every state
 * the view model renders. The view model is created in initVM and handed to the base class through
 * getViewModels, which reads the lateinit vm and so relies on initVM having run first. Brand taps
 * and add-brand taps are forwarded to the view model through the controller provider. The list's
 * bottom padding follows the window insets, and onDestroyView detaches the adapter and the insets
 * listener before the base teardown.
 */
package ru.obletro.f_brands_catalog.brands_catalog

import android.os.Bundle

import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_brands_catalog.*

import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.recycler.animator.FallDownItemAnimator
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_extensions.hideKeyboard
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.brands_catalog.controllers.BrandsControllerProvider

class BrandsCatalogFragment : CoreRenderFragment<BrandsCatalogState>() {

    /**
     * Built at construction with method references to this fragment, so any click it delivers
     * calls into vm and needs initVM to have run already.
     */
    private val brandsControllerProvider = BrandsControllerProvider(this::onBrandClick, this::onAddBrandClick)
    private lateinit var vm: BrandsCatalogVM
    /**
     * Held by the fragment rather than the view, so the same adapter outlives each view and is
     * detached in onDestroyView.
     */
    private val adapter: EasyAdapter = EasyAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_brands_catalog

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loader

    override fun getViewModels(): Array<BrandsCatalogVM> = arrayOf(vm)

    override fun createInjector(): FragmentInjector<*, *> {
        return ComponentProvider.fragmentComponentProvider(
            Bundle.EMPTY,
            this::class
        )
    }

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(BrandsCatalogVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // The key string must stay equal to REQUEST_SUGGESTED_NEW_BRAND_ACCEPTED in the view
        // model, whose result handler matches on it.
        registerFragmentParentResult("request_suggested_new_brand_accepted")
        initRecycler()
        // keep the list's last items above the system navigation bar
        rv_brands.doOnApplyWindowInsets { view, windowInsets ->
            view.updatePadding(bottom = windowInsets.systemWindowInsetBottom)
            windowInsets
        }
    }

    override fun render(state: BrandsCatalogState) {
        // Items come from the state with the add-brand button first, and each item is paired with
        // a controller from the provider.
        adapter.setItems(ItemList.create(state.getBrandsItemsList(), brandsControllerProvider))
    }

    override fun onDestroyView() {
        // Detaching lets the destroyed view be released, since the adapter field lives as long as
        // the fragment.
        rv_brands.adapter = null
        rv_brands.clearInsetsListener()
        super.onDestroyView()
    }

    private fun initRecycler() {
        rv_brands.layoutManager =
            LinearLayoutManager(requireContext())
        rv_brands.itemAnimator = FallDownItemAnimator()
        rv_brands.adapter = adapter
    }

    private fun onBrandClick(brandInfo: BrandInfo) {
        // The keyboard from the search field is dismissed before the view model acts on the chosen
        // brand.
        hideKeyboard()
        vm.onBrandClick(brandInfo)
    }

    private fun onAddBrandClick() {
        vm.onAddBrandClick()
    }
}
