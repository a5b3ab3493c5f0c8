/*
 * Holds the subscription part of a response, with Gson binding each field to the JSON key in its
 * annotation. transform() builds a SubscriptionStateInfo with no nulls, passing status and
 * platform, or an empty string when absent, to their createByKey factories.
 */
package ru.obletro.i_account.response

import com.google.gson.annotations.SerializedName
import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.users.PlatformType
import ru.obletro.domain.users.SubscriptionStateInfo
import ru.obletro.domain.users.SubscriptionStatusType

class SubscriptionStateResponseObj(
    @SerializedName("status") val status: String?,
    @SerializedName("expiration_date") val expirationDate: Long?,
    @SerializedName("type") val purchaseType: String?,
    @SerializedName("platform") val platform: String?
) : Transformable<SubscriptionStateInfo> {

    /**
     * A missing expiration date becomes 1L here, not 0.
     */
    override fun transform(): SubscriptionStateInfo = SubscriptionStateInfo(
        status = SubscriptionStatusType.createByKey(status.orEmpty()),
        expirationDateSec = expirationDate ?: 1L,
        purchaseType = purchaseType.orEmpty(),
        platformType = PlatformType.createByKey(platform.orEmpty())
    )
}
