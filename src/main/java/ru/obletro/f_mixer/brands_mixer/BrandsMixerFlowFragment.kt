/*
 * Hosts the brand catalog mixer flow and hands its lifecycle to BrandsMixerFlowVM. On creation,
 * the fragment registers the mixes result key and restores the wizard from saved state. It starts
 * the first screen only when nothing was restored. Back presses and state saving are also
 * forwarded to the view model.
 */
package ru.obletro.f_mixer.brands_mixer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.f_mixer.R

class BrandsMixerFlowFragment : CoreRenderFragment<BrandsMixerFlowState>(),
    FragmentContainer {

    private lateinit var vm: BrandsMixerFlowVM

    override fun getLayoutId(): Int = R.layout.fragment_brands_mixer_flow

    /**
     * Names the container view in this layout that this fragment declares for its child screens.
     */
    override fun getFragmentContainerId(): Int = R.id.f_container

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider.invoke(arguments ?: Bundle.EMPTY, this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(BrandsMixerFlowVM::class.java)
    }

    override fun getViewModels(): Array<BrandsMixerFlowVM> = arrayOf(vm)

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        registerFragmentParentResult(REQUEST_SHOW_MIXES)
        // Runs on every creation, before the initial-screen check, so a recreated flow gets its
        // wizard steps back instead of starting over.
        vm.restoreState(savedInstanceState)
        // Both conditions must hold, so the catalog is set as root only on a fresh start and a
        // restored flow keeps its screens.
        if (!wasRecreated && savedInstanceState == null) {
            vm.openInitialFragment()
        }
    }

    /**
     * Always reports the press as handled, so the base class takes no default back action, and the
     * view model decides between stepping back and exiting.
     */
    override fun backPressHandled(): Boolean = true.also { vm.onBackClicked() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveState(outState)
    }
}
