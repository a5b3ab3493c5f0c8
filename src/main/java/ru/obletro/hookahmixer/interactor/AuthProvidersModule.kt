/*
 * Contributes the Google sign-in, one-tap and VK providers into one Set<AuthProvider> through
 * @Binds @IntoSet, so consumers inject the whole set. Adding a provider means adding another
 * binding here.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import ru.obletro.i_account.social_auth.AuthProvider
import ru.obletro.i_account.social_auth.GoogleSignInProvider
import ru.obletro.i_account.social_auth.OneTapAuthProvider
import ru.obletro.i_account.social_auth.VkAuthProvider

@Module
interface AuthProvidersModule {

    @Binds
    @IntoSet
    fun googleSignInProvider(impl: GoogleSignInProvider): AuthProvider

    @Binds
    @IntoSet
    fun oneTapProvider(impl: OneTapAuthProvider): AuthProvider

    @Binds
    @IntoSet
    fun vkAuthProvider(impl: VkAuthProvider): AuthProvider
}
