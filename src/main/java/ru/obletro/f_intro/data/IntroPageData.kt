package ru.obletro.f_intro.data

/**
 * Data class for intro pages
 */
data class IntroPageData(
    val imageResId: Int,
    val textResId: Int
)
