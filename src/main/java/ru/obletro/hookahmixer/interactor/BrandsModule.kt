/*
 * Builds BrandsApi from the shared Retrofit, so it gets that Retrofit's base URL, converter and
 * call adapter.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_brand.BrandsApi

@Module
class BrandsModule {

    @Provides
    fun provideBrandApi(retrofit: Retrofit) = retrofit.create(BrandsApi::class.java)
}
