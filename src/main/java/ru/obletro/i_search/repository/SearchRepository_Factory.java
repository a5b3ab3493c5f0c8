package ru.obletro.i_search.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.obletro.core_dagger.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  public SearchRepository_Factory(Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider) {
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(searchRemoteDataSourceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider) {
    return new SearchRepository_Factory(searchRemoteDataSourceProvider);
  }

  public static SearchRepository newInstance(SearchRemoteDataSource searchRemoteDataSource) {
    return new SearchRepository(searchRemoteDataSource);
  }
}
