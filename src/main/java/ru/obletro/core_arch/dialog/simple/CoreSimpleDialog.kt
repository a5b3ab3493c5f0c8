/*
 * Base AppCompat dialog that follows the same flow as the bottom-sheet variant. Activity or
 * Fragment parents are narrowed to screen states. Showing is delegated to a SimpleDialogDelegate
 * that remembers the parent scope and type. The saved-state bundle carries that link across
 * recreation. The parent getters read the component and view models through it.
 */
package ru.obletro.core_arch.dialog.simple

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment

import ru.obletro.core_arch.activity.CoreActivity
import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.state.ActivityScreenState
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_navigation.core.SimpleDialogStarter

/**
 * Core для диалогов
 */
abstract class CoreSimpleDialog : AppCompatDialogFragment(), SimpleDialogInterface, SimpleDialogStarter {

    /**
     * One delegate per dialog instance; it owns the parent link and is the only place it is
     * stored.
     */
    private val delegate = SimpleDialogDelegate(this)

    /**
     * Returns without showing when the activity is not a CoreActivity or lacks an
     * ActivityScreenState.
     */
    override fun <A : Activity> show(parent: A) {
        show(
            (parent as? CoreActivity)?.getScreenState() as? ActivityScreenState
                ?: return
        )
    }

    override fun <A : ActivityScreenState> show(parent: A) = delegate.show(parent)

    /**
     * Returns without showing when the fragment is not a CoreFragment or its state is not a
     * FragmentScreenState.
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
        delegate.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The delegate writes its keys after super, into the same bundle that onCreate later
        // reads.
        super.onSaveInstanceState(outState)
        delegate.onSaveInstanceState(outState)
    }

    fun <T> getParentScreenComponent(parentClass: Class<T>) = delegate.getParentScreenComponent(parentClass)

    fun getParentViewModels(): Array<out CoreVM<*>> = delegate.getParentViewModels()
}
