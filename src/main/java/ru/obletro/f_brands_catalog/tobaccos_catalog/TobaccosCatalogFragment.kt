/*
 * Hosts the tobaccos catalog list for one brand and forwards every user action to
 * TobaccosCatalogVM. The view model is created in initVM and pushes state back through render,
 * which rebuilds the EasyAdapter items from the state's list. TobaccosControllerProvider gets the
 * fragment's callbacks, and each callback calls the matching vm method. While the view is shown, a
 * window-insets listener keeps the list's bottom padding equal to the system bottom inset. The
 * listener is removed in onHide and onDestroyView and added again in onShow. The four request keys
 * registered in activityCreated are the ones the view model's result handler branches on.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.LoadingView
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.tobaccos_catalog.controllers.TobaccosControllerProvider
import ru.obletro.f_brands_catalog.tobaccos_catalog.data.TobaccoItemType

class TobaccosCatalogFragment : CoreRenderFragment<TobaccosCatalogState>() {

    /**
     * One adapter instance lives as long as the fragment; each render replaces its items instead
     * of creating a new adapter.
     */
    private val adapter = EasyAdapter()
    /**
     * Binds the item controllers to this fragment's callbacks, which all delegate to vm, so vm
     * must be set before any list item is clicked.
     */
    private val tobaccosControllerProvider = TobaccosControllerProvider(
        ::onTobaccoClick,
        ::onTobaccoDescriptionClick,
        ::onReplaceTobaccoClick,
        ::onHideRecommendedTobaccosClick,
        ::onRemoveTobaccoReplacementClick,
        ::onUserTobaccoSwipe,
        ::onAddTobaccoClick
    )

    /**
     * Assigned in initVM; getViewModels and every click callback read it, so they must not run
     * earlier.
     */
    private lateinit var vm: TobaccosCatalogVM

    override fun getLayoutId() = R.layout.fragment_tobaccos_catalog

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder {
        return requireView().findViewById<LoadingView>(R.id.loader)
    }

    override fun getViewModels() = arrayOf(vm)

    override fun createInjector(): FragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider
            .invoke(arguments ?: Bundle.EMPTY, this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(TobaccosCatalogVM::class.java)
    }

    /**
     * Registers parent results for the keys the view model's handleResult switches on; a key left
     * out here would not reach it.
     */
    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        registerFragmentParentResult(AUTH_SUGGEST_NEW_TOBACCO_REQUEST_KEY)
        registerFragmentParentResult(ADD_NEW_TOBACCO_WARN_ACCEPTED_REQUEST_KEY)
        registerFragmentParentResult(TOBACCOS_CATALOG_AUTH_REQUIRED_REQUEST_KEY)
        registerFragmentParentResult(SUGGESTED_NEW_TOBACCO_ACCEPTED_REQUEST_KEY)

        initRecycler()
        initInsetsListener()
    }

    /**
     * Builds the whole item list from the state on every call, so each state change redraws the
     * list through the adapter's diffing.
     */
    override fun render(state: TobaccosCatalogState) {
        adapter.setItems(ItemList.create(state.getTobaccosItemsList(), tobaccosControllerProvider))
    }

    /**
     * Detaches the adapter and the insets listener before super tears the view down.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.rv_tobaccos).adapter = null
        requireView().findViewById<RecyclerView>(R.id.rv_tobaccos).clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * The insets listener is dropped while the screen is hidden and added again in onShow, so only
     * a visible screen reacts to insets.
     */
    override fun onHide() {
        requireView().findViewById<RecyclerView>(R.id.rv_tobaccos).clearInsetsListener()
        super.onHide()
    }

    override fun onShow() {
        super.onShow()
        initInsetsListener()
    }

    /**
     * Keeps the current left, top and right padding and replaces only the bottom with the system
     * window bottom inset. The insets are returned unchanged, so they are not consumed.
     */
    private fun initInsetsListener() {
        requireView().findViewById<RecyclerView>(R.id.rv_tobaccos)
            .doOnApplyWindowInsets { recyclerView, insets ->
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    insets.systemWindowInsetBottom
                )
                insets
            }

    }

    private fun initRecycler() {
        val rvTobaccos = requireView().findViewById<RecyclerView>(R.id.rv_tobaccos)
        rvTobaccos.layoutManager = LinearLayoutManager(requireContext())
        // A null item animator turns off RecyclerView item animations, so item changes are drawn
        // without them.
        rvTobaccos.itemAnimator = null
        rvTobaccos.adapter = adapter
    }

    /**
     * The callbacks below only pass their arguments on to the view model.
     */
    private fun onTobaccoClick(tobaccoInfo: TobaccoMixerItem) {
        vm.onTobaccoClick(tobaccoInfo)
    }

    private fun onTobaccoDescriptionClick(tobaccoInfo: TobaccoInfo) {
        vm.onTobaccoDescriptionClick(tobaccoInfo)
    }

    private fun onHideRecommendedTobaccosClick(tobaccoId: Long) {
        vm.onHideRecommendedTobaccosClick(tobaccoId)
    }

    private fun onReplaceTobaccoClick(originalTobaccoId: Long, originalTobaccoReplacement: TobaccoInfo) {
        vm.onReplaceTobaccoClick(originalTobaccoId, originalTobaccoReplacement)
    }

    private fun onRemoveTobaccoReplacementClick(replacement: TobaccoItemType.ReplacedTobacco) {
        vm.onRemoveTobaccoReplacementClick(replacement)
    }

    private fun onUserTobaccoSwipe(tobaccoInfo: TobaccoInfo) {
        vm.onUserTobaccoSwipe(tobaccoInfo)
    }

    private fun onAddTobaccoClick() {
        vm.onAddTobaccoEvent()
    }
}
