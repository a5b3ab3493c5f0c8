/*
 * Sends a purchase-verification request through the injected BillingApi and reduces the reply to a
 * Completable.
 */
package ru.obletro.i_billing.repository

import io.reactivex.Completable

import javax.inject.Inject

import ru.obletro.i_billing.BillingApi
import ru.obletro.i_billing.request.VerifyPurchasesRequest

class BillingRepository @Inject constructor(
    private val api: BillingApi
) {

    fun verifyPurchases(
        request: VerifyPurchasesRequest
    ): Completable {
        // The response content is dropped, so only success or error reaches the caller.
        return api
            .verifyPurchases(request)
            .ignoreElement()
    }
}
