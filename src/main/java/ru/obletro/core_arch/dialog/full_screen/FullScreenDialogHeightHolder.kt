package ru.obletro.core_arch.dialog.full_screen

/**
 * Bundle key that keeps the computed dialog height across recreation.
 */
private const val KEY_DESIRED_HEIGHT = "desired_height"
