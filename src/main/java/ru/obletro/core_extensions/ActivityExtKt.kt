@file:JvmName("ActivityExtKt")

package ru.obletro.core_extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** from android.app.Activity to root activity View */
val Activity.rootView: View
    get() {
        // Returns the content frame's first child. With no child yet, the non-null getter throws.
        return this.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    }
