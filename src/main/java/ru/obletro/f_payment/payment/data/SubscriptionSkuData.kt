/*
 * Turns Play Billing SkuDetails into the display strings for a subscription card. fromSkuDetails
 * parses the ISO-8601 subscription and trial periods with threeten's Period. It takes the largest
 * non-zero unit as both the count and the plural unit name. It then builds the title, price and
 * conditions text from string resources.
 */
package ru.obletro.f_payment.payment.data

import android.content.Context
import com.android.billingclient.api.SkuDetails
import org.threeten.bp.Period
import ru.obletro.f_payment.R

data class SubscriptionSkuData(
    val sku: String,
    val title: String,
    val price: String,
    val conditions: String,
    val isBadgeVisible: Boolean = false
) {

    /**
     * The no-argument form gives empty strings and a hidden badge.
     */
    constructor() : this("", "", "", "")

    val typeText: String
        get() = "$title\n$price"

    companion object {

        fun fromSkuDetails(skuDetails: SkuDetails, context: Context): SubscriptionSkuData {
            // Period.parse expects ISO-8601 such as "P1M" and throws on text it cannot parse.
            val period = Period.parse(skuDetails.subscriptionPeriod)

            val periodName = getLocalizedPeriodString(period, context)
            val periodUnits = getPeriodUnits(period)

            val title = "$periodUnits $periodName"

            // Only one-unit periods get the per-period wording: "P1M" gives units 1 and the
            // payment_price format, while "P3M" keeps the raw price.
            val price =
                if (periodUnits == 1) {
                    context.getString(R.string.payment_price, skuDetails.price, periodName)
                } else {
                    skuDetails.price
                }

            val sku = skuDetails.sku
            val conditions =
                context.getString(
                    R.string.payment_conditions,
                    getTrialPeriodString(skuDetails, context),
                    price
                )

            // The badge is never turned on here; it keeps its default of false.
            return SubscriptionSkuData(sku, title, price, conditions)
        }

        private fun getLocalizedPeriodString(period: Period, context: Context): String =
            when {
                // Years are checked first, so "P1Y6M" is named only by the year plural; an
                // all-zero period gives an empty name.
                period.years > 0 -> context.resources.getQuantityString(
                    R.plurals.years,
                    period.years
                )
                period.months > 0 -> context.resources.getQuantityString(
                    R.plurals.months,
                    period.months
                )
                period.days > 0 -> context.resources.getQuantityString(
                    R.plurals.days,
                    period.days
                )
                else -> ""
            }

        /**
         * Uses the same unit order as getLocalizedPeriodString, so the count always matches the
         * unit name; "P0D" gives 0.
         */
        private fun getPeriodUnits(period: Period): Int =
            when {
                period.years > 0 -> period.years
                period.months > 0 -> period.months
                period.days > 0 -> period.days
                else -> 0
            }

        private fun getTrialPeriodString(skuDetails: SkuDetails, context: Context): String {
            // With no trial, an empty string goes into the conditions format.
            if (skuDetails.freeTrialPeriod.isEmpty()) return ""

            val trialPeriod = Period.parse(skuDetails.freeTrialPeriod)
            val trialPeriodName = getLocalizedPeriodString(trialPeriod, context)

            // For example, "P7D" gives "7" followed by the days plural.
            return "${getPeriodUnits(trialPeriod)} $trialPeriodName"
        }
    }
}
