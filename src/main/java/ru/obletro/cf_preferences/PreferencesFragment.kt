/*
 * Shows a paged preferences flow whose pages, continue-button state and current page all come from
 * PreferencesState emitted by PreferencesVM. Page selections, back presses and continue clicks go
 * to the view model. The view model answers with a new state, and render pushes it into the pager
 * adapter and the view. The adapter must exist before render can fill it, so activityCreated
 * builds it first and then wires the toolbar, pager and listeners.
 */
package ru.obletro.cf_preferences

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.viewpager.pageSelections

import javax.inject.Inject

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.custom_views.BlockableViewPager
import ru.obletro.base_ui.navigation.action_type.ScreenActionType
import ru.obletro.base_ui.navigation.fragment.PreferencesRoute
import ru.obletro.base_ui.placeholder.LoadingView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.cf_preferences.data.preferencepage.PreferencePage
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.insents.applyInsetsVertical
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class PreferencesFragment : CoreRenderFragment<PreferencesState>() {

    @Inject
    lateinit var route: PreferencesRoute

    private var pagerAdapter: PreferencesPagerAdapter? = null

    private lateinit var vm: PreferencesVM

    override fun getLayoutId(): Int = R.layout.fragment_preferences

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder =
        requireView().findViewById<LoadingView>(R.id.loader)

    override fun getViewModels(): Array<PreferencesVM> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider
            .invoke(arguments ?: Bundle.EMPTY, this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(PreferencesVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        registerFragmentParentResult("request_show_mixes")
        // The adapter starts empty. Tag clicks inside any page go straight to the view model.
        pagerAdapter = PreferencesPagerAdapter(
            requireContext(),
            mutableListOf()
        ) { vm.onTagItemClick(it) }
        initToolbar()
        initPager()
        initListeners()

        // Vertical insets are applied to the root here. They are removed in onDestroyView while
        // the view still exists, before super tears it down.
        requireView().findViewById<ConstraintLayout>(R.id.v_root).applyInsetsVertical()
    }

    override fun onDestroyView() {
        requireView().findViewById<ConstraintLayout>(R.id.v_root).clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * Back is always reported as handled. The view model decides what going back means.
     */
    override fun backPressHandled(): Boolean = true.also { vm.onBackClick() }

    override fun render(state: PreferencesState) {
        // States with no pages are ignored, so the loading view can be shown without wiping
        // existing pages.
        if (state.mPagesData.isNotEmpty()) {
            // Elvis binds tighter than ==, so a missing adapter counts as zero pages. The first
            // non-empty state replaces the adapter's whole list. Later states only repopulate page
            // views that are already created, so the pager keeps its views and position.
            if (pagerAdapter?.count ?: 0 == 0) {
                showData(state.mPagesData)
            } else {
                updatePagesData(state.mPagesData)
            }

            requireView().findViewById<MaterialButton>(R.id.btnContinue).isEnabled =
                state.isNextButtonEnabled()
            // Swiping is disabled, so this index from the state is the only thing that moves
            // between pages. The move is animated.
            requireView().findViewById<BlockableViewPager>(R.id.pager)
                .setCurrentItem(state.mCurrentPageIndex, true)
        }
    }

    private fun initPager() {

        requireView().findViewById<BlockableViewPager>(R.id.pager).isSwipeEnabled = false
        requireView().findViewById<BlockableViewPager>(R.id.pager).adapter = pagerAdapter
    }

    private fun initToolbar() {
        ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(getToolbarTitle(route.screenActionType))
            setBackButtonResourceId(R.drawable.ic_back_arrow)
            onClickNavigationListener = {
                vm.onBackClick()
            }
        }
            .let(::AppToolbar)
            .apply()
    }

    private fun initListeners() {
        // The pager's selection events go to the view model, which can keep mCurrentPageIndex in
        // line with the page shown.
        vm.subscribeToPageSelection(requireView().findViewById<BlockableViewPager>(R.id.pager).pageSelections())
        requireView().findViewById<MaterialButton>(R.id.btnContinue)
            .setSafeOnClickListener { vm.onNextClick() }
    }

    private fun showData(pages: List<PreferencePage>) {
        pagerAdapter?.updateAll(pages)
    }

    private fun updatePagesData(pages: List<PreferencePage>) {
        pagerAdapter?.updatePagesData(requireView().findViewById<BlockableViewPager>(R.id.pager), pages)

    }

    /**
     * The FIRST_SETUP action gets the setup title. Every other action type gets the edit title.
     */
    private fun getToolbarTitle(actionType: ScreenActionType) =
        getString(
            if (actionType == ScreenActionType.FIRST_SETUP) {
                R.string.preferences_title_setup
            } else {
                R.string.preferences_title_edit
            }
        )
}
