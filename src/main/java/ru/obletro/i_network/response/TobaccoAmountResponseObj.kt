/*
 * Holds a tobacco id with an amount, and either may be null.
 */
package ru.obletro.i_network.response

data class TobaccoAmountResponseObj(
        val tobaccoId: Long?,
        val amount: Float?
)
