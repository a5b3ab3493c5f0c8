/*
 * Error for social login, holding any underlying cause in error rather than as the Throwable
 * cause.
 */
package ru.obletro.i_account.social_auth

data class SocialAuthError(val error: Throwable? = null) : Throwable()
