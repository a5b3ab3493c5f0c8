/*
 * Storage-side mirror of the domain SubscriptionStatusType, with four singleton cases. Each
 * direction of the mapping is an exhaustive when, so adding a status means updating both functions
 * and the JSON adapter's branches.
 */
package ru.obletro.core_storage.database.user.entity

import ru.obletro.domain.users.SubscriptionStatusType

sealed class SubscriptionStatusEntity {

    object Active : SubscriptionStatusEntity()

    object Cancel : SubscriptionStatusEntity()

    object Pause : SubscriptionStatusEntity()

    object NotPurchased : SubscriptionStatusEntity()

    companion object {
        /**
         * A getter, so each read returns the NotPurchased singleton. Both the JSON adapter's
         * fallback and the placeholder subscription state rely on it.
         */
        val defaultState: SubscriptionStatusEntity
            get() = NotPurchased
        fun fromSubscriptionStatusType(subscriptionStatusType: SubscriptionStatusType): SubscriptionStatusEntity {
            return when (subscriptionStatusType) {
                is SubscriptionStatusType.Active -> Active
                is SubscriptionStatusType.Cancel -> Cancel
                is SubscriptionStatusType.Pause -> Pause
                is SubscriptionStatusType.NotPurchased -> NotPurchased
            }
        }
    }

    /**
     * Each case maps to the domain case of the same name. For example, Pause maps to
     * SubscriptionStatusType.Pause.
     */
    fun toSubscriptionStatusType(): SubscriptionStatusType {
        return when (this) {
            is Active -> SubscriptionStatusType.Active
            is Cancel -> SubscriptionStatusType.Cancel
            is Pause -> SubscriptionStatusType.Pause
            is NotPurchased -> SubscriptionStatusType.NotPurchased
        }
    }
}
