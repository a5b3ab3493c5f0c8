package ru.obletro.i_favorites.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obletro.i_favorites.api.FavoritesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesRemoteDataSource_Factory implements Factory<FavoritesRemoteDataSource> {
  private final Provider<FavoritesApi> favoritesApiProvider;

  public FavoritesRemoteDataSource_Factory(Provider<FavoritesApi> favoritesApiProvider) {
    this.favoritesApiProvider = favoritesApiProvider;
  }

  @Override
  public FavoritesRemoteDataSource get() {
    return newInstance(favoritesApiProvider.get());
  }

  public static FavoritesRemoteDataSource_Factory create(
      Provider<FavoritesApi> favoritesApiProvider) {
    return new FavoritesRemoteDataSource_Factory(favoritesApiProvider);
  }

  public static FavoritesRemoteDataSource newInstance(FavoritesApi favoritesApi) {
    return new FavoritesRemoteDataSource(favoritesApi);
  }
}
