/*
 * Pairs an image URL with a list of popular mixes.
 */
package ru.obletro.domain.mixes

data class PopularMixesData(
    val imageUrl: String,
    val popularMixes: List<MixInfo>,
)
