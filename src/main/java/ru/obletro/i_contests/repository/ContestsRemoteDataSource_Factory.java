/*
 * Supplies ContestsRemoteDataSource objects to Dagger. create() or the constructor stores a
 * ContestsApi provider, and get() fetches an API object from it and builds a fresh data source
 * through newInstance.
 */
package ru.obletro.i_contests.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_contests.ContestsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestsRemoteDataSource_Factory implements Factory<ContestsRemoteDataSource> {
  private final Provider<ContestsApi> contestsApiProvider;

  public ContestsRemoteDataSource_Factory(Provider<ContestsApi> contestsApiProvider) {
    this.contestsApiProvider = contestsApiProvider;
  }

  @Override
  public ContestsRemoteDataSource get() {
    return newInstance(contestsApiProvider.get());
  }

  public static ContestsRemoteDataSource_Factory create(Provider<ContestsApi> contestsApiProvider) {
    return new ContestsRemoteDataSource_Factory(contestsApiProvider);
  }

  // Being static, this lets a caller that already holds a ContestsApi build the data source
  // without any provider.
  public static ContestsRemoteDataSource newInstance(ContestsApi contestsApi) {
    return new ContestsRemoteDataSource(contestsApi);
  }
}
