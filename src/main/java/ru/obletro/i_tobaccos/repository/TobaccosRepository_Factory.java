/*
 * Builds TobaccosRepository from a local and a remote data source, each reached through its own
 * provider. The local source comes first throughout, matching TobaccosRepository's constructor.
 * get() resolves both providers on each call and passes them to newInstance(), so every call
 * returns a fresh repository rather than a shared one.
 */
package ru.obletro.i_tobaccos.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TobaccosRepository_Factory implements Factory<TobaccosRepository> {
  private final Provider<TobaccosLocalDataSource> dbDataSourceProvider;

  private final Provider<TobaccosRemoteDataSource> remoteDataSourceProvider;

  public TobaccosRepository_Factory(Provider<TobaccosLocalDataSource> dbDataSourceProvider,
      Provider<TobaccosRemoteDataSource> remoteDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TobaccosRepository get() {
    return newInstance(dbDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TobaccosRepository_Factory create(
      Provider<TobaccosLocalDataSource> dbDataSourceProvider,
      Provider<TobaccosRemoteDataSource> remoteDataSourceProvider) {
    return new TobaccosRepository_Factory(dbDataSourceProvider, remoteDataSourceProvider);
  }

  public static TobaccosRepository newInstance(TobaccosLocalDataSource dbDataSource,
      TobaccosRemoteDataSource remoteDataSource) {
    return new TobaccosRepository(dbDataSource, remoteDataSource);
  }
}
