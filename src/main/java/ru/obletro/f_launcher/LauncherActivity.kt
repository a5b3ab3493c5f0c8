/*
 * Hosts the fragment container and hands every screen choice to LauncherVM. onCreate styles the
 * window before super, then closes at once when a launcher tap lands on a task that already has a
 * root. After creation the auth request key is registered and the view model opens the first
 * screen. Back presses go to the current fragment first.
 */
package ru.obletro.f_launcher

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.placeholder.StubLoader
import ru.obletro.core_arch.activity.BackHandler
import ru.obletro.core_arch.activity.CoreRenderActivity
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.core.FragmentContainer
import ru.obletro.core_arch.injector.activity.ActivityInjector
import ru.obletro.core_extensions.other.isMainLauncherIntent

/**
 * Launcher activity - entry point for the application
 */
class LauncherActivity : CoreRenderActivity<LauncherState>(), FragmentContainer {
    
    /*
    * Private
    * */
    
    private lateinit var vm: LauncherVM
    
    /*
    * Abstract funs realization
    * */
    
    override val layoutId: Int
        get() = R.layout.activity_launcher
    
    override fun getFragmentContainerId(): Int = R.id.container
    
    override val loaderPlaceholder: CoreLoadingPlaceholder
        get() = StubLoader()
    
    /*
    * Overridden funs
    * */
    
    override val viewModels: Array<LauncherVM>
        get() = arrayOf(vm)
    
    override fun createInjector(): ActivityInjector<*, *> {
        return ComponentProvider.activityComponentProvider(intent, this::class)
    }
    
    /**
     * viewModels returns the lateinit vm, so it must not be read before this has run.
     */
    override fun initVM(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, vmFactory)[LauncherVM::class.java]
    }
    
    /**
     * setTheme and the window flags must be in place before any view is inflated, which is why all
     * of this precedes super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set app theme
        setTheme(R.style.AppTheme)
        
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26, so it is only added on top of
        // the layout flags there.
        if (Build.VERSION.SDK_INT >= 26) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        
        // Set status and navigation bar colors
        window.apply {
            statusBarColor = ContextCompat.getColor(this@LauncherActivity, R.color.black_25)
            navigationBarColor = ContextCompat.getColor(this@LauncherActivity, R.color.black_25)
        }
        
        super.onCreate(savedInstanceState)
        
        // Handle MAIN+LAUNCHER intent if we're not task root
        if (!isTaskRoot) {
            val intent = intent
            // A MAIN+LAUNCHER intent on an activity that is not its task's root means the task
            // already exists, so this instance finishes instead of stacking a second launcher.
            if (isMainLauncherIntent(intent)) {
                finish()
                return
            }
        }
    }
    
    /**
     * This is the key LauncherVM.handleResult answers by opening auth; a null savedInstanceState
     * tells the view model this is a fresh start.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        // Register fragment results
        registerFragmentResult(LAUNCHER_AUTH_REQUIRED_REQUEST_KEY)
        
        // Open initial screen
        vm.openInitialScreen(savedInstanceState, intent)
    }
    
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(getFragmentContainerId())
        if (fragment == null) {
            super.onBackPressed()
            return
        }
        
        // A BackHandler returning true has consumed the press; only an unconsumed BackHandler, or
        // no fragment at all, reaches the default handling.
        if (fragment is BackHandler && !fragment.backPressHandled()) {
            super.onBackPressed()
        }
    }
    
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        vm.onNewIntent(intent)
    }
}
