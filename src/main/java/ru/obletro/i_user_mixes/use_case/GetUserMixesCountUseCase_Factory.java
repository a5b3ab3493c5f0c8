/*
 * Provides GetUserMixesCountUseCase to a Dagger graph. It stores a UserMixesRepository provider
 * and, for each get, resolves the repository and constructs a new use case around it. newInstance
 * performs that construction for a repository already obtained.
 */
package ru.obletro.i_user_mixes.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_user_mixes.repository.UserMixesRepository;

public final class GetUserMixesCountUseCase_Factory implements Factory<GetUserMixesCountUseCase> {
  private final Provider<UserMixesRepository> userMixesRepositoryProvider;

  public GetUserMixesCountUseCase_Factory(
      Provider<UserMixesRepository> userMixesRepositoryProvider) {
    this.userMixesRepositoryProvider = userMixesRepositoryProvider;
  }

  @Override
  public GetUserMixesCountUseCase get() {
    // Nothing is cached here: two get calls give two use case objects.
    return newInstance(userMixesRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring code, equivalent to calling the constructor with the same
   * provider.
   */
  public static GetUserMixesCountUseCase_Factory create(
      Provider<UserMixesRepository> userMixesRepositoryProvider) {
    return new GetUserMixesCountUseCase_Factory(userMixesRepositoryProvider);
  }

  public static GetUserMixesCountUseCase newInstance(UserMixesRepository userMixesRepository) {
    return new GetUserMixesCountUseCase(userMixesRepository);
  }
}
