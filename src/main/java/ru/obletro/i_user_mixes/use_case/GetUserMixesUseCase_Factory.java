/*
 * Provides GetUserMixesUseCase to a Dagger graph. It stores a UserMixesRepository provider and,
 * for each get, resolves the repository and constructs a new use case around it. newInstance
 * performs that construction for a repository passed in directly.
 */
package ru.obletro.i_user_mixes.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_user_mixes.repository.UserMixesRepository;

public final class GetUserMixesUseCase_Factory implements Factory<GetUserMixesUseCase> {
  private final Provider<UserMixesRepository> userMixesRepositoryProvider;

  public GetUserMixesUseCase_Factory(Provider<UserMixesRepository> userMixesRepositoryProvider) {
    this.userMixesRepositoryProvider = userMixesRepositoryProvider;
  }

  @Override
  public GetUserMixesUseCase get() {
    // Repository resolution is deferred to this call, keeping factory creation free of repository
    // work.
    return newInstance(userMixesRepositoryProvider.get());
  }

  public static GetUserMixesUseCase_Factory create(
      Provider<UserMixesRepository> userMixesRepositoryProvider) {
    return new GetUserMixesUseCase_Factory(userMixesRepositoryProvider);
  }

  public static GetUserMixesUseCase newInstance(UserMixesRepository userMixesRepository) {
    return new GetUserMixesUseCase(userMixesRepository);
  }
}
