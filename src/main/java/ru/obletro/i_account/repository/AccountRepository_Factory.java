/*
 * Constructs AccountRepository from a remote and a local account data source. create stores one
 * provider per source. get resolves the remote provider first, then the local one, and passes both
 * to newInstance in that order, matching the constructor's parameter order.
 */
package ru.obletro.i_account.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AccountLocalDataSource> localDataSourceProvider;

  public AccountRepository_Factory(Provider<AccountRemoteDataSource> remoteDataSourceProvider,
      Provider<AccountLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    // Argument order matters here: remote comes first and local second, as newInstance and the
    // constructor expect. A new repository is made on each call.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<AccountRemoteDataSource> remoteDataSourceProvider,
      Provider<AccountLocalDataSource> localDataSourceProvider) {
    return new AccountRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static AccountRepository newInstance(AccountRemoteDataSource remoteDataSource,
      AccountLocalDataSource localDataSource) {
    return new AccountRepository(remoteDataSource, localDataSource);
  }
}
