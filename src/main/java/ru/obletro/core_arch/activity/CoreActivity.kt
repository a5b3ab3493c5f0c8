/*
 * Base activity that passes its lifecycle, result and permission callbacks to a
 * CoreActivityDelegate, which owns the screen state, navigator and event forwarding. onCreate
 * wraps createInjector in an injector provider, has the delegate inject this activity, then hands
 * the injected dependencies to the delegate before super.onCreate. Subclasses list their models in
 * viewModels and may create them in initVM. Callbacks call super before the delegate, except
 * onDestroy, which notifies the delegate first.
 */
package ru.obletro.core_arch.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.obletro.core_arch.core.ActivityCompletelyDestroyingChecker
import ru.obletro.core_arch.core.CoreScreenInjectorProvider
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.state.BaseScreenState
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.ViewModelFactory

abstract class CoreActivity : AppCompatActivity(), CoreView, CoreActivityInterface {

    @Inject
    lateinit var dependencies: CoreActivityDependencies

    @Inject
    lateinit var vmFactory: ViewModelFactory

    private var activityDelegate: CoreActivityDelegate? = null

    lateinit var injectorProvider: CoreScreenInjectorProvider
        private set

    override fun getScreenState(): BaseScreenState? {
        return activityDelegate?.screenState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // createInjector is passed as a lambda rather than called here.
        injectorProvider = CoreScreenInjectorProvider { createInjector() }
        activityDelegate = CoreActivityDelegate(
            injectorProvider,
            ActivityCompletelyDestroyingChecker(this)
        )
        // Assigned before init, so getScreenState already answers while init injects. init
        // performs injection, so it must run before the next line reads the injected field;
        // otherwise lateinit throws.
        activityDelegate?.init(this, savedInstanceState)
        activityDelegate?.dependencies = dependencies
        super.onCreate(savedInstanceState)
        activityDelegate?.onCreate(this)
        initVM(savedInstanceState)
        // initVM runs first, so viewModels can return the models created there.
        activityDelegate?.bindViewModels(viewModels, this)
    }

    override fun onPause() {
        super.onPause()
        activityDelegate?.onPause()
    }

    override fun onResume() {
        super.onResume()
        activityDelegate?.onResume()
    }

    override fun onDestroy() {
        activityDelegate?.onDestroy()
        super.onDestroy()
        // Cleared after super.onDestroy, so a callback arriving later skips the delegate through
        // the safe calls.
        activityDelegate = null
    }

    override fun onStop() {
        super.onStop()
        activityDelegate?.onStop()
    }

    override fun onStart() {
        super.onStart()
        activityDelegate?.onStart()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        activityDelegate?.onResumeFragments()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        activityDelegate?.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityDelegate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activityDelegate?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Results posted under key reach the delegate as fragment results; the listener is bound to
     * this activity's lifecycle.
     */
    fun registerFragmentResult(key: String) {
        supportFragmentManager.setFragmentResultListener(key, this) { requestKey, result ->
            activityDelegate?.onFragmentResult(requestKey, result)
        }
    }

    /**
     * Reads vmFactory, so it can be used only after injection in onCreate; earlier, lateinit
     * throws.
     */
    inline fun <reified VM : ViewModel> getViewModel(): VM {
        return ViewModelProvider(this, vmFactory)[VM::class.java]
    }

    /**
     * Read once in onCreate, after initVM; every listed model gets the same activity delegate.
     */
    abstract val viewModels: Array<out CoreVM<*>>

    open fun initVM(savedInstanceState: Bundle?) {}

}
