/*
 * Builds TobaccosApi from the shared Retrofit that NetworkModule and OkHttpModule configure.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_tobaccos.TobaccosApi

@Module
class TobaccosModule {

    @Provides
    fun provideTobaccosApi(retrofit: Retrofit) = retrofit.create(TobaccosApi::class.java)
}
