/*
 * A Gson-serialised pair of product id and purchase token, keyed by the SerializedName names.
 */
package ru.obletro.i_billing.request

import com.google.gson.annotations.SerializedName

class VerifyPurchaseRequest(
    @SerializedName("productId") val productId: String,
    @SerializedName("token") val token: String
)
