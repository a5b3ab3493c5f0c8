/*
 * Supplies SaveSelectedContestUseCase objects to Dagger. The constructor keeps a
 * ContestsRepository provider, and get() takes a repository from it and passes it to newInstance,
 * which calls the use case constructor.
 */
package ru.obletro.i_contests.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_contests.repository.ContestsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveSelectedContestUseCase_Factory implements Factory<SaveSelectedContestUseCase> {
  private final Provider<ContestsRepository> contestsRepositoryProvider;

  public SaveSelectedContestUseCase_Factory(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    this.contestsRepositoryProvider = contestsRepositoryProvider;
  }

  @Override
  public SaveSelectedContestUseCase get() {
    // A new use case is made on every call, but the repository is whatever the provider returns,
    // shared or not.
    return newInstance(contestsRepositoryProvider.get());
  }

  public static SaveSelectedContestUseCase_Factory create(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    return new SaveSelectedContestUseCase_Factory(contestsRepositoryProvider);
  }

  public static SaveSelectedContestUseCase newInstance(ContestsRepository contestsRepository) {
    return new SaveSelectedContestUseCase(contestsRepository);
  }
}
