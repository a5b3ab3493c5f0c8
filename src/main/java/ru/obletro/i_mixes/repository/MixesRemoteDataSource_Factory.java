/*
 * Builds MixesRemoteDataSource from a MixesApi and a Gson instance, each resolved through its own
 * provider. get() resolves both on every call, API first, and passes them to newInstance(). The
 * factory keeps nothing but the two providers, so each call returns a new data source.
 */
package ru.obletro.i_mixes.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_mixes.MixesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixesRemoteDataSource_Factory implements Factory<MixesRemoteDataSource> {
  private final Provider<MixesApi> mixesApiProvider;

  private final Provider<Gson> gsonProvider;

  public MixesRemoteDataSource_Factory(Provider<MixesApi> mixesApiProvider,
      Provider<Gson> gsonProvider) {
    this.mixesApiProvider = mixesApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MixesRemoteDataSource get() {
    return newInstance(mixesApiProvider.get(), gsonProvider.get());
  }

  public static MixesRemoteDataSource_Factory create(Provider<MixesApi> mixesApiProvider,
      Provider<Gson> gsonProvider) {
    return new MixesRemoteDataSource_Factory(mixesApiProvider, gsonProvider);
  }

  public static MixesRemoteDataSource newInstance(MixesApi mixesApi, Gson gson) {
    return new MixesRemoteDataSource(mixesApi, gson);
  }
}
