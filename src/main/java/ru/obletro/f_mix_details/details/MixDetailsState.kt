package ru.obletro.f_mix_details.details

/**
 * Минимальное количество табака в миксе.
 */
private const val MIN_TOBACCO_AMOUNT = 0f

/**
 * Максимальное количество табака в миксе.
 */
private const val MAX_TOBACCO_AMOUNT = 100f
