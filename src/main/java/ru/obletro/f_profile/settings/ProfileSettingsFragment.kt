/*
 * Settings screen with a toolbar and two tappable rows, rendering BaseState from
 * ProfileSettingsVM. Every tap and the back arrow are passed on to the view model, which does all
 * the navigation. vm is assigned in initVM and is then used by getViewModels and by the click
 * lambdas, so it must be set before any of them runs.
 */
package ru.obletro.f_profile.settings

import android.os.Bundle
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRippleDrawable
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.core_extensions.insents.applyInsetsVertical
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.f_profile.R
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class ProfileSettingsFragment : CoreRenderFragment<BaseState>() {

    /**
     * lateinit: reading it before initVM assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: ProfileSettingsVM

    override fun getLayoutId(): Int = R.layout.fragment_profile_settings

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    override fun getViewModels(): Array<out CoreVM<*>> = arrayOf(vm)

    /**
     * The fragment's arguments are passed to the component provider, or an empty bundle when there
     * are none, together with the fragment's class.
     */
    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider
            .invoke(arguments ?: bundleOf(), this::class)

    override fun initVM(savedInstanceState: Bundle?) {
        vm = getViewModel()
    }

    /**
     * Setup runs in this order: insets, toolbar, row backgrounds, then click listeners. The
     * toolbar and the listeners only capture lambdas that call vm later.
     */
    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initInsets()
        initToolbar()
        initViews()
        initListeners()
    }

    /**
     * Clears the insets listener that initInsets put on the root view before the base class tears
     * the view down.
     */
    override fun onDestroyView() {
        val rootView = requireView().findViewById<ConstraintLayout>(R.id.v_root)
        rootView.clearInsetsListener()
        super.onDestroyView()
    }

    private fun initInsets() {
        val rootView = requireView().findViewById<ConstraintLayout>(R.id.v_root)
        rootView.applyInsetsVertical()
    }

    private fun initListeners() {
        // Edit-profile row: each tap goes to vm.onEditProfileClicked.
        requireView().findViewById<LinearLayout>(R.id.ll_edit_profile).setSafeOnClickListener {
            vm.onEditProfileClicked()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_subscription_settings).setSafeOnClickListener {
            vm.onSubscriptionSettingsClicked()
        }
    }

    private fun initToolbar() {
        ToolbarConfig(
            ToolbarHolder.FragmentHolder(this)
        ).apply {
            title(R.string.profile_settings_title)
            setBackButtonResourceId(R.drawable.ic_back_arrow)
            // The back arrow leaves the screen through vm.onBackClick instead of the fragment
            // closing itself.
            setOnClickNavigationListener { vm.onBackClick() }
        }.let(::AppToolbar).apply()
    }

    /**
     * Both rows get a ripple background made from the same white_30 colour.
     */
    private fun initViews() {
        requireView().findViewById<LinearLayout>(R.id.ll_edit_profile).background =
            createRippleDrawable(color(requireContext(), R.color.white_30))

        requireView().findViewById<LinearLayout>(R.id.ll_subscription_settings).background =
            createRippleDrawable(color(requireContext(), R.color.white_30))
    }
}
