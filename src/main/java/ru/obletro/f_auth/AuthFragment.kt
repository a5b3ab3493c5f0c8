/*
 * Shows a sign-in screen with Google, VK and privacy buttons, and forwards each tap and the
 * toolbar back tap to AuthVM. The injector is built from the fragment arguments, initVM then
 * fetches the VM, and activityCreated sets up insets, click listeners and the toolbar, in that
 * order. onShow installs the insets listener again and tracks the screen opening. onHide removes
 * that listener and unregisters the VM result listeners, so the two calls are paired across each
 * show and hide.
 */
package ru.obletro.f_auth

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.placeholder.LoadingView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets
import ru.obletro.toolbar_config.AppToolbar
import ru.obletro.toolbar_config.ToolbarConfig
import ru.obletro.toolbar_config.ToolbarHolder

class AuthFragment : CoreRenderFragment<AuthState>() {

    /**
     * Injected navigation route; its mode decides whether the toolbar shows a back arrow.
     */
    @Inject
    lateinit var route: AuthRoute

    /**
     * Assigned only in initVM, so getViewModels and the click listeners must not run before it.
     */
    private lateinit var vm: AuthVM

    override fun getLayoutId(): Int = R.layout.fragment_auth

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder {
        return requireView().findViewById<LoadingView>(R.id.loader)
    }

    override fun getViewModels(): Array<CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> =
        ComponentProvider.fragmentComponentProvider(
            arguments ?: Bundle.EMPTY,
            this::class
        )

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory).get(AuthVM::class.java)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initInsets()
        initListeners()
        initToolbar()
    }

    override fun onShow() {
        super.onShow()
        // Insets are installed again here because onHide clears the root listener.
        initInsets()
        vm.trackLoginScreenOpenEvent()
    }

    override fun onHide() {
        super.onHide()
        val view = requireView().findViewById<ConstraintLayout>(R.id.v_root)
        view.clearInsetsListener()
        vm.unregisterResultListeners()
    }

    override fun onDestroyView() {
        // Looked up before super.onDestroyView, while requireView still returns the view.
        val view = requireView().findViewById<ConstraintLayout>(R.id.v_root)
        view.clearInsetsListener()
        super.onDestroyView()
    }

    private fun initInsets() {
        // The padding listener is installed only when this fragment is last in the back stack;
        // otherwise the root keeps its current padding.
        if (isFragmentLastInBackStack()) {
            val view = requireView().findViewById<ConstraintLayout>(R.id.v_root)
            view.doOnApplyWindowInsets { v, insets ->
                val systemBarInsets = insets.systemWindowInsetTop
                val systemBarInsetsBottom = insets.systemWindowInsetBottom
                // The root takes the status bar height as top padding and the navigation bar
                // height as bottom padding, keeping its own side padding.
                v.setPadding(v.paddingLeft, systemBarInsets, v.paddingRight, systemBarInsetsBottom)
                // Top and bottom insets are consumed by the root padding
                insets.updateSystemWindowInsets(top = 0, bottom = 0)
            }
        }
    }

    private fun initListeners() = with(requireView()) {
        val viewGoogle = findViewById<MaterialButton>(R.id.btn_google)
        viewGoogle.setSafeOnClickListener {
            vm.onGoogleAuthClick()
        }
        val viewVk = findViewById<MaterialButton>(R.id.btn_vk)
        viewVk.setSafeOnClickListener {
            vm.onVkAuthClick()
        }
        val viewPrivacy = findViewById<TextView>(R.id.btn_privacy)
        viewPrivacy.setSafeOnClickListener {
            vm.onPrivacyClick()
        }
    }

    private fun initToolbar() {
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this@AuthFragment)).apply {
            title(R.string.navigation_profile)
            setBackButtonResourceId(
                if (route.mode is AuthMode.Window) {
                    R.drawable.ic_back_arrow
                } else {
                    0
                }
            )
            setOnClickNavigationListener {
                vm.onBackClick()
            }
        }
        // The config only describes the toolbar; this call applies it to the fragment.
        AppToolbar(config).apply()
    }

}
