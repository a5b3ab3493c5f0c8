/*
 * Holds the single relative path used to verify purchases.
 */
package ru.obletro.i_network

object BillingUrls {

    const val POST_VERIFY_PURCHASES = "subscribe/google"
}
