/*
 * Supplies GetContestByIdUseCase objects to Dagger. A stored ContestsRepository provider is
 * resolved on each get(), and newInstance passes the repository to the use case constructor.
 */
package ru.obletro.i_contests.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_contests.repository.ContestsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetContestByIdUseCase_Factory implements Factory<GetContestByIdUseCase> {
  private final Provider<ContestsRepository> contestsRepositoryProvider;

  public GetContestByIdUseCase_Factory(Provider<ContestsRepository> contestsRepositoryProvider) {
    this.contestsRepositoryProvider = contestsRepositoryProvider;
  }

  @Override
  public GetContestByIdUseCase get() {
    return newInstance(contestsRepositoryProvider.get());
  }

  public static GetContestByIdUseCase_Factory create(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    return new GetContestByIdUseCase_Factory(contestsRepositoryProvider);
  }

  // This is the one place that builds the use case, so get() and any direct caller construct it
  // the same way.
  public static GetContestByIdUseCase newInstance(ContestsRepository contestsRepository) {
    return new GetContestByIdUseCase(contestsRepository);
  }
}
