/*
 * Hosts the main screen's bottom navigation and a child fragment container. Creation registers
 * result keys and sets up the bar. It asks the view model for the first child only on a fresh
 * start, then installs inset handling. render copies the mixer badge text and any forced tab from
 * state onto the bar, and tab taps go back to the view model. The insets listener is installed on
 * creation and on show, and removed on hide and when the view is destroyed.
 */
package ru.obletro.f_main

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter

import ru.obletro.R
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.navigation.router.MainTabRouter
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.core_arch.activity.BackHandler
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.fragment.CoreRenderFragment
import ru.obletro.core_arch.injector.fragment.BaseFragmentInjector
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.insents.updateSystemWindowInsets

class MainFragment : CoreRenderFragment<MainFragmentState>(), FragmentContainer {

    /*
    * Private
    * */

    private lateinit var vm: MainFragmentVM

    /*
    * Abstract funs realization
    * */

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun getFragmentContainerId(): Int = R.id.container

    override fun getLoaderPlaceholder(): CoreLoadingPlaceholder = StubLoader()

    /*
    * Overridden funs
    * */

    override fun getViewModels(): Array<out CoreVM<*>> = arrayOf(vm)

    override fun createInjector(): BaseFragmentInjector<*, *> {
        // An empty bundle stands in when no arguments were set, so the provider always receives a
        // Bundle.
        return ComponentProvider.fragmentComponentProvider(arguments ?: Bundle.EMPTY, this::class)
    }

    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)[MainFragmentVM::class.java]
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        initListeners()
        initBottomNavigation()
        // Runs only when the fragment is neither recreated nor restored, so child fragments
        // restored from saved state are not replaced by a new initial one.
        if (!wasRecreated && savedInstanceState == null) {
            vm.openInitialFragment()
        }
        initInsets()
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, while the view can still be looked
        // up; onHide does the same, and onShow installs it again.
        val container = requireView().findViewById<ConstraintLayout>(R.id.v_root)
        container.clearInsetsListener()
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        initInsets()
    }

    override fun onHide() {
        super.onHide()
        val container = requireView().findViewById<ConstraintLayout>(R.id.v_root)
        container.clearInsetsListener()
    }

    override fun backPressHandled(): Boolean {
        val child = childFragmentManager.findFragmentById(getFragmentContainerId())
        // The visible child gets the back press first; only if it does not consume it does the
        // base handling run.
        if (child is BackHandler && child.backPressHandled()) {
            return true
        }

        return super.backPressHandled()
    }

    override fun render(state: MainFragmentState) {
        requireView().findViewById<AHBottomNavigation>(R.id.v_navigation).apply {
            setNotification(state.tobaccosInMixerCountText, MainTabRouter.Tab.MIXER.position)
            // A null forcedCurrentTab leaves the selected tab untouched.
            state.forcedCurrentTab?.position?.let { setCurrentItem(it) }
        }
    }

    /*
    * Private
    * */

    private fun initInsets() {
        val container = requireView().findViewById<ConstraintLayout>(R.id.v_root)
        container.doOnApplyWindowInsets { view, insets ->
            val statusBarHeight = insets.systemWindowInsetTop
            val navigationBarHeight = insets.systemWindowInsetBottom
            view.setPadding(
                view.paddingLeft,
                statusBarHeight,
                view.paddingRight,
                navigationBarHeight
            )
            // When this fragment is last in the back stack, the returned insets have top and
            // bottom set to 0, since this container has already padded for them; otherwise they
            // pass on unchanged.
            val updateInsets = if (isFragmentLastInBackStack()) {
                insets.updateSystemWindowInsets(top = 0, bottom = 0)
            } else {
                insets
            }

            updateInsets
        }
    }

    private fun initBottomNavigation() {
        val bottomNavigationAdapter = AHBottomNavigationAdapter(
            requireActivity(),
            R.menu.menu_bottom_navigation
        )

        requireView().findViewById<AHBottomNavigation>(R.id.v_navigation).apply {
            bottomNavigationAdapter.setupWithBottomNavigation(this)
            accentColor = color(context, R.color.spring_green)
            defaultBackgroundColor = color(context, R.color.alto)
            titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
            setNotificationBackgroundColor(color(context, R.color.french_rose))
            // The position and the library's reselect flag are passed to the view model unchanged.
            setOnTabSelectedListener { position, wasSelected ->
                vm.onNavigationTabSelected(position, wasSelected)
            }
        }
    }

    private fun initListeners() {
        // These keys are registered on each creation, including recreation, before any initial
        // child is opened.
        registerFragmentResult("request_update")
        registerFragmentResult("request_pro_version_announce")
        registerFragmentResult("request_mixer_survey")
        registerFragmentResult("request_search_announce")
        registerFragmentResult("request_subscribes_cancellation")
    }
}
