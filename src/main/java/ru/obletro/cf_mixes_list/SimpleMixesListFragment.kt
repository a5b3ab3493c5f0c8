/*
 * Shows a plain list of mixes on top of the shared mixes-list fragment, which gets its layout,
 * recycler, loading placeholder and view model from here. The extra work is window insets: the
 * recycler's bottom padding follows the system window bottom inset. The listener is attached when
 * the recycler is set up or the fragment is shown, and removed when it is hidden or its view is
 * destroyed. It is only attached while the fragment is last in the back stack.
 */
package ru.obletro.cf_mixes_list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_simple_mixes_list.*

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.recycler.animator.FallDownItemAnimator
import ru.obletro.cf_mixes_list.base.fragment.BaseMixesListFragment
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets

class SimpleMixesListFragment : BaseMixesListFragment<SimpleMixesListState, SimpleMixesListVM>() {

    override val recyclerView: RecyclerView get() = recycler
    override fun getLayoutId(): Int = R.layout.fragment_simple_mixes_list
    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = loading

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(SimpleMixesListVM::class.java)
    }

    override fun createInjector(): FragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider(arguments ?: bundleOf(), this::class)

    override fun onDestroyView() {
        // Removes the inset listener so it does not outlive this view.
        recycler.clearInsetsListener()
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        initInsets()
    }

    override fun onHide() {
        super.onHide()
        recycler.clearInsetsListener()
    }

    override fun initRecycler() {
        super.initRecycler()
        recycler.itemAnimator = FallDownItemAnimator()
        initInsets()
    }

    private fun initInsets() {
        // A fragment that is not on top leaves the recycler's padding and insets untouched.
        if (isFragmentLastInBackStack()) {
            recycler.doOnApplyWindowInsets { view, insets ->
                view.updatePadding(bottom = insets.systemWindowInsetBottom)
                // Checked again inside the callback because the back stack can change after
                // attaching. For a bottom inset of 48px the padding becomes 48px, and while still
                // on top the returned insets have their top set to 0. Otherwise they are returned
                // unchanged.
                if (isFragmentLastInBackStack()) insets.updateSystemWindowInsets(top = 0) else insets
            }
        }
    }
}
