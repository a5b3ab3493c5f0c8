/*
 * Constructs AccountLocalDataSource from a UserDao obtained through a Provider. get resolves the
 * provider and delegates to newInstance, and create only wraps the provider.
 */
package ru.obletro.i_account.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.user.UserDao;

public final class AccountLocalDataSource_Factory implements Factory<AccountLocalDataSource> {
  private final Provider<UserDao> userDaoProvider;

  public AccountLocalDataSource_Factory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public AccountLocalDataSource get() {
    // The DAO is fetched anew on each call, and each call returns a new data source.
    return newInstance(userDaoProvider.get());
  }

  public static AccountLocalDataSource_Factory create(Provider<UserDao> userDaoProvider) {
    return new AccountLocalDataSource_Factory(userDaoProvider);
  }

  public static AccountLocalDataSource newInstance(UserDao userDao) {
    return new AccountLocalDataSource(userDao);
  }
}
