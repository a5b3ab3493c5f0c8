/*
 * Builds a BrandsRepository from a local data source and a remote one, each resolved through its
 * own provider at get() time. The constructor stores both providers and get() fetches them
 * together. newInstance() then receives them in the order BrandsRepository's constructor takes,
 * local first and then remote.
 */
package ru.obletro.i_brand.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandsRepository_Factory implements Factory<BrandsRepository> {
  private final Provider<BrandsLocalDataSource> dbDataSourceProvider;

  private final Provider<BrandsRemoteDataSource> brandsRemoteDataSourceProvider;

  public BrandsRepository_Factory(Provider<BrandsLocalDataSource> dbDataSourceProvider,
      Provider<BrandsRemoteDataSource> brandsRemoteDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.brandsRemoteDataSourceProvider = brandsRemoteDataSourceProvider;
  }

  @Override
  public BrandsRepository get() {
    // Both dependencies are requested on every call, so this factory never reuses a repository it
    // built earlier.
    return newInstance(dbDataSourceProvider.get(), brandsRemoteDataSourceProvider.get());
  }

  public static BrandsRepository_Factory create(
      Provider<BrandsLocalDataSource> dbDataSourceProvider,
      Provider<BrandsRemoteDataSource> brandsRemoteDataSourceProvider) {
    return new BrandsRepository_Factory(dbDataSourceProvider, brandsRemoteDataSourceProvider);
  }

  public static BrandsRepository newInstance(BrandsLocalDataSource dbDataSource,
      BrandsRemoteDataSource brandsRemoteDataSource) {
    return new BrandsRepository(dbDataSource, brandsRemoteDataSource);
  }
}
