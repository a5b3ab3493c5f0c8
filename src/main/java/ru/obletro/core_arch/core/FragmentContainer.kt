package ru.obletro.core_arch.core

import androidx.annotation.IdRes

/**
 * Supplies the view id that fragments are placed into.
 */
interface FragmentContainer {

    @IdRes
    fun getFragmentContainerId(): Int
}
