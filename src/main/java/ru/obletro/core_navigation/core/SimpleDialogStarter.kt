/*
 * A dialog that shows itself, given a parent activity or fragment.
 */
package ru.obletro.core_navigation.core

import android.app.Activity
import androidx.fragment.app.Fragment

interface SimpleDialogStarter {

    fun <A: Activity> show(parent: A)

    fun <F: Fragment> show(parent: F)

}
