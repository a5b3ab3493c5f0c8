/*
 * Two singleton outcomes of launching a billing flow: success or error.
 */
package ru.obletro.i_billing.data

sealed class BillingFlowLaunchingResult {
    object Success : BillingFlowLaunchingResult()
    object Error : BillingFlowLaunchingResult()
}
