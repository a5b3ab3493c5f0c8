/*
 * Builds VerifyPurchasesUseCase from an AccountInteractor and a BillingRepository, reading both
 * providers inside get() and passing them to the constructor. The use case is in turn the second
 * input of the AppBillingClient factory.
 */
package ru.obletro.i_billing.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_billing.repository.BillingRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPurchasesUseCase_Factory implements Factory<VerifyPurchasesUseCase> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<BillingRepository> repositoryProvider;

  public VerifyPurchasesUseCase_Factory(Provider<AccountInteractor> accountInteractorProvider,
      Provider<BillingRepository> repositoryProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyPurchasesUseCase get() {
    // The account interactor is resolved before the repository, since Java evaluates arguments
    // left to right.
    return newInstance(accountInteractorProvider.get(), repositoryProvider.get());
  }

  public static VerifyPurchasesUseCase_Factory create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<BillingRepository> repositoryProvider) {
    return new VerifyPurchasesUseCase_Factory(accountInteractorProvider, repositoryProvider);
  }

  public static VerifyPurchasesUseCase newInstance(AccountInteractor accountInteractor,
      BillingRepository repository) {
    // No null check is needed for a constructor result, and a new use case is made on every call.
    return new VerifyPurchasesUseCase(accountInteractor, repository);
  }
}
