/*
 * Turns billing-library purchases into one verification request, sends it, then refreshes the user
 * profile once the server accepts it.
 */
package ru.obletro.i_billing.use_case

import com.android.billingclient.api.Purchase

import io.reactivex.Completable

import javax.inject.Inject

import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_billing.repository.BillingRepository
import ru.obletro.i_billing.request.VerifyPurchaseRequest
import ru.obletro.i_billing.request.VerifyPurchasesRequest
import ru.obletro.i_network.use_case.OneInputCompletableUseCase

class VerifyPurchasesUseCase @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val repository: BillingRepository
) : OneInputCompletableUseCase<List<Purchase>>() {
    override fun invoke(
        purchases: List<Purchase>
    ): Completable {
        // andThen subscribes the profile refresh only after verification completes, so a
        // verification error skips it; the refresh's emitted items are ignored.
        return repository
            .verifyPurchases(
                VerifyPurchasesRequest(
                    purchases = purchases.map {
                        // Only the first SKU of each purchase is sent; first() throws
                        // NoSuchElementException if a purchase has none. An empty list still sends
                        // a request with no entries.
                        VerifyPurchaseRequest(
                            productId = it.skus.first(),
                            token = it.purchaseToken
                        )
                    }
                )
            )
            .andThen(
                accountInteractor.getAndUpdateUserProfile().ignoreElements()
            )
    }
}
