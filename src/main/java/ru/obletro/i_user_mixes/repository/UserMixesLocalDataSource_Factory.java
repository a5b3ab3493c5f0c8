/*
 * Feeds UserMixesLocalDataSource into a Dagger graph from a UserMixesDao provider. Only the
 * provider is stored at construction. Each get resolves the DAO and builds a new data source, and
 * newInstance offers the same step for a DAO obtained elsewhere.
 */
package ru.obletro.i_user_mixes.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.user_mixes.UserMixesDao;

public final class UserMixesLocalDataSource_Factory implements Factory<UserMixesLocalDataSource> {
  private final Provider<UserMixesDao> userMixesDaoProvider;

  public UserMixesLocalDataSource_Factory(Provider<UserMixesDao> userMixesDaoProvider) {
    this.userMixesDaoProvider = userMixesDaoProvider;
  }

  @Override
  public UserMixesLocalDataSource get() {
    // The DAO is requested lazily here, so database access objects are not resolved until a data
    // source is needed.
    return newInstance(userMixesDaoProvider.get());
  }

  public static UserMixesLocalDataSource_Factory create(
      Provider<UserMixesDao> userMixesDaoProvider) {
    return new UserMixesLocalDataSource_Factory(userMixesDaoProvider);
  }

  public static UserMixesLocalDataSource newInstance(UserMixesDao userMixesDao) {
    return new UserMixesLocalDataSource(userMixesDao);
  }
}
