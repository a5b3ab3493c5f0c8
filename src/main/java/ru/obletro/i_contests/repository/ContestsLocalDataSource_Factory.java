/*
 * Supplies ContestsLocalDataSource objects through Dagger's Factory interface. The constructor
 * keeps a ContestsDao provider, and get() asks that provider for a DAO and passes it to
 * newInstance, which calls the data source constructor.
 */
package ru.obletro.i_contests.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.database.contests.ContestsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestsLocalDataSource_Factory implements Factory<ContestsLocalDataSource> {
  private final Provider<ContestsDao> contestsDaoProvider;

  public ContestsLocalDataSource_Factory(Provider<ContestsDao> contestsDaoProvider) {
    this.contestsDaoProvider = contestsDaoProvider;
  }

  @Override
  public ContestsLocalDataSource get() {
    // Every call builds a new data source, and the DAO is looked up on each call rather than
    // stored.
    return newInstance(contestsDaoProvider.get());
  }

  public static ContestsLocalDataSource_Factory create(Provider<ContestsDao> contestsDaoProvider) {
    return new ContestsLocalDataSource_Factory(contestsDaoProvider);
  }

  public static ContestsLocalDataSource newInstance(ContestsDao contestsDao) {
    return new ContestsLocalDataSource(contestsDao);
  }
}
