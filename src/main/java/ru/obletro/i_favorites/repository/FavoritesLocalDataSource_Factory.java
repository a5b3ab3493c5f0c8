/*
 * Builds FavoritesLocalDataSource from a FavoritesDao obtained through a provider. No instance is
 * cached: every get() asks the provider again and constructs a new data source via newInstance().
 * Callers that already hold a DAO can call newInstance() directly.
 */
package ru.obletro.i_favorites.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.favorites.FavoritesDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesLocalDataSource_Factory implements Factory<FavoritesLocalDataSource> {
  private final Provider<FavoritesDao> favoritesDaoProvider;

  public FavoritesLocalDataSource_Factory(Provider<FavoritesDao> favoritesDaoProvider) {
    this.favoritesDaoProvider = favoritesDaoProvider;
  }

  @Override
  public FavoritesLocalDataSource get() {
    return newInstance(favoritesDaoProvider.get());
  }

  public static FavoritesLocalDataSource_Factory create(
      Provider<FavoritesDao> favoritesDaoProvider) {
    return new FavoritesLocalDataSource_Factory(favoritesDaoProvider);
  }

  public static FavoritesLocalDataSource newInstance(FavoritesDao favoritesDao) {
    return new FavoritesLocalDataSource(favoritesDao);
  }
}
