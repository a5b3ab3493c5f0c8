/*
 * Builds TastesRepository from a local and a remote data source, each resolved through its own
 * provider. Both the factory constructor and newInstance() take the local source first, mirroring
 * TastesRepository's constructor. get() resolves the two providers on every call, so each call
 * returns a newly built repository.
 */
package ru.obletro.i_tastes.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TastesRepository_Factory implements Factory<TastesRepository> {
  private final Provider<TastesLocalDataSource> dbDataSourceProvider;

  private final Provider<TastesRemoteDataSource> tastesRemoteDataSourceProvider;

  public TastesRepository_Factory(Provider<TastesLocalDataSource> dbDataSourceProvider,
      Provider<TastesRemoteDataSource> tastesRemoteDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.tastesRemoteDataSourceProvider = tastesRemoteDataSourceProvider;
  }

  @Override
  public TastesRepository get() {
    // The local provider is resolved before the remote one, and if either throws, no repository is
    // built.
    return newInstance(dbDataSourceProvider.get(), tastesRemoteDataSourceProvider.get());
  }

  public static TastesRepository_Factory create(
      Provider<TastesLocalDataSource> dbDataSourceProvider,
      Provider<TastesRemoteDataSource> tastesRemoteDataSourceProvider) {
    return new TastesRepository_Factory(dbDataSourceProvider, tastesRemoteDataSourceProvider);
  }

  public static TastesRepository newInstance(TastesLocalDataSource dbDataSource,
      TastesRemoteDataSource tastesRemoteDataSource) {
    return new TastesRepository(dbDataSource, tastesRemoteDataSource);
  }
}
