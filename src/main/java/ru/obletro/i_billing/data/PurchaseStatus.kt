/*
 * Four singleton outcomes of a purchase, so a when over them needs no else.
 */
package ru.obletro.i_billing.data

sealed class PurchaseStatus {
    object Success : PurchaseStatus()
    object Cancelled : PurchaseStatus()
    object Failed : PurchaseStatus()
    object Unknown : PurchaseStatus()
}
