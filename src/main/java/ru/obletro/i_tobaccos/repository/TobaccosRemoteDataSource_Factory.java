/*
 * Supplies TobaccosRemoteDataSource objects built around a TobaccosApi from a provider. create()
 * records the provider, and every get() resolves the API and builds a new data source with
 * newInstance(). Callers that already hold an API object can call newInstance() directly.
 */
package ru.obletro.i_tobaccos.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_tobaccos.TobaccosApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TobaccosRemoteDataSource_Factory implements Factory<TobaccosRemoteDataSource> {
  private final Provider<TobaccosApi> tobaccosApiProvider;

  public TobaccosRemoteDataSource_Factory(Provider<TobaccosApi> tobaccosApiProvider) {
    this.tobaccosApiProvider = tobaccosApiProvider;
  }

  @Override
  public TobaccosRemoteDataSource get() {
    return newInstance(tobaccosApiProvider.get());
  }

  public static TobaccosRemoteDataSource_Factory create(Provider<TobaccosApi> tobaccosApiProvider) {
    return new TobaccosRemoteDataSource_Factory(tobaccosApiProvider);
  }

  public static TobaccosRemoteDataSource newInstance(TobaccosApi tobaccosApi) {
    return new TobaccosRemoteDataSource(tobaccosApi);
  }
}
