/*
 * Supplies SearchRemoteDataSource objects built around a SearchApi that a provider resolves. Every
 * get() resolves the API anew and builds a separate data source with newInstance(). Callers that
 * already hold an API object can call newInstance() directly.
 */
package ru.obletro.i_search.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_search.SearchApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRemoteDataSource_Factory implements Factory<SearchRemoteDataSource> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchRemoteDataSource_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    return newInstance(searchApiProvider.get());
  }

  public static SearchRemoteDataSource_Factory create(Provider<SearchApi> searchApiProvider) {
    return new SearchRemoteDataSource_Factory(searchApiProvider);
  }

  public static SearchRemoteDataSource newInstance(SearchApi searchApi) {
    return new SearchRemoteDataSource(searchApi);
  }
}
