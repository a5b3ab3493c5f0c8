/*
 * Builds UserMixesApi from the shared Retrofit. Dagger keys the binding by that return type, not
 * by the method name.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_user_mixes.api.UserMixesApi

@Module
class UserMixesModule {

    @Provides
    fun provideMixesApi(retrofit: Retrofit) = retrofit.create(UserMixesApi::class.java)
}
