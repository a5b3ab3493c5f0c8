/*
 * Supplies GetSelectedContestIdUseCase objects to Dagger. The constructor stores a
 * ContestsRepository provider, and get() obtains a repository from it and hands it to newInstance,
 * which creates the use case.
 */
package ru.obletro.i_contests.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_contests.repository.ContestsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSelectedContestIdUseCase_Factory implements Factory<GetSelectedContestIdUseCase> {
  private final Provider<ContestsRepository> contestsRepositoryProvider;

  public GetSelectedContestIdUseCase_Factory(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    this.contestsRepositoryProvider = contestsRepositoryProvider;
  }

  @Override
  public GetSelectedContestIdUseCase get() {
    // Any exception thrown by the provider passes straight through, and no use case is created in
    // that case.
    return newInstance(contestsRepositoryProvider.get());
  }

  public static GetSelectedContestIdUseCase_Factory create(
      Provider<ContestsRepository> contestsRepositoryProvider) {
    return new GetSelectedContestIdUseCase_Factory(contestsRepositoryProvider);
  }

  public static GetSelectedContestIdUseCase newInstance(ContestsRepository contestsRepository) {
    return new GetSelectedContestIdUseCase(contestsRepository);
  }
}
