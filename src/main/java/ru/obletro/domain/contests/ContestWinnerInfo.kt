/*
 * Holds one winner entry: a mix id and the place that mix was given.
 */
package ru.obletro.domain.contests

data class ContestWinnerInfo(
    val mixId: Long,
    val place: Int
)
