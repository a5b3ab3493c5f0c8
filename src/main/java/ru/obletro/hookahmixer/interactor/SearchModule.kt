/*
 * Builds SearchApi from the shared Retrofit. The provider is unscoped, so every injection site
 * gets a freshly created proxy.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_search.SearchApi

@Module
class SearchModule {

    @Provides
    fun provideSearchApi(retrofit: Retrofit) = retrofit.create(SearchApi::class.java)
}
