/*
 * Converts a user response into UserInfo, replacing each null with a default: -1 for id, empty
 * strings for text and false for flags. The nested subscription object goes through its own
 * transform(), so its defaults apply inside; when it is absent, a default-constructed
 * SubscriptionStateInfo is used.
 */
package ru.obletro.i_account.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.users.SubscriptionStateInfo
import ru.obletro.domain.users.UserInfo

data class UserResponseObj(
    val id: Long?,
    val firstName: String?,
    val instagramNick: String?,
    val email: String?,
    val token: String?,
    val picture: String?,
    val isVerified: Boolean?,
    val isRegistered: Boolean?,
    val isSubscribed: Boolean?,
    val subscriptionState: SubscriptionStateResponseObj?
) : Transformable<UserInfo> {

    override fun transform(): UserInfo = UserInfo(
        id = id ?: -1,
        firstName = firstName.orEmpty(),
        instagramNick = instagramNick.orEmpty(),
        email = email.orEmpty(),
        token = token.orEmpty(),
        picture = picture.orEmpty(),
        isVerified = isVerified ?: false,
        isRegistered = isRegistered ?: false,
        isSubscribed = isSubscribed ?: false,
        subscriptionStateInfo = subscriptionState?.transform() ?: SubscriptionStateInfo()
    )
}
