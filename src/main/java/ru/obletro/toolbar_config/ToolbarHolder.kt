/*
 * Wraps either a fragment or an activity so toolbar code reaches a context, back navigation and
 * views the same way for both.
 */
package ru.obletro.toolbar_config

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

sealed class ToolbarHolder {
    data class FragmentHolder(val fragment: Fragment) : ToolbarHolder()
    data class ActivityHolder(val activity: Activity) : ToolbarHolder()

    /**
     * Throws for a fragment not attached to an activity, because requireActivity is used.
     */
    val context: Context
        get() = when (this) {
            is FragmentHolder -> fragment.requireActivity()
            is ActivityHolder -> activity
        }

    /**
     * For a detached fragment this does nothing.
     */
    fun onBackPressed() {
        when (this) {
            is FragmentHolder -> fragment.activity?.onBackPressed()
            is ActivityHolder -> activity.onBackPressed()
        }
    }

    /**
     * A fragment yields null until its view exists.
     */
    fun findToolbar(id: Int): Toolbar? = when (this) {
        is FragmentHolder -> fragment.view?.findViewById(id)
        is ActivityHolder -> activity.findViewById(id)
    }
}
