/*
 * Retrofit endpoint that posts subscription purchases to the server for verification and returns
 * the raw response body.
 */
package ru.obletro.i_billing

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

import ru.obletro.i_billing.request.VerifyPurchasesRequest

interface BillingApi {

    @POST("subscribe/google")
    fun verifyPurchases(@Body request: VerifyPurchasesRequest): Single<ResponseBody>
}
