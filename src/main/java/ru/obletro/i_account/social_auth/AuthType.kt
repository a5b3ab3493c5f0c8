/*
 * Tags each provider and every AuthResult it emits.
 */
package ru.obletro.i_account.social_auth

enum class AuthType {
    GOOGLE_ONE_TAP,
    GOOGLE_SIGN_IN,
    VK_AUTH
}
