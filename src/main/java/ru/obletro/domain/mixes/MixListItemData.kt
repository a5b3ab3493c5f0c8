/*
 * Wraps a mix for a list row with ownership and a place.
 */
package ru.obletro.domain.mixes

data class MixListItemData(
    val mixInfo: MixInfo,
    val isCurrentUserOwner: Boolean = false,
    val place: Int = 0,
) {
    /**
     * The default 0 and NO_PLACE both give false.
     */
    val isWinner: Boolean
        get() = place >= FIRST_PLACE
}

const val NO_PLACE = -1
const val FIRST_PLACE = 1
const val SECOND_PLACE = 2
const val THIRD_PLACE = 3
