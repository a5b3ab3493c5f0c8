/*
 * Wires one fragment screen together: init restores or creates a FragmentScreenState through the
 * injector provider and injects the view. onCreate publishes the fragment to fragmentProvider and
 * installs a BaseFragmentNavigator, which is removed on pause and set again on resume. Pause,
 * activity results, permission results and fragment results become events on
 * fragmentScreenEventsManager. The caller must call init, then assign dependencies, before any
 * other call, because dependencies is lateinit.
 */
package ru.obletro.core_arch.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.core_arch.core.CoreScreenInjectorProvider
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.core.FragmentCompletelyDestroyingChecker
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentActivityResult
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentPause
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentPermissionsResult
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMFragmentDelegate
import ru.obletro.core_navigation.core.navigator.BaseFragmentNavigator

class CoreFragmentDelegate(
    private val injectorProvider: CoreScreenInjectorProvider,
    private val destroyerChecker: FragmentCompletelyDestroyingChecker,
) {

    /**
     * One instance is shared by every bound view model and told about view creation.
     */
    private val vmDelegate = CoreVMFragmentDelegate()
    /**
     * Stays null until onCreate, so onResume installs nothing before then.
     */
    private var appNavigator: BaseFragmentNavigator? = null

    /**
     * Set by the owner after init; methods that send events or touch the navigator throw
     * UninitializedPropertyAccessException if this is missing.
     */
    lateinit var dependencies: CoreFragmentDependencies
    lateinit var screenState: FragmentScreenState
        private set

    fun bindViewModels(viewModels: Array<out CoreVM<*>>) {
        viewModels.forEach {
            it.setDelegate(vmDelegate)
        }
    }

    fun init(coreView: CoreView, savedInstanceState: Bundle?) {
        injectorProvider.init(savedInstanceState)
        // A restored state is reused if the provider holds one; otherwise a new state is created
        // and stored.
        screenState = (injectorProvider.screenState as FragmentScreenState?) ?: createScreenState()
        // This is null when the view is not a CoreFragmentInterface.
        this.screenState.fragment = coreView as? CoreFragmentInterface
        // Injection comes last, so screenState is already set while it runs.
        injectorProvider.inject(coreView)
    }

    fun onCreate(coreFragment: CoreFragmentInterface) {
        dependencies.fragmentProvider.fragment = coreFragment.fragment
        createNavigator(coreFragment.fragment)
        screenState.onCreate(coreFragment)
    }

    fun onViewCreated() {
        screenState.onCreate()
        // The recreation flag is passed on so view models can tell a fresh view from a recreated
        // one.
        vmDelegate.onCreate(screenState.isViewRecreated)
    }

    fun onBeforePause() {
        dependencies.fragmentScreenEventsManager.sendEvent(OnFragmentPause)
    }

    fun onPause() {
        dependencies.navigatorHolder.removeNavigator()
    }

    fun onResume() {
        appNavigator?.let {
            dependencies.navigatorHolder.setNavigator(it)
        }
    }

    fun onDestroyView() {
        screenState.onDestroyView()
    }

    fun onDestroy(onCompletelyDestroyed: () -> Unit) {
        // The fragment reference is cleared on every destroy, whether or not the destruction is
        // complete.
        dependencies.fragmentProvider.fragment = null
        screenState.onDestroy()
        // The callback runs only after the teardown in onCompletelyDestroying has finished.
        if (checkCompletelyDestroying()) {
            onCompletelyDestroyed.invoke()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dependencies.fragmentScreenEventsManager.sendEvent(
            OnFragmentActivityResult(resultCode, requestCode, data)
        )
    }

    fun onFragmentResult(requestCode: String, data: Bundle) {
        dependencies.fragmentScreenEventsManager.sendEvent(
            OnFragmentResult(requestCode, data)
        )
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        dependencies.fragmentScreenEventsManager.sendEvent(
            OnFragmentPermissionsResult(requestCode, permissions, grantResults)
        )
    }

    fun onSaveInstanceState(outState: Bundle?) {
        // Here the owner passes the fragment's arguments, which it also reads back in init.
        injectorProvider.onSaveInstanceState(outState)
    }

    fun onVMDelegateCreate() {
        vmDelegate.callOnCreate()
    }

    private fun createNavigator(fragment: Fragment) {
        // The container id is 0 when the fragment does not implement FragmentContainer.
        val containerId = (fragment as? FragmentContainer)?.getFragmentContainerId() ?: 0
        appNavigator = BaseFragmentNavigator(fragment, containerId)
        // The non-null assertion cannot fail, because the navigator was assigned on the line
        // before.
        dependencies.navigatorHolder.setNavigator(appNavigator!!)
    }

    private fun createScreenState(): FragmentScreenState {
        // Storing the new state in the provider lets the next init with this provider find and
        // reuse it.
        return FragmentScreenState(injectorProvider.scopeId).also {
            injectorProvider.saveScreenState(it)
        }
    }

    private fun checkCompletelyDestroying(): Boolean {
        // Tears down and reports true in a single step, so the caller only decides whether to run
        // its callback.
        return if (destroyerChecker.isCompletelyDestroying) {
            onCompletelyDestroying()
            true
        } else false
    }

    private fun onCompletelyDestroying() {
        dependencies.fragmentScreenEventsManager.onDestroy()
        dependencies.fragmentProvider.fragment = null
        // The injector is reset only after the events manager is shut down and the fragment
        // reference is cleared.
        injectorProvider.resetInjector()
    }

}
