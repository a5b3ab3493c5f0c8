/*
 * Qualifier for the injected String that both Google providers use as their server client id.
 */
package ru.obletro.i_account.social_auth

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GoogleApiKey
