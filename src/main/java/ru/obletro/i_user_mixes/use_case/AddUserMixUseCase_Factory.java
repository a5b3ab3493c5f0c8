/*
 * Provides AddUserMixUseCase to a Dagger graph. The factory holds a UserMixesRepository provider
 * and, on each get, resolves the repository and wraps it in a new use case. newInstance gives
 * callers the same construction without a provider.
 */
package ru.obletro.i_user_mixes.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_user_mixes.repository.UserMixesRepository;

public final class AddUserMixUseCase_Factory implements Factory<AddUserMixUseCase> {
  private final Provider<UserMixesRepository> userMixesRepositoryProvider;

  public AddUserMixUseCase_Factory(Provider<UserMixesRepository> userMixesRepositoryProvider) {
    this.userMixesRepositoryProvider = userMixesRepositoryProvider;
  }

  @Override
  public AddUserMixUseCase get() {
    // A new use case comes back on every call, even when the provider returns the same repository.
    return newInstance(userMixesRepositoryProvider.get());
  }

  public static AddUserMixUseCase_Factory create(
      Provider<UserMixesRepository> userMixesRepositoryProvider) {
    return new AddUserMixUseCase_Factory(userMixesRepositoryProvider);
  }

  public static AddUserMixUseCase newInstance(UserMixesRepository userMixesRepository) {
    return new AddUserMixUseCase(userMixesRepository);
  }
}
