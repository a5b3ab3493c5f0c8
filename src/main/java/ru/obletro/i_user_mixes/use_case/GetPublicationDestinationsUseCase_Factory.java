/*
 * Provides GetPublicationDestinationsUseCase to a Dagger graph. It stores a UserMixesRepository
 * provider. Each get resolves the repository and wraps it in a new use case, and newInstance
 * builds one from a repository supplied directly, for example in a test.
 */
package ru.obletro.i_user_mixes.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_user_mixes.repository.UserMixesRepository;

public final class GetPublicationDestinationsUseCase_Factory implements Factory<GetPublicationDestinationsUseCase> {
  private final Provider<UserMixesRepository> userMixesRepositoryProvider;

  public GetPublicationDestinationsUseCase_Factory(
      Provider<UserMixesRepository> userMixesRepositoryProvider) {
    this.userMixesRepositoryProvider = userMixesRepositoryProvider;
  }

  @Override
  public GetPublicationDestinationsUseCase get() {
    // The repository is fetched on each call rather than once, so whatever scope its provider
    // applies decides whether use cases share it.
    return newInstance(userMixesRepositoryProvider.get());
  }

  public static GetPublicationDestinationsUseCase_Factory create(
      Provider<UserMixesRepository> userMixesRepositoryProvider) {
    return new GetPublicationDestinationsUseCase_Factory(userMixesRepositoryProvider);
  }

  public static GetPublicationDestinationsUseCase newInstance(
      UserMixesRepository userMixesRepository) {
    return new GetPublicationDestinationsUseCase(userMixesRepository);
  }
}
