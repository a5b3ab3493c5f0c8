/*
 * Supplies the account API, built from the shared Retrofit, and a Google key read from string
 * resources. Including AuthProvidersModule brings the sign-in provider set along.
 */
package ru.obletro.hookahmixer.interactor

import android.content.Context
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.hookahmixer.R
import ru.obletro.i_account.AccountApi
import ru.obletro.i_account.social_auth.GoogleApiKey

@Module(includes = [AuthProvidersModule::class])
class AccountModule {

    @Provides
    fun provideAccountApi(retrofit: Retrofit) = retrofit.create(AccountApi::class.java)

    @Provides
    @GoogleApiKey
    fun provideGoogleApiKey(context: Context) = context.getString(R.string.google_one_tap_api_key)
}
