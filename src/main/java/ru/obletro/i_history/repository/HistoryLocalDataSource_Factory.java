/*
 * Supplies HistoryLocalDataSource objects built from a HistoryDao that a provider resolves at
 * get() time. The factory holds only the provider, and each get() creates a new data source.
 * newInstance() offers the same construction to callers that already have the DAO.
 */
package ru.obletro.i_history.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.history.HistoryDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryLocalDataSource_Factory implements Factory<HistoryLocalDataSource> {
  private final Provider<HistoryDao> historyDaoProvider;

  public HistoryLocalDataSource_Factory(Provider<HistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public HistoryLocalDataSource get() {
    return newInstance(historyDaoProvider.get());
  }

  public static HistoryLocalDataSource_Factory create(Provider<HistoryDao> historyDaoProvider) {
    return new HistoryLocalDataSource_Factory(historyDaoProvider);
  }

  public static HistoryLocalDataSource newInstance(HistoryDao historyDao) {
    return new HistoryLocalDataSource(historyDao);
  }
}
