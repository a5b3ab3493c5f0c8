/*
 * Supplies BrandsLocalDataSource instances to a Dagger graph, each built from a BrandsCacheDao
 * that a provider resolves. create() wraps the provider, and get() and newInstance() both end in
 * the same constructor call.
 */
package ru.obletro.i_brand.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.cache.dao.BrandsCacheDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandsLocalDataSource_Factory implements Factory<BrandsLocalDataSource> {
  private final Provider<BrandsCacheDao> brandsCacheDaoProvider;

  public BrandsLocalDataSource_Factory(Provider<BrandsCacheDao> brandsCacheDaoProvider) {
    this.brandsCacheDaoProvider = brandsCacheDaoProvider;
  }

  @Override
  public BrandsLocalDataSource get() {
    // The provider is asked again on every call, so each get() returns a new data source and this
    // factory caches nothing.
    return newInstance(brandsCacheDaoProvider.get());
  }

  public static BrandsLocalDataSource_Factory create(
      Provider<BrandsCacheDao> brandsCacheDaoProvider) {
    return new BrandsLocalDataSource_Factory(brandsCacheDaoProvider);
  }

  public static BrandsLocalDataSource newInstance(BrandsCacheDao brandsCacheDao) {
    return new BrandsLocalDataSource(brandsCacheDao);
  }
}
