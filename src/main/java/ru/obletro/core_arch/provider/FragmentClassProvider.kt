/*
 * Provider whose get always returns the fragment class given to its constructor.
 */
package ru.obletro.core_arch.provider

import androidx.fragment.app.Fragment

class FragmentClassProvider(
    private val fragmentClass: Class<out Fragment>
) : Provider<Class<out Fragment>> {

    override fun get() = fragmentClass
}
