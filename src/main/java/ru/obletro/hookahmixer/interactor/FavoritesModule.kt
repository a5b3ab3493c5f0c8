/*
 * Builds FavoritesApi from the shared Retrofit, so its requests use that Retrofit's client, base
 * URL and Gson converter.
 */
package ru.obletro.hookahmixer.interactor

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obletro.i_favorites.api.FavoritesApi

@Module
class FavoritesModule {

    @Provides
    fun provideFavoritesApi(retrofit: Retrofit) = retrofit.create(FavoritesApi::class.java)
}
