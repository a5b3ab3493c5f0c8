/*
 * Base dialog fragment that hands its lifecycle to a CoreFragmentDelegate. In onCreate it builds
 * an injector provider and the delegate, initialises the delegate, passes it the injected
 * dependencies, lets the subclass prepare view models in initVM, and then binds the models from
 * getViewModels. onActivityCreated runs the delegate's create and view-created steps, then the
 * subclass's activityCreated hook, then the view model delegate step. Every other callback calls
 * super first and then forwards to the delegate, if one is still held.
 */
package ru.obletro.core_arch.dialog

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.obletro.core_arch.core.CoreScreenInjectorProvider
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.core.FragmentCompletelyDestroyingChecker
import ru.obletro.core_arch.fragment.CoreFragmentDelegate
import ru.obletro.core_arch.fragment.CoreFragmentDependencies
import ru.obletro.core_arch.fragment.CoreFragmentInterface
import ru.obletro.core_arch.state.BaseScreenState
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.ViewModelFactory

abstract class CoreDialog :
    AppCompatDialogFragment(),
    CoreFragmentInterface,
    CoreView {

    @Inject
    lateinit var vmFactory: ViewModelFactory

    @Inject
    lateinit var dependencies: CoreFragmentDependencies

    private var injectorProvider: CoreScreenInjectorProvider? = null

    private var fragmentDelegate: CoreFragmentDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider gets a lambda that calls createInjector, not an injector built here.
        injectorProvider = CoreScreenInjectorProvider { createInjector() }
        // The `!!` cannot fail because the line above has just assigned the provider.
        fragmentDelegate =
            CoreFragmentDelegate(injectorProvider!!, FragmentCompletelyDestroyingChecker(this))
        fragmentDelegate?.init(this, savedInstanceState)
        // The lateinit dependencies are read only after init, so they must be injected by this
        // point or the read throws.
        fragmentDelegate?.dependencies = dependencies
        // initVM runs before binding, so a subclass can fetch models with getViewModel and return
        // them from getViewModels.
        initVM(savedInstanceState)
        fragmentDelegate?.bindViewModels(getViewModels())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentDelegate?.onCreate(this)
        fragmentDelegate?.onViewCreated()
        // wasRecreated is false when there is no delegate or no screen state.
        activityCreated(savedInstanceState, getScreenState()?.isViewRecreated ?: false)
        fragmentDelegate?.onVMDelegateCreate()
    }

    override val fragment: Fragment
        get() = this

    override fun getScreenState(): BaseScreenState? {
        return fragmentDelegate?.screenState
    }

    override fun onDestroy() {
        super.onDestroy()
        // The delegate decides when to run this lambda; once the reference is null, every later
        // forwarding call does nothing.
        fragmentDelegate?.onDestroy { fragmentDelegate = null }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentDelegate?.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        fragmentDelegate?.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentDelegate?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentDelegate?.onSaveInstanceState(outState)
    }

    /**
     * Empty default hook that subclasses override.
     */
    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragmentDelegate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        fragmentDelegate?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    abstract fun getViewModels(): Array<out CoreVM<*>>

    open fun initVM(savedInstanceState: Bundle?) {
    }

    /**
     * Because this dialog is the store owner, the same model class returns the same instance for
     * this dialog. vmFactory must already be injected.
     */
    inline fun <reified VM : ViewModel> getViewModel(): VM {
        return ViewModelProvider(this, vmFactory).get(VM::class.java)
    }
}
