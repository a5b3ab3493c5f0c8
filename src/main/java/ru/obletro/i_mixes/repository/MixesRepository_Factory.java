/*
 * Builds MixesRepository from a local and a remote data source, each obtained through its own
 * provider. The local source comes first both in this factory's constructor and in
 * MixesRepository's. get() resolves both providers on every call, so the factory never hands back
 * a repository it made earlier.
 */
package ru.obletro.i_mixes.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixesRepository_Factory implements Factory<MixesRepository> {
  private final Provider<MixesLocalDataSource> dbDataSourceProvider;

  private final Provider<MixesRemoteDataSource> mixesRemoteDataSourceProvider;

  public MixesRepository_Factory(Provider<MixesLocalDataSource> dbDataSourceProvider,
      Provider<MixesRemoteDataSource> mixesRemoteDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.mixesRemoteDataSourceProvider = mixesRemoteDataSourceProvider;
  }

  @Override
  public MixesRepository get() {
    return newInstance(dbDataSourceProvider.get(), mixesRemoteDataSourceProvider.get());
  }

  public static MixesRepository_Factory create(Provider<MixesLocalDataSource> dbDataSourceProvider,
      Provider<MixesRemoteDataSource> mixesRemoteDataSourceProvider) {
    return new MixesRepository_Factory(dbDataSourceProvider, mixesRemoteDataSourceProvider);
  }

  public static MixesRepository newInstance(MixesLocalDataSource dbDataSource,
      MixesRemoteDataSource mixesRemoteDataSource) {
    return new MixesRepository(dbDataSource, mixesRemoteDataSource);
  }
}
