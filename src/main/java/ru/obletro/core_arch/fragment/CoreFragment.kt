/*
 * A base fragment that builds a CoreScreenInjectorProvider and a CoreFragmentDelegate on attach,
 * injects its own fields through the delegate, and then forwards lifecycle callbacks, activity
 * results, permission results and registered fragment results to that delegate. Subclasses supply
 * view models from getViewModels, and each one is bound in onCreate after the initVM hook. In
 * onViewCreated the order is fixed: the delegate sets up, then the activityCreated hook runs, and
 * the view-model callbacks run last. The fragment also keeps a destroyed-once flag in its
 * arguments and can tell whether it is the topmost fragment across nested fragment managers.
 */
package ru.obletro.core_arch.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.obletro.core_arch.activity.BackHandler
import ru.obletro.core_arch.activity.CoreActivity
import ru.obletro.core_arch.core.CoreScreenInjectorProvider
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.core.FragmentCompletelyDestroyingChecker
import ru.obletro.core_arch.state.BaseScreenState
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.ViewModelFactory
import ru.obletro.core_extensions.ui.UiHandler

abstract class CoreFragment : Fragment(), CoreFragmentInterface, CoreView, BackHandler {

    /**
     * Called in onCreate after initVM, so view models created there can be returned; every one is
     * given the delegate's shared view-model delegate.
     */
    abstract fun getViewModels(): Array<out CoreVM<*>>

    @Inject
    lateinit var uiHandler: UiHandler

    @Inject
    lateinit var vmFactory: ViewModelFactory

    /**
     * These injected fields are filled by injectorProvider.inject inside the delegate's init
     * during onAttach, so they cannot be read before attach.
     */
    @Inject
    lateinit var dependencies: CoreFragmentDependencies

    /**
     * This is null before onAttach and after a complete destruction, and every forwarder uses a
     * safe call, so callbacks at those times do nothing.
     */
    private var fragmentDelegate: CoreFragmentDelegate? = null

    override val fragment: Fragment
        get() = this

    /**
     * Assigned in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var injectorProvider: CoreScreenInjectorProvider
        private set

    override fun getScreenState(): BaseScreenState? = fragmentDelegate?.screenState

    fun isFragmentLastInBackStack(): Boolean = isLastFragment()


    /**
     * True only when the user-visible hint is set and the fragment is also resumed.
     */
    val isVisibleToUser: Boolean
        get() = userVisibleHint && isResumed

