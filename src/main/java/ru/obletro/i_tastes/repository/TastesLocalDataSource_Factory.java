/*
 * Builds TastesLocalDataSource from a PreferencesTastesCacheDao supplied by a provider. The field
 * and parameter are named tastesCacheDao but hold that DAO type. create() stores the provider, and
 * each get() resolves it and constructs a new data source through newInstance(), so no instance is
 * kept between calls.
 */
package ru.obletro.i_tastes.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.cache.dao.PreferencesTastesCacheDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TastesLocalDataSource_Factory implements Factory<TastesLocalDataSource> {
  private final Provider<PreferencesTastesCacheDao> tastesCacheDaoProvider;

  public TastesLocalDataSource_Factory(Provider<PreferencesTastesCacheDao> tastesCacheDaoProvider) {
    this.tastesCacheDaoProvider = tastesCacheDaoProvider;
  }

  @Override
  public TastesLocalDataSource get() {
    return newInstance(tastesCacheDaoProvider.get());
  }

  public static TastesLocalDataSource_Factory create(
      Provider<PreferencesTastesCacheDao> tastesCacheDaoProvider) {
    return new TastesLocalDataSource_Factory(tastesCacheDaoProvider);
  }

  public static TastesLocalDataSource newInstance(PreferencesTastesCacheDao tastesCacheDao) {
    return new TastesLocalDataSource(tastesCacheDao);
  }
}
