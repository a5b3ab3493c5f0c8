/*
 * Constructs AccountInteractor from an AccountRepository, a TokenStorage and a set of AuthProvider
 * instances. Each dependency arrives as a Provider held in a field. get resolves all three in
 * constructor order and forwards them to newInstance, which performs the construction.
 */
package ru.obletro.i_account;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import ru.obletro.i_account.repository.AccountRepository;
import ru.obletro.i_account.social_auth.AuthProvider;
import ru.obletro.i_token.TokenStorage;

public final class AccountInteractor_Factory implements Factory<AccountInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  /**
   * Yields the whole set of social AuthProvider objects at once. An empty set is passed through
   * unchanged.
   */
  private final Provider<Set<AuthProvider>> socialAuthProvidersProvider;

  public AccountInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<Set<AuthProvider>> socialAuthProvidersProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.socialAuthProvidersProvider = socialAuthProvidersProvider;
  }

  @Override
  public AccountInteractor get() {
    // A new interactor is built on every get call.
    return newInstance(accountRepositoryProvider.get(), tokenStorageProvider.get(), socialAuthProvidersProvider.get());
  }

  public static AccountInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<Set<AuthProvider>> socialAuthProvidersProvider) {
    return new AccountInteractor_Factory(accountRepositoryProvider, tokenStorageProvider, socialAuthProvidersProvider);
  }

  public static AccountInteractor newInstance(AccountRepository accountRepository,
      TokenStorage tokenStorage, Set<AuthProvider> socialAuthProviders) {
    return new AccountInteractor(accountRepository, tokenStorage, socialAuthProviders);
  }
}
