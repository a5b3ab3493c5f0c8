/*
 * Builds AppBillingClient from a Context, a VerifyPurchasesUseCase and a SchedulersProvider, all
 * resolved inside get(). VerifyPurchasesUseCase has its own factory, which needs an
 * AccountInteractor and a BillingRepository. BillingRepository's factory in turn needs a
 * BillingApi, so asking for a client can pull in that whole chain.
 */
package ru.obletro.i_billing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.i_billing.use_case.VerifyPurchasesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppBillingClient_Factory implements Factory<AppBillingClient> {
  private final Provider<Context> contextProvider;

  // This provider is called on each get(), so a client request reaches the use case's own
  // dependencies too.
  private final Provider<VerifyPurchasesUseCase> verifyPurchasesUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AppBillingClient_Factory(Provider<Context> contextProvider,
      Provider<VerifyPurchasesUseCase> verifyPurchasesUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.verifyPurchasesUseCaseProvider = verifyPurchasesUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AppBillingClient get() {
    // The arguments are resolved in order: context, use case, schedulers. A failure in the use
    // case chain stops the call before the schedulers are fetched.
    return newInstance(contextProvider.get(), verifyPurchasesUseCaseProvider.get(), schedulersProvider.get());
  }

  public static AppBillingClient_Factory create(Provider<Context> contextProvider,
      Provider<VerifyPurchasesUseCase> verifyPurchasesUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AppBillingClient_Factory(contextProvider, verifyPurchasesUseCaseProvider, schedulersProvider);
  }

  public static AppBillingClient newInstance(Context context,
      VerifyPurchasesUseCase verifyPurchasesUseCase, SchedulersProvider schedulersProvider) {
    return new AppBillingClient(context, verifyPurchasesUseCase, schedulersProvider);
  }
}
