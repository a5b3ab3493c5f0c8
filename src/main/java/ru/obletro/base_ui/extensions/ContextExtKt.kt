package ru.obletro.base_ui.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Resolves a color resource id to its ARGB value.
 */
fun Context.color(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

// Static-style form of the same call; renamed on the JVM, where it would clash with the extension
@JvmName("colorOf")
fun color(context: Context, @ColorRes color: Int): Int = context.color(color)
