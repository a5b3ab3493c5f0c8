/*
 * Fragment screen state: onCreate records the fragment and lets the base class compute recreation,
 * and onDestroy clears the reference after the base bookkeeping.
 */
package ru.obletro.core_arch.state

import ru.obletro.core_arch.fragment.CoreFragmentInterface

open class FragmentScreenState(scopeId: String) : BaseScreenState(scopeId) {

    var fragment: CoreFragmentInterface? = null

    override fun onDestroy() {
        super.onDestroy()
        fragment = null
    }

    fun onCreate(coreFragment: CoreFragmentInterface) {
        super.onCreate()
        fragment = coreFragment
    }
}
