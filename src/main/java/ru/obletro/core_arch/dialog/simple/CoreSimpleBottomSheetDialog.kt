/*
 * Base bottom-sheet dialog that hands showing and parent bookkeeping to a SimpleDialogDelegate. A
 * plain Activity or Fragment parent is first narrowed to its screen state. The state overload then
 * passes that state to the delegate, which picks the fragment manager and records the parent
 * scope. Lifecycle callbacks forward the bundle after the superclass call, so the parent link
 * survives recreation.
 */
package ru.obletro.core_arch.dialog.simple

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.obletro.core_arch.activity.CoreActivity
import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.state.ActivityScreenState
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_navigation.core.SimpleDialogStarter

abstract class CoreSimpleBottomSheetDialog : BottomSheetDialogFragment(),
    SimpleDialogInterface,
    SimpleDialogStarter {

    /**
     * Built with this dialog as both the DialogFragment that is shown and the source of the tag
     * name.
     */
    private val delegate = SimpleDialogDelegate(this)

    /**
     * If the activity is not a CoreActivity, or its state is not an ActivityScreenState, the
     * return inside the argument exits and nothing is shown.
     */
    override fun <A : Activity> show(parent: A) {
        show(
            (parent as? CoreActivity)?.getScreenState() as? ActivityScreenState
                ?: return
        )
    }

    override fun <A : ActivityScreenState> show(parent: A) = delegate.show(parent)

    /**
     * Same narrowing as for activities: a non-CoreFragment parent, or a non-FragmentScreenState
     * state, ends the call silently.
     */
    override fun <F : Fragment> show(parent: F) {
        show(
            (parent as? CoreFragment)?.getScreenState() as? FragmentScreenState
                ?: return
        )
    }

    override fun <F : FragmentScreenState> show(parent: F) = delegate.show(parent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the parent scope id and type, so the parent getters keep resolving after the
        // dialog is recreated.
        delegate.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegate.onSaveInstanceState(outState)
    }

    fun <T> getParentScreenComponent(parentClass: Class<T>) = delegate.getParentScreenComponent(parentClass)

    fun getParentViewModels(): Array<out CoreVM<*>> = delegate.getParentViewModels()
}
