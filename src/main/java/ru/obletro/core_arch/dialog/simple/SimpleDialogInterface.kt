/*
 * Contract for dialogs shown from an activity or fragment, either directly or through its screen
 * state, with a name used as the tag.
 */
package ru.obletro.core_arch.dialog.simple

import android.app.Activity

import androidx.fragment.app.Fragment

import ru.obletro.core_arch.state.ActivityScreenState
import ru.obletro.core_arch.state.FragmentScreenState

interface SimpleDialogInterface {
    fun <A : Activity> show(parent: A)

    fun <A : ActivityScreenState> show(parent: A)

    fun <F : Fragment> show(parent: F)

    fun <F : FragmentScreenState> show(parent: F)

    fun getName(): String
}