    /**
     * A hook that runs in onCreate before getViewModels is read.
     */
    open fun initVM(savedInstanceState: Bundle?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments serve as the bundle for both the destroyed-once flag and the delegate's saved
        // state, so they must exist before either is written.
        if (arguments == null) {
            arguments = Bundle()
        }
        // The provider receives a lambda that calls createInjector instead of a built injector, so
        // the provider decides when to call it.
        injectorProvider =
            CoreScreenInjectorProvider { this.createInjector() }
        fragmentDelegate = CoreFragmentDelegate(
            injectorProvider,
            FragmentCompletelyDestroyingChecker(this)
        )
        // Assigned before init, so getScreenState already answers while init injects.
        fragmentDelegate?.init(this, arguments)
        // This can only be set after init, because this fragment's injected dependencies are
        // filled inside init.
        fragmentDelegate?.dependencies = dependencies
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVM(savedInstanceState)
        fragmentDelegate?.bindViewModels(getViewModels())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Installs the navigator and publishes the fragment before the subclass hook, and
        // callOnCreate runs last so view models start after the subclass has set up.
        fragmentDelegate?.onCreate(this)
        fragmentDelegate?.onViewCreated()
        // This falls back to false when there is no screen state.
        activityCreated(savedInstanceState, getScreenState()?.isViewRecreated ?: false)
        fragmentDelegate?.onVMDelegateCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lambda runs only when the delegate reports complete destruction; otherwise the
        // delegate and its screen state stay with this instance.
        fragmentDelegate?.onDestroy {
            fragmentDelegate = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From this point isDestroyedOnce returns true, even when no saved-state bundle is passed.
        setDestroyedOnce()
        fragmentDelegate?.onDestroyView()
    }

    override fun onPause() {
        // The pause event is sent before super.onPause, and the navigator is removed after it.
        fragmentDelegate?.onBeforePause()
        super.onPause()
        fragmentDelegate?.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentDelegate?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state goes into arguments rather than outState, so the next onAttach reads it back
        // from the same arguments bundle.
        fragmentDelegate?.onSaveInstanceState(arguments)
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

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) hideEvent() else showEvent()
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {}

    /**
     * Listens on the child fragment manager for as long as this fragment's lifecycle allows, and
     * turns each result for the key into an OnFragmentResult event.
     */
    protected fun registerFragmentResult(key: String) {
        childFragmentManager.setFragmentResultListener(
            key,
            this,
            { requestKey, result ->
                fragmentDelegate?.onFragmentResult(requestKey, result)
            },
        )
    }

    /**
     * Nothing is registered when the host activity is not a CoreActivity.
     */
    protected fun registerFragmentParentResult(key: String) {
        (activity as? CoreActivity)?.registerFragmentResult(key)
    }

    open fun onHide() {}

    open fun onShow() {}

    /**
     * Example: on first creation the bundle is null and no flag is set, so the result is false;
     * after onDestroyView or any restore, it is true.
     */
    protected fun isDestroyedOnce(savedInstanceState: Bundle?): Boolean {
        return savedInstanceState != null
                || arguments?.getBoolean(ARG_FRAGMENT_DESTROYED_ONCE) ?: false
    }

    private fun showEvent() {
        // The guard skips the hook while the fragment is not added to an activity.
        if (isAdded) {
            onShow()
        }
    }

    private fun setDestroyedOnce() {
        arguments?.putBoolean(ARG_FRAGMENT_DESTROYED_ONCE, true)
    }

    private fun hideEvent() {
        if (isAdded) {
            onHide()
        }
    }

    /**
     * First compares this fragment with the top of the activity's manager, then walks up through
     * ancestors that are themselves last. Example: if the activity stack is [A, B] and B's
     * children are [C, D], D is not the activity top, but B is last and its top child is D, so the
     * result is true; for C it is false.
     */
    private fun Fragment.isLastFragment(): Boolean {
        val topFragment = activity?.supportFragmentManager
            ?.findLastFragment()
        if (this == topFragment) {
            return true
        }

        var parentFragment = parentFragment
        while (parentFragment != null && parentFragment.isLastFragment()) {
            val parentChildFragmentManager: FragmentManager = parentFragment.childFragmentManager
            if (this == parentChildFragmentManager.findLastFragment()) {
                return true
            }
            parentFragment = parentFragment.parentFragment
        }
        return false
    }

    // Walks the fragments from the top, skipping Glide's SupportRequestManagerFragment
    private fun FragmentManager.findLastFragment(): Fragment? {
        // The iterator starts past the end, so fragments are checked from the most recently added
        // one backwards.
        val iterator = fragments.listIterator(fragments.size)
        while (iterator.hasPrevious()) {
            val fragment = iterator.previous()
            if (fragment.javaClass.simpleName != "SupportRequestManagerFragment")
                return fragment
        }
        return null
    }

    /**
     * Uses vmFactory, so it works only after injection; the provider is scoped to this fragment,
     * so repeated calls for one class return the same instance.
     */
    inline fun <reified VM : ViewModel> getViewModel(): VM {
        val vmProvider = ViewModelProvider(this, vmFactory)
        return vmProvider.get(VM::class.java)
    }

    /**
     * Returning false by default means the back press is not consumed.
     */
    override fun backPressHandled(): Boolean {
        return false
    }

    companion object {
        private const val ARG_FRAGMENT_DESTROYED_ONCE = "arg_fragment_destroyed_once"
    }

}
