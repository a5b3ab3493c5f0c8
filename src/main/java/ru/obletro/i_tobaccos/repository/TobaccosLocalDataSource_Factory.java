/*
 * Builds TobaccosLocalDataSource from two DAOs, a tobaccos cache DAO and a user tobaccos DAO, each
 * resolved through a separate provider. The constructor stores both providers, and get() resolves
 * them in that order on every call. newInstance() then constructs the data source in the same
 * parameter order as TobaccosLocalDataSource's constructor.
 */
package ru.obletro.i_tobaccos.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.cache.dao.TobaccosCacheDao;
import ru.obletro.core_storage.database.user_tobaccos.UserTobaccosDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TobaccosLocalDataSource_Factory implements Factory<TobaccosLocalDataSource> {
  private final Provider<TobaccosCacheDao> tobaccosCacheDaoProvider;

  private final Provider<UserTobaccosDao> userTobaccosDaoProvider;

  public TobaccosLocalDataSource_Factory(Provider<TobaccosCacheDao> tobaccosCacheDaoProvider,
      Provider<UserTobaccosDao> userTobaccosDaoProvider) {
    this.tobaccosCacheDaoProvider = tobaccosCacheDaoProvider;
    this.userTobaccosDaoProvider = userTobaccosDaoProvider;
  }

  @Override
  public TobaccosLocalDataSource get() {
    // Nothing is cached here, so repeated calls give distinct data sources.
    return newInstance(tobaccosCacheDaoProvider.get(), userTobaccosDaoProvider.get());
  }

  public static TobaccosLocalDataSource_Factory create(
      Provider<TobaccosCacheDao> tobaccosCacheDaoProvider,
      Provider<UserTobaccosDao> userTobaccosDaoProvider) {
    return new TobaccosLocalDataSource_Factory(tobaccosCacheDaoProvider, userTobaccosDaoProvider);
  }

  public static TobaccosLocalDataSource newInstance(TobaccosCacheDao tobaccosCacheDao,
      UserTobaccosDao userTobaccosDao) {
    return new TobaccosLocalDataSource(tobaccosCacheDao, userTobaccosDao);
  }
}
