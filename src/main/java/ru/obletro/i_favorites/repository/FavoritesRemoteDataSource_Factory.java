/*
 * Builds FavoritesRemoteDataSource around a FavoritesApi that a provider resolves. create() stores
 * the provider, and get() resolves it on each call and delegates to newInstance(). Each request
 * therefore yields a separate data source, built around whatever API object the provider returns.
 */
package ru.obletro.i_favorites.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_favorites.api.FavoritesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesRemoteDataSource_Factory implements Factory<FavoritesRemoteDataSource> {
  private final Provider<FavoritesApi> favoritesApiProvider;

  public FavoritesRemoteDataSource_Factory(Provider<FavoritesApi> favoritesApiProvider) {
    this.favoritesApiProvider = favoritesApiProvider;
  }

  @Override
  public FavoritesRemoteDataSource get() {
    return newInstance(favoritesApiProvider.get());
  }

  public static FavoritesRemoteDataSource_Factory create(
      Provider<FavoritesApi> favoritesApiProvider) {
    return new FavoritesRemoteDataSource_Factory(favoritesApiProvider);
  }

  public static FavoritesRemoteDataSource newInstance(FavoritesApi favoritesApi) {
    return new FavoritesRemoteDataSource(favoritesApi);
  }
}
