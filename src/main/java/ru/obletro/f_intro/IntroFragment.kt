/*
 * Onboarding screen that pages through intro slides and forwards user input to IntroVM, which owns
 * all state. Button clicks and pager swipes go to the view model, and each resulting IntroState
 * comes back through render. render updates the pager, page indicator and buttons. The adapter
 * starts empty and is filled from the state on the first render, so the page content comes from
 * IntroState. The insets listener is attached when the activity is created and removed again when
 * the view is destroyed.
 */
package ru.obletro.f_intro

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.viewpager.pageSelections
import kotlinx.android.synthetic.main.fragment_intro.*
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_extensions.insents.applyInsetsVertical
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.setInvisible
import ru.obletro.f_intro.data.IntroPageData

class IntroFragment : CoreRenderFragment<IntroState>() {

    private lateinit var mAdapter: IntroPagerAdapter
    private lateinit var vm: IntroVM

    override fun getLayoutId() = R.layout.fragment_intro

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun getViewModels() = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> {
        // When the fragment has no arguments, an empty bundle is passed so the component provider
        // always receives a non-null bundle.
        return ComponentProvider.fragmentComponentProvider(
            arguments ?: Bundle.EMPTY,
            this::class
        )
    }

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(IntroVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // The pager adapter is created before the listeners and before any render, because render
        // reads the lateinit mAdapter and would throw if it were not initialised.
        initPager()
        initListeners()
        v_root.applyInsetsVertical()
    }

    override fun onDestroyView() {
        v_root.clearInsetsListener()
        super.onDestroyView()
    }

    override fun render(state: IntroState) {
        // The adapter is filled only once, while it is still empty. For example, the first state
        // fills all three pages, and later renders change only the selected index.
        if (mAdapter.count == 0) {
            showData(state.mPagesData)
        }
        // With three pages, index 2 shows the start label and indices 0 and 1 show next.
        btnNext.text = getString(if (state.isLastPage()) R.string.intro_start else R.string.intro_next)
        // Setting the item makes the pager report a selection. IntroVM filters out an index that
        // equals the current one, so this call does not trigger a second render.
        pager.setCurrentItem(state.mCurrentPageIndex, true)
        vIndicator.setSelection(state.mCurrentPageIndex)
        renderSkipButton(state.isLastPage())
    }

    /**
     * The flag is true on the last page, where the skip button is passed to setInvisible and also
     * disabled so it cannot be clicked.
     */
    private fun renderSkipButton(isEnabled: Boolean) {
        btnSkip.setInvisible(isEnabled)
        btnSkip.isEnabled = !isEnabled
    }

    private fun initListeners() {
        btnNext.setSafeOnClickListener { vm.onNextClick() }
        btnSkip.setSafeOnClickListener { vm.onSkipClick() }
        // The pager's selection stream goes to the view model, which updates the state index when
        // the user swipes.
        vm.subscribeToPageSelection(pager.pageSelections())
    }

    private fun initPager() {
        mAdapter = IntroPagerAdapter(requireContext(), arrayListOf())
        pager.adapter = mAdapter
    }

    private fun showData(list: List<IntroPageData>) {
        mAdapter.updateAll(list)
        vIndicator.count = list.size
    }
}
