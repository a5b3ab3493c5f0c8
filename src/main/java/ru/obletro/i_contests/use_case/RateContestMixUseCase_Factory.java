/*
 * Supplies RateContestMixUseCase objects to Dagger. A ContestsRepository provider is kept at
 * construction, and get() resolves it on each call and passes the repository to newInstance to
 * build a new use case.
 */
package ru.obletro.i_contests.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_contests.repository.ContestsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateContestMixUseCase_Factory implements Factory<RateContestMixUseCase> {
  private final Provider<ContestsRepository> contestsRepositoryProvider;

  public RateContestMixUseCase_Factory(Provider<ContestsRepository> contestsRepositoryProvider) {
    this.contestsRepositoryProvider = contestsRepositoryProvider;
  }

  @Override
  public RateContestMixUseCase get() {
    return newInstance(contestsRepositoryProvider.get());
  }

  public static RateContestMixUseCase_Factory create(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    return new RateContestMixUseCase_Factory(contestsRepositoryProvider);
  }

  // Being static, this lets a caller with a ready repository build the use case without creating a
  // factory.
  public static RateContestMixUseCase newInstance(ContestsRepository contestsRepository) {
    return new RateContestMixUseCase(contestsRepository);
  }
}
