/*
 * Provides DeleteUserMixUseCase to a Dagger graph. The factory holds a UserMixesRepository
 * provider and, on each get, resolves the repository and wraps it in a new use case. newInstance
 * gives the same construction for a repository passed in directly.
 */
package ru.obletro.i_user_mixes.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_user_mixes.repository.UserMixesRepository;

public final class DeleteUserMixUseCase_Factory implements Factory<DeleteUserMixUseCase> {
  private final Provider<UserMixesRepository> userMixesRepositoryProvider;

  public DeleteUserMixUseCase_Factory(Provider<UserMixesRepository> userMixesRepositoryProvider) {
    this.userMixesRepositoryProvider = userMixesRepositoryProvider;
  }

  @Override
  public DeleteUserMixUseCase get() {
    // The repository is resolved at call time, so creating this factory never triggers repository
    // construction.
    return newInstance(userMixesRepositoryProvider.get());
  }

  public static DeleteUserMixUseCase_Factory create(
      Provider<UserMixesRepository> userMixesRepositoryProvider) {
    return new DeleteUserMixUseCase_Factory(userMixesRepositoryProvider);
  }

  public static DeleteUserMixUseCase newInstance(UserMixesRepository userMixesRepository) {
    return new DeleteUserMixUseCase(userMixesRepository);
  }
}
