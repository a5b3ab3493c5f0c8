/*
 * Builds ContestsRepository objects for Dagger from three providers: a local data source, a remote
 * data source and a SelectedContestStorage. get() resolves the three providers in turn and hands
 * the results to newInstance, which passes them to the repository constructor in the same order.
 * Nothing is cached here, so every get() yields a new repository.
 */
package ru.obletro.i_contests.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_contests.storage.SelectedContestStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestsRepository_Factory implements Factory<ContestsRepository> {
  // Supplies the local data source; the field name follows newInstance's dbDataSource parameter
  // rather than the type name.
  private final Provider<ContestsLocalDataSource> dbDataSourceProvider;

  private final Provider<ContestsRemoteDataSource> contestsRemoteDataSourceProvider;

  private final Provider<SelectedContestStorage> selectedContestStorageProvider;

  public ContestsRepository_Factory(Provider<ContestsLocalDataSource> dbDataSourceProvider,
      Provider<ContestsRemoteDataSource> contestsRemoteDataSourceProvider,
      Provider<SelectedContestStorage> selectedContestStorageProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.contestsRemoteDataSourceProvider = contestsRemoteDataSourceProvider;
    this.selectedContestStorageProvider = selectedContestStorageProvider;
  }

  @Override
  public ContestsRepository get() {
    // Providers are asked in order: local, then remote, then storage. If an earlier provider
    // throws, the later ones are never asked and no repository is built.
    return newInstance(dbDataSourceProvider.get(), contestsRemoteDataSourceProvider.get(), selectedContestStorageProvider.get());
  }

  public static ContestsRepository_Factory create(
      Provider<ContestsLocalDataSource> dbDataSourceProvider,
      Provider<ContestsRemoteDataSource> contestsRemoteDataSourceProvider,
      Provider<SelectedContestStorage> selectedContestStorageProvider) {
    return new ContestsRepository_Factory(dbDataSourceProvider, contestsRemoteDataSourceProvider, selectedContestStorageProvider);
  }

  public static ContestsRepository newInstance(ContestsLocalDataSource dbDataSource,
      ContestsRemoteDataSource contestsRemoteDataSource,
      SelectedContestStorage selectedContestStorage) {
    return new ContestsRepository(dbDataSource, contestsRemoteDataSource, selectedContestStorage);
  }
}
