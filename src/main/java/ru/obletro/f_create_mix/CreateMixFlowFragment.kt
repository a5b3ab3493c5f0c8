/*
 * Hosts the mix-creation wizard as a container fragment whose child screens are placed in
 * f_container. It gets its view model in initVM, then registers for reset-progress results,
 * restores saved flow state and opens the first screen only on a fresh start. Back presses go
 * first to the visible child screen and otherwise to the view model.
 */
package ru.obletro.f_create_mix

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.core_arch.activity.BackHandler
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector

class CreateMixFlowFragment : CoreRenderFragment<CreateMixFlowState>(), FragmentContainer {

    companion object {
        /**
         * Request key shared with the view model, which opens the reset dialog with it and reacts
         * only to results that carry it.
         */
        const val REQUEST_RESET_PROGRESS = "request_reset_progress"
    }

    /**
     * Set in initVM, so getViewModels and activityCreated must not run before it.
     */
    private lateinit var vm: CreateMixFlowVM

    override fun getLayoutId() = R.layout.fragment_create_mix_flow

    override fun getFragmentContainerId() = R.id.f_container

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun getViewModels(): Array<CreateMixFlowVM> = arrayOf(vm)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)[CreateMixFlowVM::class.java]
    }

    override fun createInjector(): BaseFragmentInjector<*, *> = ComponentProvider.fragmentComponentProvider(
        arguments ?: Bundle.EMPTY, this::class
    )

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        registerFragmentResult(REQUEST_RESET_PROGRESS)
        vm.restoreState(savedInstanceState)
        // The initial screen opens only when there is neither a recreation nor saved state, so a
        // second root is never pushed over a restored stack.
        if (!wasRecreated && savedInstanceState == null) {
            vm.openInitialFragment()
        }
    }

    override fun backPressHandled(): Boolean {
        // If no child is visible, find returns null, which fails the BackHandler check and sends
        // the press to the view model.
        val actualFragment = childFragmentManager.fragments
            .find { fragment -> fragment.isVisible }
        if (actualFragment !is BackHandler ||
                !actualFragment.backPressHandled()) vm.onBackClicked()
        // Returning true in every case means the press never goes past this fragment, even when
        // the view model leaves the flow.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveState(outState)
    }
}
