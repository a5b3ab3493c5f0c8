/*
 * Builds TastesApi from the shared Retrofit that NetworkModule configures.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_tastes.TastesApi

@Module
class TastesModule {

    @Provides
    fun provideTastesApi(retrofit: Retrofit) = retrofit.create(TastesApi::class.java)
}
