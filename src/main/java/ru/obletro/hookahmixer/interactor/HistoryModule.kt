/*
 * Builds HistoryApi from the shared Retrofit. Dagger binds it under the inferred HistoryApi return
 * type.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_history.api.HistoryApi

@Module
class HistoryModule {

    @Provides
    fun provideHistoryApi(retrofit: Retrofit) = retrofit.create(HistoryApi::class.java)
}
