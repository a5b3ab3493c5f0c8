/*
 * Builds MixesApi from the shared Retrofit, so its calls go through that client's interceptors and
 * timeouts.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_mixes.MixesApi

@Module
class MixesModule {

    @Provides
    fun provideMixesApi(retrofit: Retrofit) = retrofit.create(MixesApi::class.java)
}
