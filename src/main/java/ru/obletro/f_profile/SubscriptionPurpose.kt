/*
 * Records why the subscription flow was started from the profile.
 */
package ru.obletro.f_profile

sealed class SubscriptionPurpose {
    object Common : SubscriptionPurpose()
    object UserTobaccos : SubscriptionPurpose()
}
