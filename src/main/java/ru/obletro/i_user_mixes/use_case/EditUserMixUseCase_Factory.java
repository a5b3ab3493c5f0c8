/*
 * Provides EditUserMixUseCase to a Dagger graph. The factory holds a UserMixesRepository provider
 * and, on each get, resolves the repository and wraps it in a new use case. newInstance gives the
 * same construction without going through a provider.
 */
package ru.obletro.i_user_mixes.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_user_mixes.repository.UserMixesRepository;

public final class EditUserMixUseCase_Factory implements Factory<EditUserMixUseCase> {
  private final Provider<UserMixesRepository> userMixesRepositoryProvider;

  public EditUserMixUseCase_Factory(Provider<UserMixesRepository> userMixesRepositoryProvider) {
    this.userMixesRepositoryProvider = userMixesRepositoryProvider;
  }

  @Override
  public EditUserMixUseCase get() {
    // Each call constructs a separate use case; this factory keeps no instance between calls.
    return newInstance(userMixesRepositoryProvider.get());
  }

  public static EditUserMixUseCase_Factory create(
      Provider<UserMixesRepository> userMixesRepositoryProvider) {
    return new EditUserMixUseCase_Factory(userMixesRepositoryProvider);
  }

  public static EditUserMixUseCase newInstance(UserMixesRepository userMixesRepository) {
    return new EditUserMixUseCase(userMixesRepository);
  }
}
