/*
 * Mutable holder whose get returns the fragment last assigned, or null before any assignment.
 */
package ru.obletro.core_arch.provider

import androidx.fragment.app.Fragment

class FragmentProvider : Provider<Fragment?> {
    var fragment: Fragment? = null

    override fun get() = fragment
}
