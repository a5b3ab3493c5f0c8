/*
 * Builds ContestsApi from the shared Retrofit. The explicit return type fixes the key that Dagger
 * binds it under.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_contests.ContestsApi

@Module
class ContestsModule {

    @Provides
    fun provideContestsApi(retrofit: Retrofit): ContestsApi = retrofit.create(ContestsApi::class.java)
}
