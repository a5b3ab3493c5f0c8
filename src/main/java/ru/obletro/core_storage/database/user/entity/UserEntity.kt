/*
 * Storage record for a user that mirrors the domain UserInfo and converts both ways. The nested
 * subscription state goes through SubscriptionStateEntity's own mappers.
 */
package ru.obletro.core_storage.database.user.entity

import ru.obletro.domain.users.UserInfo

/**
 * Because SubscriptionStateEntity is not a data class, the generated equals and hashCode compare
 * that property by reference. Two records with equal fields but separately built subscription
 * states are therefore not equal.
 */
data class UserEntity(
    val userId: Long,
    val firstName: String,
    val instagramNick: String,
    val email: String,
    val token: String,
    val picture: String,
    val isVerified: Boolean,
    val isRegistered: Boolean,
    val isSubscribed: Boolean,
    val subscriptionStateEntity: SubscriptionStateEntity
) {
    /**
     * The only renamed field is userId, which becomes id.
     */
    fun toUserInfo() = UserInfo(
        id = userId,
        firstName = firstName,
        instagramNick = instagramNick,
        email = email,
        token = token,
        picture = picture,
        isVerified = isVerified,
        isRegistered = isRegistered,
        isSubscribed = isSubscribed,
        subscriptionStateInfo = subscriptionStateEntity.toSubscriptionStatusInfo()
    )

    companion object {
        // This is the exact inverse of toUserInfo, so a round trip keeps every field.
        fun fromUserInfo(userInfo: UserInfo) =
            UserEntity(
                userId = userInfo.id,
                firstName = userInfo.firstName,
                instagramNick = userInfo.instagramNick,
                email = userInfo.email,
                token = userInfo.token,
                picture = userInfo.picture,
                isVerified = userInfo.isVerified,
                isRegistered = userInfo.isRegistered,
                isSubscribed = userInfo.isSubscribed,
                subscriptionStateEntity = SubscriptionStateEntity.fromSubscriptionStateInfo(userInfo.subscriptionStateInfo)
            )
    }
}
