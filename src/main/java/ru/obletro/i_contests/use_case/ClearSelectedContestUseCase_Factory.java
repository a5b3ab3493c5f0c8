/*
 * Supplies ClearSelectedContestUseCase objects to Dagger. The constructor keeps a
 * ContestsRepository provider, and get() pulls a repository from it and wraps it in a new use case
 * through newInstance.
 */
package ru.obletro.i_contests.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_contests.repository.ContestsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearSelectedContestUseCase_Factory implements Factory<ClearSelectedContestUseCase> {
  private final Provider<ContestsRepository> contestsRepositoryProvider;

  public ClearSelectedContestUseCase_Factory(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    this.contestsRepositoryProvider = contestsRepositoryProvider;
  }

  @Override
  public ClearSelectedContestUseCase get() {
    // The repository is taken from the provider on every call, so the use case shares whatever
    // repository lifetime that provider gives.
    return newInstance(contestsRepositoryProvider.get());
  }

  public static ClearSelectedContestUseCase_Factory create(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    return new ClearSelectedContestUseCase_Factory(contestsRepositoryProvider);
  }

  public static ClearSelectedContestUseCase newInstance(ContestsRepository contestsRepository) {
    return new ClearSelectedContestUseCase(contestsRepository);
  }
}
