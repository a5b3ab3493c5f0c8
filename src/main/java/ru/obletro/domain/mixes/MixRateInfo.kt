/*
 * Pairs a mix rate value with its count of rates.
 */
package ru.obletro.domain.mixes

data class MixRateInfo(
    val rate: Double,
    val rateCount: Int
)
