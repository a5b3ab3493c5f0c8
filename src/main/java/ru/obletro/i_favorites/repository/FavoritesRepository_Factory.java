/*
 * Builds FavoritesRepository from its remote and local data sources, each resolved through a
 * separate provider. Here the order is remote first, then local, matching FavoritesRepository's
 * constructor. The brands, mixes, tastes and tobaccos repository factories put the local source
 * first, so don't copy parameter order between them.
 */
package ru.obletro.i_favorites.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<FavoritesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FavoritesLocalDataSource> dbDataSourceProvider;

  public FavoritesRepository_Factory(Provider<FavoritesRemoteDataSource> remoteDataSourceProvider,
      Provider<FavoritesLocalDataSource> dbDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Both providers are queried on every call, so each call builds a fresh repository.
    return newInstance(remoteDataSourceProvider.get(), dbDataSourceProvider.get());
  }

  public static FavoritesRepository_Factory create(
      Provider<FavoritesRemoteDataSource> remoteDataSourceProvider,
      Provider<FavoritesLocalDataSource> dbDataSourceProvider) {
    return new FavoritesRepository_Factory(remoteDataSourceProvider, dbDataSourceProvider);
  }

  public static FavoritesRepository newInstance(FavoritesRemoteDataSource remoteDataSource,
      FavoritesLocalDataSource dbDataSource) {
    return new FavoritesRepository(remoteDataSource, dbDataSource);
  }
}
