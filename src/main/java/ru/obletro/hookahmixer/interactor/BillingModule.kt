/*
 * Creates the billing API from the application-wide Retrofit. The provider is unscoped, so each
 * injection calls create again.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_billing.BillingApi

@Module
class BillingModule {

    @Provides
    fun provideBillingApi(retrofit: Retrofit) = retrofit.create(BillingApi::class.java)
}
