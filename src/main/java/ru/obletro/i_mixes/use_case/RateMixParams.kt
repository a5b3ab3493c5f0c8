/*
 * Pairs a mix id with the rating value to submit.
 */
package ru.obletro.i_mixes.use_case

class RateMixParams(
    val mixId: Long,
    val rate: Double
)
