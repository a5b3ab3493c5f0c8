/*
 * Supplies GetContestsUseCase objects to Dagger. The factory holds only a ContestsRepository
 * provider, and get() resolves it and passes the repository to newInstance, which calls the use
 * case constructor.
 */
package ru.obletro.i_contests.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_contests.repository.ContestsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetContestsUseCase_Factory implements Factory<GetContestsUseCase> {
  private final Provider<ContestsRepository> contestsRepositoryProvider;

  public GetContestsUseCase_Factory(Provider<ContestsRepository> contestsRepositoryProvider) {
    this.contestsRepositoryProvider = contestsRepositoryProvider;
  }

  @Override
  public GetContestsUseCase get() {
    // The repository is resolved at call time rather than at construction, so the factory can
    // exist before any repository does.
    return newInstance(contestsRepositoryProvider.get());
  }

  public static GetContestsUseCase_Factory create(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    return new GetContestsUseCase_Factory(contestsRepositoryProvider);
  }

  public static GetContestsUseCase newInstance(ContestsRepository contestsRepository) {
    return new GetContestsUseCase(contestsRepository);
  }
}
