/*
 * A Gson request body that wraps a list of purchases under the key purchases.
 */
package ru.obletro.i_billing.request

import com.google.gson.annotations.SerializedName

class VerifyPurchasesRequest(
    @SerializedName("purchases") val purchases: List<VerifyPurchaseRequest>
)
