/*
 * Shows the current subscription and lets the user cancel it. render fills the type, expiry and
 * purchase-source texts from the state. The cancel button and the toolbar's back icon forward to
 * the view model. activityCreated sets up the vertical insets, the toolbar and the listeners, and
 * onDestroyView clears the root's inset listener before the superclass runs.
 */
package ru.obletro.f_payment.settings.subscription_settings

import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.durationSecToDate
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.applyInsetsVertical
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.domain.users.PlatformType
import ru.obletro.f_payment.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class SubscriptionSettingsFragment : CoreRenderFragment<SubscriptionSettingsState>() {

    override fun getLayoutId(): Int = R.layout.fragment_subscription_settings

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider.invoke(arguments ?: bundleOf(), this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(SubscriptionSettingsVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initInsets()
        initToolbar()
        initListeners()
    }

    override fun onDestroyView() {
        requireView().findViewById<ConstraintLayout>(R.id.v_root).clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * Each call overwrites all three texts, so the views always reflect the latest state.
     */
    override fun render(state: SubscriptionSettingsState) {
        requireView().findViewById<TextView>(R.id.tv_type).text =
            state.subscriptionData.typeText
        // expirationDateSec is in seconds; it is turned into a date string and placed into the
        // formatted validity text.
        requireView().findViewById<TextView>(R.id.tv_validity).text = getString(
            R.string.subscription_settings_valid_date,
            state.userInfo.subscriptionStateInfo.expirationDateSec.durationSecToDate()
        )
        requireView().findViewById<TextView>(R.id.tv_source).text = getString(
            when (state.userInfo.subscriptionStateInfo.platformType) {
                is PlatformType.Web -> R.string.subscription_settings_web
                is PlatformType.Google -> R.string.subscription_settings_google_play
            }
        )
    }

    private fun initInsets() {
        requireView().findViewById<ConstraintLayout>(R.id.v_root).apply {
            applyInsetsVertical()
        }
    }

    private fun initListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_cancel).setSafeOnClickListener {
            vm.onCancelSubscriptionClicked()
        }
    }

    /**
     * The config targets this fragment and sends navigation clicks to the view model; AppToolbar
     * then applies it.
     */
    private fun initToolbar() {
        ToolbarConfig(ToolbarHolder.FragmentHolder(this))
            .apply {
                title(R.string.subscription_settings_title)
                setBackButtonResourceId(R.drawable.ic_back_arrow)
                setOnClickNavigationListener { vm.onBackClick() }
            }
            .let {
                AppToolbar(it)
            }
            .apply()
    }

    /**
     * Assigned in initVM, and reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: SubscriptionSettingsVM
}
