/*
 * Assembles UserMixesRepository for a Dagger graph from two providers, one for the remote data
 * source and one for the local database data source. The constructor and create only store them.
 * get resolves remote first, then local, and hands both to a new repository, which is the point
 * where the two data sources from the sibling factories meet.
 */
package ru.obletro.i_user_mixes.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMixesRepository_Factory implements Factory<UserMixesRepository> {
  private final Provider<UserMixesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserMixesLocalDataSource> dbDataSourceProvider;

  public UserMixesRepository_Factory(Provider<UserMixesRemoteDataSource> remoteDataSourceProvider,
      Provider<UserMixesLocalDataSource> dbDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public UserMixesRepository get() {
    // Argument order must stay remote then local to match the repository constructor; swapping the
    // providers would not compile, since their types differ.
    return newInstance(remoteDataSourceProvider.get(), dbDataSourceProvider.get());
  }

  public static UserMixesRepository_Factory create(
      Provider<UserMixesRemoteDataSource> remoteDataSourceProvider,
      Provider<UserMixesLocalDataSource> dbDataSourceProvider) {
    return new UserMixesRepository_Factory(remoteDataSourceProvider, dbDataSourceProvider);
  }

  public static UserMixesRepository newInstance(UserMixesRemoteDataSource remoteDataSource,
      UserMixesLocalDataSource dbDataSource) {
    return new UserMixesRepository(remoteDataSource, dbDataSource);
  }
}
