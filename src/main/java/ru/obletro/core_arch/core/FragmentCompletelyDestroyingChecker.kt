/*
 * Decides whether a fragment is being destroyed for good rather than only for recreation. The host
 * activity is checked first: a configuration change means not final, and finishing means final. A
 * CoreActivity whose screen state records destroyCalled also counts as final. Otherwise a fragment
 * on the back stack is kept, and it is final when it or any ancestor fragment is removing.
 */
package ru.obletro.core_arch.core

import androidx.fragment.app.BackstackAccessor
import androidx.fragment.app.Fragment

import ru.obletro.core_arch.activity.CoreActivity
import ru.obletro.core_arch.state.ActivityScreenState

class FragmentCompletelyDestroyingChecker(private val fragment: Fragment) :
    CompletelyDestroyerChecker {
    override val isCompletelyDestroying: Boolean
        get() {
            val fragmentActivity = fragment.activity
            if (fragmentActivity != null) {
                if (fragmentActivity.isChangingConfigurations) {
                    return false
                } else if (fragmentActivity.isFinishing) {
                    return true
                }

                if (fragmentActivity is CoreActivity) {
                    val screenState = fragmentActivity.getScreenState() as? ActivityScreenState
                    if (screenState?.destroyCalled == true) return true
                }
            }

            if (BackstackAccessor.isFragmentOnBackStack(fragment)) return false
            var removingInParent = false
            var parentFragment = fragment.parentFragment
            // Walks up the parent chain and stops at the first ancestor that is removing.
            while (!removingInParent && parentFragment != null) {
                removingInParent = parentFragment.isRemoving
                parentFragment = parentFragment.parentFragment
            }
            return fragment.isRemoving || removingInParent
        }
}
