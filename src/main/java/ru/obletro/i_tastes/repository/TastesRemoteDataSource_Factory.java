package ru.obletro.i_tastes.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obletro.i_tastes.TastesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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
