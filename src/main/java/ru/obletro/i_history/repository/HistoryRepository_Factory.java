/*
 * Builds HistoryRepository from a remote and a local data source, each reached through its own
 * provider. get() resolves both on every call and passes them remote first, then local, which is
 * the order HistoryRepository's constructor takes. Swapping the two providers in create() would
 * not compile, because their generic types differ.
 */
package ru.obletro.i_history.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final Provider<HistoryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<HistoryLocalDataSource> dbDataSourceProvider;

  public HistoryRepository_Factory(Provider<HistoryRemoteDataSource> remoteDataSourceProvider,
      Provider<HistoryLocalDataSource> dbDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public HistoryRepository get() {
    // Nothing is cached, so each call gives a new repository.
    return newInstance(remoteDataSourceProvider.get(), dbDataSourceProvider.get());
  }

  public static HistoryRepository_Factory create(
      Provider<HistoryRemoteDataSource> remoteDataSourceProvider,
      Provider<HistoryLocalDataSource> dbDataSourceProvider) {
    return new HistoryRepository_Factory(remoteDataSourceProvider, dbDataSourceProvider);
  }

  public static HistoryRepository newInstance(HistoryRemoteDataSource remoteDataSource,
      HistoryLocalDataSource dbDataSource) {
    return new HistoryRepository(remoteDataSource, dbDataSource);
  }
}
