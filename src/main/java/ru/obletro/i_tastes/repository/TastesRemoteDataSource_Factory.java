/*
 * Supplies TastesRemoteDataSource objects wrapping a TastesApi from a provider. get() resolves the
 * API on every call and passes it to newInstance(). Each call therefore yields a new data source
 * and nothing is cached in the factory.
 */
package ru.obletro.i_tastes.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_tastes.TastesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TastesRemoteDataSource_Factory implements Factory<TastesRemoteDataSource> {
  private final Provider<TastesApi> tastesApiProvider;

  public TastesRemoteDataSource_Factory(Provider<TastesApi> tastesApiProvider) {
    this.tastesApiProvider = tastesApiProvider;
  }

  @Override
  public TastesRemoteDataSource get() {
    return newInstance(tastesApiProvider.get());
  }

  public static TastesRemoteDataSource_Factory create(Provider<TastesApi> tastesApiProvider) {
    return new TastesRemoteDataSource_Factory(tastesApiProvider);
  }

  public static TastesRemoteDataSource newInstance(TastesApi tastesApi) {
    return new TastesRemoteDataSource(tastesApi);
  }
}
