/*
 * Holds favorite MixInfo entries, defaulting to an empty ArrayList when omitted.
 */
package ru.obletro.domain.favorites

import java.util.ArrayList

import ru.obletro.domain.mixes.MixInfo

data class FavoriteMixes(
    val favoriteMixesList: List<MixInfo> = ArrayList()
)
