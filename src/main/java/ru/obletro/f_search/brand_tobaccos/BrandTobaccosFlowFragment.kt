/*
 * Hosts a flow of child screens in the f_container view and leaves every navigation decision to
 * BrandTobaccosFlowVM. The vm field is set in initVM, so initVM has to run before getViewModels,
 * activityCreated, the back handler or onSaveInstanceState touch it. On a fresh start the fragment
 * asks the view model to open the first screen. When it is recreated, the flow's wizard state is
 * saved in onSaveInstanceState and read back in activityCreated instead.
 */
package ru.obletro.f_search.brand_tobaccos

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.core_arch.activity.BackHandler
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.f_search.R

class BrandTobaccosFlowFragment : CoreRenderFragment<BrandTobaccosFlowState>(),
    FragmentContainer {

    override fun getLayoutId(): Int = R.layout.fragment_common_flow

    override fun getFragmentContainerId() = R.id.f_container

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    /**
     * Reading this before initVM has run throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: BrandTobaccosFlowVM

    override fun getViewModels() = arrayOf(vm)

    override fun initVM(savedInstanceState: Bundle?) {
        // ViewModelProvider scoped to this fragment hands back the same instance across
        // configuration changes, so the wizard and its subscriptions survive rotation.
        vm = ViewModelProvider(this, vmFactory).get(BrandTobaccosFlowVM::class.java)
    }

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider(
            arguments ?: Bundle.EMPTY,
            this::class
        )

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // Runs even when savedInstanceState is null, so the wizard always receives the restore
        // call.
        vm.restoreState(savedInstanceState)

        // The initial screen opens only on a first start, so a restored flow is not reset to its
        // root.
        if (!wasRecreated && savedInstanceState == null) {
            vm.openInitialFragment()
        }
    }

    override fun backPressHandled(): Boolean {
        // Let the visible child handle back first, otherwise step the flow back
        childFragmentManager.fragments.firstOrNull { it.isVisible }
            ?.let { it as? BackHandler }
            ?.takeIf { it.backPressHandled() }
            ?: vm.onBackClicked()

        // The press is always consumed: either the child handled it or the view model turned it
        // into a Back event.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Runs after super so the wizard's steps are written into the same bundle the framework
        // saves.
        vm.saveState(outState)
    }
}
