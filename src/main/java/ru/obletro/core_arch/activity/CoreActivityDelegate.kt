/*
 * Does the lifecycle work for CoreActivity: it takes or creates the ActivityScreenState through
 * the injector provider, keeps the navigator, and turns activity callbacks into events on the
 * activity ScreenEventsManager. init must run first, since it sets screenState and injects the
 * activity; dependencies must be assigned before onCreate or the callbacks that read it. The
 * navigator is set on the NavigatorHolder in onCreate and onResumeFragments and removed in
 * onPause. When the destroying checker reports a complete destroy, the event manager is shut down
 * and the injector reset.
 */
package ru.obletro.core_arch.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import ru.obletro.core_arch.core.ActivityCompletelyDestroyingChecker
import ru.obletro.core_arch.core.CoreScreenInjectorProvider
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.screen_events.events.OnRouterNavigatorCreated
import ru.obletro.core_arch.screen_events.events.activity.OnActivityPause
import ru.obletro.core_arch.screen_events.events.activity.OnActivityPermissionsResult
import ru.obletro.core_arch.screen_events.events.activity.OnActivityResult
import ru.obletro.core_arch.screen_events.events.activity.OnActivityResume
import ru.obletro.core_arch.screen_events.events.activity.OnActivityResumeFragments
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.state.ActivityScreenState
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMActivityDelegate
import ru.obletro.core_navigation.core.navigator.SupportAppNavigator

class CoreActivityDelegate(
    private val injectorProvider: CoreScreenInjectorProvider,
    private val destroyerChecker: ActivityCompletelyDestroyingChecker
) {

    /**
     * Set only by init; reading it earlier throws.
     */
    lateinit var screenState: ActivityScreenState
        private set

    /**
     * Assigned from outside after init; onCreate and most callbacks read it, so it must be set
     * before them.
     */
    lateinit var dependencies: CoreActivityDependencies

    /**
     * Stays null when onCreate gets something that is not a FragmentActivity.
     */
    private var appNavigator: SupportAppNavigator? = null

    /**
     * If the provider has no saved state, a new one is created for its scopeId and given back with
     * saveScreenState; otherwise the saved one is used.
     */
    fun init(context: Context, savedInstanceState: Bundle?) {
        injectorProvider.init(savedInstanceState)
        val savedState = injectorProvider.screenState
        screenState = if (savedState == null) {
            ActivityScreenState(injectorProvider.scopeId).also {
                injectorProvider.saveScreenState(it)
            }
        } else {
            // Throws ClassCastException if the provider holds a state of another type.
            savedState as ActivityScreenState
        }
        injectorProvider.inject(context as CoreView)
    }

    fun bindViewModels(viewModels: Array<out CoreVM<*>>, activity: Activity) {
        val delegate = CoreVMActivityDelegate(screenState, destroyerChecker)
        viewModels.forEach { vm ->
            vm.setDelegate(delegate)
            delegate.attach(activity as LifecycleOwner)
        }
        // OnRouterNavigatorCreated is sent only when onCreate built a navigator.
        appNavigator?.let {
            dependencies.activityScreenEventsManager.sendEvent(OnRouterNavigatorCreated(it))
        }
    }

    fun onCreate(coreActivity: CoreActivity) {
        createNavigator(coreActivity)
        dependencies.activityProvider.activity = coreActivity
        screenState.onCreate(coreActivity)
    }

    fun onPause() {
        dependencies.activityScreenEventsManager.sendEvent(OnActivityPause())
        // The holder has no navigator between here and the next onResumeFragments, which sets it
        // again.
        dependencies.navigatorHolder.removeNavigator()
        checkCompletelyDestroying()
    }

    fun onStart() {}

    fun onResume() {
        dependencies.activityScreenEventsManager.sendEvent(OnActivityResume())
    }

    fun onResumeFragments() {
        appNavigator?.let {
            dependencies.navigatorHolder.setNavigator(it)
            dependencies.activityScreenEventsManager.sendEvent(OnActivityResumeFragments(it))
        }
    }

    fun onStop() {}

    fun onDestroy() {
        // Cleared first, so the provider does not keep pointing at the destroyed activity.
        dependencies.activityProvider.activity = null
        screenState.onDestroy()
        checkCompletelyDestroying()
    }

    fun onSaveInstanceState(outState: Bundle) {
        injectorProvider.onSaveInstanceState(outState)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dependencies.activityScreenEventsManager.sendEvent(
            OnActivityResult(resultCode, requestCode, data)
        )
    }

    fun onFragmentResult(requestCode: String, data: Bundle) {
        dependencies.activityScreenEventsManager.sendEvent(OnFragmentResult(requestCode, data))
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        dependencies.activityScreenEventsManager.sendEvent(
            OnActivityPermissionsResult(requestCode, permissions, grantResults)
        )
    }

    /**
     * Runs from both onPause and onDestroy; the scope is torn down only when the checker reports a
     * complete destroy.
     */
    private fun checkCompletelyDestroying() {
        if (destroyerChecker.isCompletelyDestroying) {
            onCompletelyDestroying()
        }
    }

    private fun onCompletelyDestroying() {
        dependencies.activityScreenEventsManager.onDestroy()
        injectorProvider.resetInjector()
    }

    private fun createNavigator(context: Context) {
        if (context is FragmentActivity) {
            val containerId = getFragmentContainerId(context)
            appNavigator = SupportAppNavigator(context, containerId).apply {
                dependencies.navigatorHolder.setNavigator(this)
            }
        }
    }

    /**
     * For example, an activity that is not a FragmentContainer yields -1, and the navigator is
     * built with that id.
     */
    private fun getFragmentContainerId(context: Context): Int {
        return if (context is FragmentContainer) {
            context.getFragmentContainerId()
        } else {
            -1
        }
    }

}
