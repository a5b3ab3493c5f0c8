/*
 * Bottom sheet dialog base that forwards its lifecycle, activity result and permission callbacks
 * to a CoreFragmentDelegate. onCreate builds the injector provider and the delegate, injects
 * through the delegate and copies the injected dependencies into it. It then lets the subclass
 * create view models and binds them. Once onDestroy clears the delegate, every later forward is
 * skipped.
 */
package ru.obletro.core_arch.dialog

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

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

abstract class CoreBottomSheetDialog : BottomSheetDialogFragment(), CoreFragmentInterface,
    CoreView {

    @Inject
    lateinit var vmFactory: ViewModelFactory

    @Inject
    lateinit var dependencies: CoreFragmentDependencies

    private var injectorProvider: CoreScreenInjectorProvider? = null

    private var fragmentDelegate: CoreFragmentDelegate? = null

    override val fragment: Fragment
        get() = this

    override fun getScreenState(): BaseScreenState? = fragmentDelegate?.screenState

    abstract fun getViewModels(): Array<out CoreVM<*>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda defers createInjector, which runs only when no persistent scope exists for
        // the scope id, so a recreated dialog reuses its earlier injector.
        injectorProvider = CoreScreenInjectorProvider { createInjector() }
        fragmentDelegate = CoreFragmentDelegate(
            injectorProvider = injectorProvider!!,
            destroyerChecker = FragmentCompletelyDestroyingChecker(this)
        )
        // Assigned before init, so getScreenState already answers while init injects.
        fragmentDelegate?.init(this, savedInstanceState)
        // Reading the lateinit dependencies throws UninitializedPropertyAccessException unless
        // injection has set it, so this line must stay after init.
        fragmentDelegate?.dependencies = dependencies

        // если к этому моменту не проинжектились, то в рантайме 100% упадет!
        initVM(savedInstanceState)
        // getViewModels is read only after initVM, so it may hold view models obtained there with
        // getViewModel.
        fragmentDelegate?.bindViewModels(getViewModels())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentDelegate?.onCreate(this)
        fragmentDelegate?.onViewCreated()
        // wasRecreated is false whenever no screen state exists.
        activityCreated(savedInstanceState, getScreenState()?.isViewRecreated == true)
        fragmentDelegate?.onVMDelegateCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lambda clears the delegate field, after which the forwarding calls turn into no-ops
        // through the safe calls.
        fragmentDelegate?.onDestroy { fragmentDelegate = null }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fragments receive onDestroyView before onDestroy, so the delegate is still set here.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragmentDelegate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        fragmentDelegate?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    open fun initVM(savedInstanceState: Bundle?) = Unit

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) = Unit

    /**
     * Uses this dialog as the ViewModelStoreOwner, so each VM class yields the same instance while
     * the dialog's store lives. vmFactory must already be injected.
     */
    inline fun <reified VM : ViewModel> getViewModel(): VM =
        ViewModelProvider(this, vmFactory).get(VM::class.java)
}
