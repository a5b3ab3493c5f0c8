/*
 * Supplies BrandsRemoteDataSource instances built around a BrandsApi that a provider resolves.
 * get() pulls the API from the provider on each call and hands it to newInstance(), so every call
 * yields a new data source. create() only stores the provider.
 */
package ru.obletro.i_brand.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_brand.BrandsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandsRemoteDataSource_Factory implements Factory<BrandsRemoteDataSource> {
  private final Provider<BrandsApi> brandApiProvider;

  public BrandsRemoteDataSource_Factory(Provider<BrandsApi> brandApiProvider) {
    this.brandApiProvider = brandApiProvider;
  }

  @Override
  public BrandsRemoteDataSource get() {
    return newInstance(brandApiProvider.get());
  }

  public static BrandsRemoteDataSource_Factory create(Provider<BrandsApi> brandApiProvider) {
    return new BrandsRemoteDataSource_Factory(brandApiProvider);
  }

  public static BrandsRemoteDataSource newInstance(BrandsApi brandApi) {
    return new BrandsRemoteDataSource(brandApi);
  }
}
