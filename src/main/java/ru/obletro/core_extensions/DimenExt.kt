@file:JvmName("DimenExt")

package ru.obletro.core_extensions

// Function forms of the dpToPx / pxToDp properties, with the same rounding
fun Int.getDpToPx(): Int = dpToPx

fun Int.getPxToDp(): Int = pxToDp

@JvmName("dpToPxOf")
fun getDpToPx(value: Int): Int = value.dpToPx
