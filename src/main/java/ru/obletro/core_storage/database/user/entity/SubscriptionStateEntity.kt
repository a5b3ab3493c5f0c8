/*
 * Storage-side form of a user's subscription: a status, an expiry value, a purchase-type string
 * and a platform. It converts to and from the domain SubscriptionStateInfo field by field.
 */
package ru.obletro.core_storage.database.user.entity

import ru.obletro.domain.users.SubscriptionStateInfo

class SubscriptionStateEntity(
    val status: SubscriptionStatusEntity,
    val expirationDate: Long,
    val purchaseType: String,
    val platformTypeEntity: PlatformTypeEntity
) {

    /**
     * Builds a placeholder state of NotPurchased, expiry -1, an empty purchase type and Google.
     */
    constructor(): this(
        SubscriptionStatusEntity.defaultState,
        -1L,
        "",
        PlatformTypeEntity.defaultState
    )

    fun toSubscriptionStatusInfo() = SubscriptionStateInfo(
        status.toSubscriptionStatusType(),
        expirationDate,
        purchaseType,
        platformTypeEntity.toPlatformType()
    )

    companion object {

        // The domain's expirationDateSec is copied unchanged into expirationDate, so both fields
        // share one unit.
        fun fromSubscriptionStateInfo(subscriptionStateInfo: SubscriptionStateInfo): SubscriptionStateEntity =
            SubscriptionStateEntity(
                SubscriptionStatusEntity.fromSubscriptionStatusType(subscriptionStateInfo.status),
                subscriptionStateInfo.expirationDateSec,
                subscriptionStateInfo.purchaseType,
                PlatformTypeEntity.fromPlatformType(subscriptionStateInfo.platformType)
            )
    }
}
