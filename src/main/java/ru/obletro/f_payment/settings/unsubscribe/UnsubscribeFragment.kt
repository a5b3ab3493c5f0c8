/*
 * Shows the unsubscribe screen for UnsubscribeVM. It builds its injector from the fragment
 * arguments, which hold the mode set by UnsubscribeRoute, and creates the view model before the
 * base class asks for it. It then wires insets, the toolbar and the cancel button. Each render
 * shows only the group for the current mode and fills the web text with the profile's expiration
 * date.
 */
package ru.obletro.f_payment.settings.unsubscribe

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import kotlinx.android.synthetic.main.fragment_unsubscribe.*

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.durationSecToDate
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.applyInsetsVertical
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.f_payment.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class UnsubscribeFragment: CoreRenderFragment<UnsubscribeState>() {

    private lateinit var vm: UnsubscribeVM

    override fun getLayoutId(): Int = R.layout.fragment_unsubscribe

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder =
        loader

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider(arguments ?: bundleOf(), this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        // vm is lateinit, so this must run before getViewModels or any listener reads it.
        vm = ViewModelProvider(this, vmFactory)[UnsubscribeVM::class.java]
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initInsets()
        initToolbar()
        initListeners()
    }

    override fun onDestroyView() {
        // Removes the listener set by initInsets before the base class tears the view down.
        v_root.clearInsetsListener()
        super.onDestroyView()
    }

    override fun render(state: UnsubscribeState) = with(state) {
        ll_web_group.visibility = if (mode is UnsubscribeMode.Web) View.VISIBLE else View.GONE
        ll_google_group.visibility = if (mode is UnsubscribeMode.Google) View.VISIBLE else View.GONE
        // Filled whatever the mode, from expirationDateSec formatted by durationSecToDate.
        tv_web_desc.text = getString(R.string.unsubscribe_web_desc, state.userInfo.subscriptionStateInfo.expirationDateSec.durationSecToDate())
    }

    private fun initInsets() {
        v_root.applyInsetsVertical()
    }

    private fun initListeners() {
        btn_cancel.setSafeOnClickListener {
            vm.onCancelSubscriptionClicked()
        }
    }

    private fun initToolbar() {
        // The holder is wrapped in a config, configured, and then wrapped in AppToolbar. The final
        // no-argument apply() is AppToolbar's own method, because Kotlin's scope apply needs a
        // block.
        ToolbarHolder.FragmentHolder(fragment = this)
            .let(::ToolbarConfig)
            .apply {
                title(R.string.unsubscribe_title)
                setBackButtonResourceId(R.drawable.ic_close)
                setOnClickNavigationListener { vm.onBackClick() }
            }
            .let(::AppToolbar)
            .apply()
    }

}
