/*
 * Hosts the brands catalog: a toolbar, a mixer button with a counter badge and a child fragment
 * container, all wired to MainBrandsCatalogVM. Toolbar back clicks, search query changes, search
 * clicks and mixer clicks go to the view model, and render gets MainBrandsCatalogState to update
 * the badge and the toolbar. Saved state passes through the view model in onCreate and
 * onSaveInstanceState, and the first screen is opened only on a fresh start. Window insets are
 * applied while the fragment is shown, and the listener is removed when it is hidden or its view
 * is destroyed.
 */
package ru.obletro.f_brands_catalog.main

import android.os.Bundle
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.custom_views.CounterBadgeButtonView
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.core_extensions.ui.FloatingBottomBehavior
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.view.toolbar.BrandsCatalogToolbar

class MainBrandsCatalogFragment : CoreRenderFragment<MainBrandsCatalogState>(), FragmentContainer {
    override fun getLayoutId() = R.layout.fragment_main_brands_catalog
    override fun getFragmentContainerId(): Int = R.id.f_container
    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun getViewModels(): Array<MainBrandsCatalogVM> = arrayOf(vm)

    /**
     * Set in initVM; onCreate and every other method here read it after that, and reading it
     * before initVM has run throws.
     */
    private lateinit var vm: MainBrandsCatalogVM

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)[MainBrandsCatalogVM::class.java]
    }

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider
            .invoke(arguments ?: Bundle.EMPTY, this::class)

    /**
     * With a saved bundle or after recreation the restored state already holds the current screen,
     * so openInitialScreen is called only on a first start.
     */
    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initToolbar()
        initMixerButton()
        initInsets()
        if (savedInstanceState == null && !wasRecreated) {
            vm.openInitialScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on a fresh start; it is still passed so the view model can restore
        // screen, mixer contents and toolbar fields.
        vm.restoreState(savedInstanceState)
    }

    override fun onDestroyView() {
        // The search query subscription made in initToolbar listens to this view's toolbar, so it
        // is dropped together with the view.
        vm.clearQuerySubscription()
        val v: CoordinatorLayout = requireView().findViewById(R.id.v_root)
        v.clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * The insets listener is removed while hidden and added again in onShow, so only a shown
     * fragment pads its views from insets.
     */
    override fun onHide() {
        val v: CoordinatorLayout = requireView().findViewById(R.id.v_root)
        v.clearInsetsListener()
        super.onHide()
    }

    override fun onShow() {
        super.onShow()
        initInsets()
    }

    override fun render(state: MainBrandsCatalogState) {
        renderMixerButton(state)
        val toolbar: BrandsCatalogToolbar = requireView().findViewById(R.id.toolbar)
        toolbar.render(state.toolbarState)
    }

    /**
     * Always returns true, so back is never passed on; whatever onBackClick returns is ignored.
     */
    override fun backPressHandled(): Boolean =
        vm.onBackClick().let { true }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveState(outState)
    }

    /**
     * Each render updates the badge from the mixer list size and also shows the mixer button
     * again.
     */
    private fun renderMixerButton(state: MainBrandsCatalogState) {
        val btnMixer: CounterBadgeButtonView = requireView().findViewById(R.id.btn_mixer)
        btnMixer.setCounter(state.tobaccosInMixerCounter)
        showMixerButton()
    }

    /**
     * Slides the container back to translationY 0 and, if its CoordinatorLayout behavior is a
     * FloatingBottomBehavior, marks it visible; with any other behavior only the animation runs.
     */
    private fun showMixerButton() {
        requireView().findViewById<FrameLayout>(R.id.fl_mixer_container)
            .animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .translationY(0f)
            .start()
        ((requireView().findViewById<FrameLayout>(R.id.fl_mixer_container).layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? FloatingBottomBehavior)
            ?.setViewVisible()
    }

    private fun initInsets() {
        val v: CoordinatorLayout = requireView().findViewById(R.id.v_root)
        // The root takes the top inset as padding and the mixer button takes the bottom inset,
        // while left and right padding stay as they were.
        v.doOnApplyWindowInsets { view, insets ->
            view.apply {
                setPadding(
                    paddingLeft,
                    insets.systemWindowInsetTop,
                    paddingRight,
                    paddingBottom
                )
            }
            requireView().findViewById<CounterBadgeButtonView>(R.id.btn_mixer)
                .apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        insets.systemWindowInsetBottom
                    )
                }
            // The top inset is consumed by the root padding
            insets.updateSystemWindowInsets(top = 0)
        }
    }

    /**
     * Wires the toolbar's back and search clicks and its query stream to the view model; it is
     * called from activityCreated before insets are set up.
     */
    private fun initToolbar() {
        requireView().findViewById<BrandsCatalogToolbar>(R.id.toolbar)
            .onBackClickAction = {
                vm.onBackClick()
            }
        // The subscription made here is released in onDestroyView through clearQuerySubscription.
        vm.subscribeToSearchQueryChangeEvent(requireView().findViewById<BrandsCatalogToolbar>(R.id.toolbar)
            .searchQueryChangeObservable)
        requireView().findViewById<BrandsCatalogToolbar>(R.id.toolbar)
            .onSearchClickAction = {
                vm.trackCatalogueScreenSearchEvent()
            }
    }

    private fun initMixerButton() {
        requireView().findViewById<CounterBadgeButtonView>(R.id.btn_mixer)
            .apply {
                setSafeOnClickListener {
                    vm.onOpenMixerClick()
                }
            }
    }
}
