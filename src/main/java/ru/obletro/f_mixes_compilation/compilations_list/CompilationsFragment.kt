/*
 * Shows the list of compilations in one category under a collapsing app bar. The header image and
 * title come from the injected route. The rows come from CompilationsState, which render pushes
 * into an EasyAdapter. A row click passes the compilation and its shared elements through to
 * CompilationsVM. Window insets are handled only while this fragment is shown and last in the back
 * stack: a listener on v_root is installed on show and removed on hide and on view destruction.
 * The enter transition is held until the first pre-draw.
 */
package ru.obletro.f_mixes_compilation.compilations_list

import android.os.Bundle

import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_compilations.*

import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.controller.CompilationItemController
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.base_ui.navigation.fragment.CompilationsRoute
import ru.obletro.base_ui.recycler.SpacesItemDecoration
import ru.obletro.base_ui.recycler.animator.FallDownItemAnimator
import ru.obletro.base_ui.util.AppBarTitleScrollHelper
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.updateMargins
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.f_mixes_compilation.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class CompilationsFragment : CoreRenderFragment<CompilationsState>() {

    @Inject
    lateinit var route: CompilationsRoute

    private lateinit var vm: CompilationsVM
    /**
     * Nullable so it can be dropped in onDestroyView, because it holds ab_layout and tv_title from
     * the view being destroyed.
     */
    private var appBarScrollHelper: AppBarTitleScrollHelper? = null
    /**
     * The adapter outlives the view, so onDestroyView detaches it from the recycler rather than
     * recreating it.
     */
    private var mAdapter: EasyAdapter = EasyAdapter()

    /**
     * Each row click forwards the item and its shared elements to onCompilationMixesClick.
     */
    private val compilationItemController = CompilationItemController(
        this::onCompilationMixesClick,
    )

    override fun getLayoutId(): Int = R.layout.fragment_compilations

    override fun getViewModels(): Array<CompilationsVM> = arrayOf(vm)

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loading

    override fun createInjector(): BaseFragmentInjector<*, *> {
        return ComponentProvider.fragmentComponentProvider(
            arguments ?: Bundle.EMPTY,
            this::class
        )
    }

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(CompilationsVM::class.java)
    }

    /**
     * The transition is postponed before any view is filled, and insets are set up last, once the
     * toolbar and recycler they adjust are configured.
     */
    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        prepareTransition()
        initToolbar()
        initAppbarLayout()
        loadHeaderImage()
        initRecycler()
        initInsets()
    }

    /**
     * Detaching the adapter, the helper and the insets listener keeps the surviving fragment from
     * holding the destroyed view.
     */
    override fun onDestroyView() {
        appBarScrollHelper = null
        recycler.adapter = null
        v_root.clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * The listener is reinstalled each time the fragment is shown, because onHide removes it.
     */
    override fun onShow() {
        super.onShow()
        initInsets()
    }

    override fun onHide() {
        super.onHide()
        // Once hidden, the fragment stops reacting to insets.
        v_root.clearInsetsListener()
    }

    override fun render(state: CompilationsState) {
        renderCompilations(state)
    }

    private fun renderCompilations(state: CompilationsState) {
        // When hasCompilations is false nothing is added, so setItems receives an empty list and
        // clears the rows.
        mAdapter.setItems(ItemList.create()
            .addAllIf(
                state.hasCompilations,
                state.compilations,
                compilationItemController
            ))
    }

    private fun prepareTransition() {
        // The enter transition waits until v_root is about to draw, so it starts on a laid-out
        // view.
        postponeEnterTransition()
        v_root.doOnPreDraw { startPostponedEnterTransition() }
    }

    private fun loadHeaderImage() {
        Glide.with(this)
            .load(route.compilationsCategoryInfo.imageUrl)
            .dontAnimate()
            .apply(RequestOptions().error(R.drawable.placeholder_taste_or_mix))
            .into(ivHeader)
    }

    private fun initInsets() {
        // Listeners on the app bar and collapsing toolbar are cleared so that only v_root handles
        // insets.
        ab_layout.clearInsetsListener()
        collapsing_toolbar.clearInsetsListener()

        // A fragment that is not last in the back stack installs no listener at all.
        if (isFragmentLastInBackStack()) {
            v_root.doOnApplyWindowInsets { _, insets ->
                toolbar.updateMargins(insets.systemWindowInsetTop)
                recycler.setPadding(
                    recycler.paddingLeft,
                    recycler.paddingTop,
                    recycler.paddingRight,
                    insets.systemWindowInsetBottom
                )
                // This is re-checked when insets arrive. If the fragment is still last, top and
                // bottom are zeroed in the returned insets, so children do not apply them again.
                // For example, a top inset of 24 px becomes the toolbar margin and is then
                // returned as 0. Otherwise the insets pass on unchanged.
                if (isFragmentLastInBackStack()) {
                    insets.updateSystemWindowInsets(
                        top = 0,
                        bottom = 0
                    )
                } else {
                    insets
                }
            }
        }
    }

    private fun initRecycler() {
        recycler.layoutManager = LinearLayoutManager(requireActivity())
        recycler.addItemDecoration(
            SpacesItemDecoration(
                SpacesItemDecoration.SpaceType.VERTICAL,
                space = resources.getDimensionPixelSize(R.dimen.margin_16)
            )
        )
        recycler.adapter = mAdapter
        recycler.itemAnimator = FallDownItemAnimator()
    }

    private fun initAppbarLayout() {
        appBarScrollHelper = AppBarTitleScrollHelper(
            null,
            ab_layout,
            tv_title
        )
    }

    private fun initToolbar() {
        // The collapsing toolbar's own title is kept to a single space, and tv_title shows the
        // category name.
        collapsing_toolbar.title = " "
        tv_title.text = route.compilationsCategoryInfo.name

        val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        toolbarConfig.apply {
            setBackButtonResourceId(R.drawable.ic_back_arrow)
            // The back arrow goes through the VM rather than popping the fragment here.
            setOnClickNavigationListener { vm.onBackClick() }
        }

        AppToolbar(toolbarConfig).apply()
    }

    /**
     * Clicks are only passed on here; navigation is left to the VM.
     */
    private fun onCompilationMixesClick(item: CompilationInfo, sharedElements: SharedElementsData) {
        vm.onCompilationMixesClick(item, sharedElements)
    }
}
