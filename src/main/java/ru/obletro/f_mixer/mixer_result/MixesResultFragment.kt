/*
 * Shows the mixer results as a list built on the shared mixes-list fragment, with the view model
 * owning loading, state and navigation. render passes each state to the base list, then switches
 * between the empty-result block and the list with its reset bar. A window-insets listener on the
 * root is attached on creation and on every onShow, but only while isFragmentLastInBackStack() is
 * true, and is cleared again in onHide and onDestroyView. The toolbar back arrow and both buttons
 * only forward to view model actions.
 */
package ru.obletro.f_mixer.mixer_result

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.LoadingView
import ru.obletro.base_ui.recycler.animator.FallDownItemAnimator
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.cf_mixes_list.base.fragment.BaseMixesListFragment
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.f_mixer.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class MixesResultFragment : BaseMixesListFragment<MixesResultState, MixesResultVM>() {

    /**
     * Looked up on every access, so it must not be read before the view exists or after it is
     * destroyed.
     */
    override val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recycler)

    override fun getLayoutId(): Int = R.layout.fragment_mixes_result

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder {
        return requireView().findViewById<LoadingView>(R.id.loading)
    }

    override fun getViewModels(): Array<CoreVM<*>> {
        return arrayOf<CoreVM<*>>(vm)
    }

    override fun initVM(savedInstanceState: Bundle?) {
        // The provider is scoped to this fragment, so repeated calls on the same fragment store
        // get the same view model instance back instead of a new one.
        vm = ViewModelProvider(this, vmFactory).get(MixesResultVM::class.java)
    }

    override fun createInjector(): FragmentInjector<*, *> {
        // A missing arguments bundle is replaced by an empty one, so the component provider always
        // receives a non-null bundle together with this fragment's class.
        return ComponentProvider.fragmentComponentProvider
            .invoke(arguments ?: bundleOf(), this::class)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // The base setup runs first; toolbar, button listeners and insets are set up only after
        // it.
        super.activityCreated(savedInstanceState, wasRecreated)
        initToolbar()
        initListeners()
        initInsets()
    }

    override fun onHide() {
        super.onHide()
        // The listener is dropped while hidden, and onShow installs it again.
        requireView().findViewById<CoordinatorLayout>(R.id.v_root).clearInsetsListener()
    }

    override fun onShow() {
        super.onShow()
        initInsets()
    }

    override fun onDestroyView() {
        // The listener is cleared before super.onDestroyView(), while requireView() still returns
        // the view.
        requireView().findViewById<CoordinatorLayout>(R.id.v_root).clearInsetsListener()
        super.onDestroyView()
    }

    override fun render(state: MixesResultState) {
        super.render(state)
        renderEmptyState(state.isEmptyData)
    }

    private fun renderEmptyState(isEmptyData: Boolean) {
        // When isEmptyData is true, only the empty-result block is visible; when false, the list
        // and the reset bar are visible and the empty block is hidden.
        requireView().findViewById<LinearLayout>(R.id.ll_empty_result).isVisible = isEmptyData
        requireView().findViewById<RecyclerView>(R.id.recycler).isVisible = !isEmptyData
        requireView().findViewById<FrameLayout>(R.id.v_reset).isVisible = !isEmptyData
    }

    private fun initInsets() {
        // Insets are handled only when this fragment is last in the back stack; otherwise no
        // listener is installed.
        if (isFragmentLastInBackStack()) {
            requireView().findViewById<CoordinatorLayout>(R.id.v_root).doOnApplyWindowInsets { _, insets ->
                requireView().findViewById<FrameLayout>(R.id.v_reset).apply {
                    // The bottom system inset pads both the reset bar and the list, so neither
                    // sits under the navigation bar; the top inset pads the root below the status
                    // bar.
                    updatePadding(bottom = insets.systemWindowInsetBottom)
                }
                requireView().findViewById<RecyclerView>(R.id.recycler).apply {
                    updatePadding(bottom = insets.systemWindowInsetBottom)
                }
                requireView().findViewById<CoordinatorLayout>(R.id.v_root).apply {
                    updatePadding(top = insets.systemWindowInsetTop)
                }

                // This call is the lambda's last expression, so the insets it yields, with top and
                // bottom given as zero, are the lambda's result.
                insets.updateSystemWindowInsets(top = 0, bottom = 0)
            }
        }
    }

    private fun initToolbar() {
        AppToolbar(
            ToolbarConfig(holder = ToolbarHolder.FragmentHolder(this@MixesResultFragment)).apply {
                title(getString(R.string.mixer_result))
                setBackButtonResourceId(R.drawable.ic_back_arrow)
                setOnClickNavigationListener {
                    // Back leaves the screen through the view model's global router instead of
                    // popping this fragment directly.
                    vm.onBackClick()
                }
            }
        ).apply()
    }

    override fun initRecycler() {
        super.initRecycler()
        // The base recycler setup runs first; the falling-item animator is then set on the same
        // list.
        requireView().findViewById<RecyclerView>(R.id.recycler).itemAnimator = FallDownItemAnimator()
    }

    private fun initListeners() {
        // The reset button and the try-again button both run the same action: clear the mixer
        // subject and leave the screen.
        requireView().findViewById<MaterialButton>(R.id.btn_reset).setSafeOnClickListener {
            vm.onTryAgainClick()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_try_again).setSafeOnClickListener {
            vm.onTryAgainClick()
        }
    }
}
