/*
 * Supplies GetContestMixesUseCase objects to Dagger. create() wraps a ContestsRepository provider,
 * and get() resolves that provider and builds a fresh use case around the repository through
 * newInstance.
 */
package ru.obletro.i_contests.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_contests.repository.ContestsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetContestMixesUseCase_Factory implements Factory<GetContestMixesUseCase> {
  private final Provider<ContestsRepository> contestsRepositoryProvider;

  public GetContestMixesUseCase_Factory(Provider<ContestsRepository> contestsRepositoryProvider) {
    this.contestsRepositoryProvider = contestsRepositoryProvider;
  }

  @Override
  public GetContestMixesUseCase get() {
    // Nothing is cached, so two get() calls give two distinct use cases, even if they share one
    // repository.
    return newInstance(contestsRepositoryProvider.get());
  }

  public static GetContestMixesUseCase_Factory create(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    return new GetContestMixesUseCase_Factory(contestsRepositoryProvider);
  }

  public static GetContestMixesUseCase newInstance(ContestsRepository contestsRepository) {
    return new GetContestMixesUseCase(contestsRepository);
  }
}
