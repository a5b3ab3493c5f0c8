/*
 * Supplies HistoryRemoteDataSource objects built around a HistoryApi from a provider. get()
 * resolves the API on each call and passes it to newInstance(), so every call yields a new data
 * source. create() is the static entry that wraps a provider in this factory.
 */
package ru.obletro.i_history.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_history.api.HistoryApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryRemoteDataSource_Factory implements Factory<HistoryRemoteDataSource> {
  private final Provider<HistoryApi> historyApiProvider;

  public HistoryRemoteDataSource_Factory(Provider<HistoryApi> historyApiProvider) {
    this.historyApiProvider = historyApiProvider;
  }

  @Override
  public HistoryRemoteDataSource get() {
    return newInstance(historyApiProvider.get());
  }

  public static HistoryRemoteDataSource_Factory create(Provider<HistoryApi> historyApiProvider) {
    return new HistoryRemoteDataSource_Factory(historyApiProvider);
  }

  public static HistoryRemoteDataSource newInstance(HistoryApi historyApi) {
    return new HistoryRemoteDataSource(historyApi);
  }
}
