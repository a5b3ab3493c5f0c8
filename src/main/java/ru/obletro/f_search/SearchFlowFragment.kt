/*
 * A container fragment that hosts the search flow's child screens. It creates its view model in
 * initVM and restores wizard state from the saved bundle. It opens the first screen only on a
 * fresh start. Back presses go first to the visible child and otherwise to the view model, and the
 * wizard state is written back to the bundle on save.
 */
package ru.obletro.f_search

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.core_arch.activity.BackHandler
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector

class SearchFlowFragment : CoreRenderFragment<SearchFlowState>(), FragmentContainer {

    override fun getLayoutId(): Int = R.layout.fragment_common_flow

    override fun getFragmentContainerId(): Int = R.id.f_container

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    private lateinit var vm: SearchFlowVM

    /**
     * Reads vm, so it must only be called after initVM has assigned it.
     */
    override fun getViewModels(): Array<SearchFlowVM> = arrayOf(vm)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)
                .get(SearchFlowVM::class.java)
    }

    override fun createInjector(): BaseFragmentInjector<*, *> =
            ComponentProvider.fragmentComponentProvider(arguments ?: Bundle.EMPTY, this::class)

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        vm.restoreState(savedInstanceState)
        // Restoring runs first. The initial screen opens only when the fragment is new and there
        // is no saved bundle, so a recreated flow keeps its existing stack.
        if (!wasRecreated && savedInstanceState == null) {
            vm.openInitialFragment()
        }
    }

    override fun backPressHandled(): Boolean {
        // The visible child gets the first chance to handle back; otherwise the flow goes back
        if ((childFragmentManager.fragments.find { it.isVisible } as? BackHandler)
            ?.backPressHandled() != true
        ) {
            vm.onBackClicked()
        }

        // Always reports the press as handled, so back never leaves this fragment without going
        // through the flow view model.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveState(outState)
    }
}
