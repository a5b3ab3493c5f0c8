/*
 * Installs a SafeClickListener with the default interval, replacing any existing click listener on
 * the view.
 */
@file:JvmName("SafeClickListenerKt")

package ru.obletro.base_ui.util

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
