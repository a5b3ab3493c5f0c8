/*
 * Provides PublishUserMixUseCase to a Dagger graph. It stores a UserMixesRepository provider and,
 * for each get, resolves the repository and builds a new use case on it. newInstance does the same
 * for a repository the caller already holds.
 */
package ru.obletro.i_user_mixes.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_user_mixes.repository.UserMixesRepository;

public final class PublishUserMixUseCase_Factory implements Factory<PublishUserMixUseCase> {
  private final Provider<UserMixesRepository> userMixesRepositoryProvider;

  public PublishUserMixUseCase_Factory(Provider<UserMixesRepository> userMixesRepositoryProvider) {
    this.userMixesRepositoryProvider = userMixesRepositoryProvider;
  }

  @Override
  public PublishUserMixUseCase get() {
    // A fresh use case is built per call; sharing of the repository is left to its provider's
    // binding.
    return newInstance(userMixesRepositoryProvider.get());
  }

  public static PublishUserMixUseCase_Factory create(
      Provider<UserMixesRepository> userMixesRepositoryProvider) {
    return new PublishUserMixUseCase_Factory(userMixesRepositoryProvider);
  }

  public static PublishUserMixUseCase newInstance(UserMixesRepository userMixesRepository) {
    return new PublishUserMixUseCase(userMixesRepository);
  }
}
