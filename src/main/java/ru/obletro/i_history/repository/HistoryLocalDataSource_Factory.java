package ru.obletro.i_history.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obletro.core_storage.database.history.HistoryDao;

@ScopeMetadata("ru.obletro.core_dagger.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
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
