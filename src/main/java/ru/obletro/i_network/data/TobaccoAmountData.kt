/*
 * Pairs a tobacco id with an amount; serialized to JSON for mix uploads.
 */
package ru.obletro.i_network.data

data class TobaccoAmountData(
    val tobaccoId: Long,
    val amount: Int
)
