/*
 * Hosts the edit-mix flow. It supplies the layout, the container for child screens and a stub
 * loader, and builds its injector from the fragment arguments. It also obtains EditMixFlowVM and
 * hands it the saved-state bundle in both directions. On creation it restores the view model
 * first, then asks it to open the first screen only on a fresh start.
 */
package ru.obletro.f_create_mix.edit_mix

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.f_create_mix.R

class EditMixFlowFragment : CoreRenderFragment<EditMixFlowState>(), FragmentContainer {

    private lateinit var vm: EditMixFlowVM

    override fun getLayoutId(): Int = R.layout.fragment_edit_mix_flow

    override fun getFragmentContainerId(): Int = R.id.f_edit_container

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun getViewModels(): Array<EditMixFlowVM> = arrayOf(vm)

    override fun initVM(savedInstanceState: Bundle?) {
        // vm is lateinit, so getViewModels throws if it runs before this assignment.
        vm = ViewModelProvider(this, vmFactory).get(EditMixFlowVM::class.java)
    }

    override fun createInjector(): BaseFragmentInjector<*, *> {
        // With no arguments, Bundle.EMPTY is passed instead of null.
        return ComponentProvider.fragmentComponentProvider(
            arguments ?: Bundle.EMPTY,
            this::class
        )
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        vm.restoreState(savedInstanceState)

        // Both checks keep a recreated or restored flow from pushing its initial screen a second
        // time on top of the restored stack.
        if (!wasRecreated && savedInstanceState == null) {
            vm.openInitialFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        vm.saveState(outState)
    }
}
