/*
 * Shows the mixer start screen, whose three buttons hand off to MixerVM, which sends an analytics
 * event and then opens the catalog flow, the preferences screen or a random mix. Once the activity
 * is created, the fragment registers the two request keys that MixerVM later passes to the catalog
 * and preferences routes, wires the buttons and sets the toolbar title. The screen-open event is
 * sent both on creation and from onShow.
 */
package ru.obletro.f_mixer

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class MixerFragment : CoreRenderFragment<MixerState>() {

    /**
     * Being lateinit, this must be set by initVM before getViewModels or activityCreated read it,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: MixerVM

    override fun getLayoutId(): Int = R.layout.fragment_mixer

    override fun createInjector(): FragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider.invoke(bundleOf(), this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(MixerVM::class.java)
    }

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // These keys are the same constants MixerVM puts into PreferencesRoute and
        // BrandsMixerFlowRoute, so a renamed key must change in both places.
        registerFragmentParentResult(REQUEST_SHOW_PREFERENCES)
        registerFragmentParentResult(REQUEST_SHOW_CATALOG)
        initListeners()
        initToolbar()
        vm.trackMixerScreenOpenEvent()
    }

    override fun onShow() {
        super.onShow()
        // Sends the same event as activityCreated, so it is sent again each time onShow runs, not
        // only on creation.
        vm.trackMixerScreenOpenEvent()
    }

    private fun initListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_catalog).setSafeOnClickListener {
            vm.onCreateMixFromCatalogClick()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_mix).setSafeOnClickListener {
            vm.onCreateMixClick()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_random_mix).setSafeOnClickListener {
            vm.onCreateRandomMix()
        }
    }

    private fun initToolbar() {
        AppToolbar(
            ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
                title(R.string.navigation_mixer)
            }
        ).apply()
    }
}
