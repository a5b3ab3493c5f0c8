/*
 * Creates SubscriptionSettingsVM instances from five providers, including an Android Context and
 * an AppBillingClient. The constructor or create stores the providers, and get() resolves them in
 * order and passes the values through newInstance to the constructor. Every call therefore yields
 * a new view model with freshly queried dependencies.
 */
package ru.obletro.f_payment.settings.subscription_settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_billing.AppBillingClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionSettingsVM_Factory implements Factory<SubscriptionSettingsVM> {
  // The Context comes first in every parameter list, ahead of CoreVMDependencies. Which Context
  // the provider yields depends on its binding, not on this class.
  private final Provider<Context> contextProvider;

  private final Provider<CoreVMDependencies> coreVMDependenciesProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<AppBillingClient> billingClientProvider;

  public SubscriptionSettingsVM_Factory(Provider<Context> contextProvider,
      Provider<CoreVMDependencies> coreVMDependenciesProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AppBillingClient> billingClientProvider) {
    this.contextProvider = contextProvider;
    this.coreVMDependenciesProvider = coreVMDependenciesProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public SubscriptionSettingsVM get() {
    // A provider that throws, such as the billing client one, stops construction; the providers
    // before it have already been called by then.
    return newInstance(contextProvider.get(), coreVMDependenciesProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), billingClientProvider.get());
  }

  public static SubscriptionSettingsVM_Factory create(Provider<Context> contextProvider,
      Provider<CoreVMDependencies> coreVMDependenciesProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AppBillingClient> billingClientProvider) {
    return new SubscriptionSettingsVM_Factory(contextProvider, coreVMDependenciesProvider, globalRouterProvider, accountInteractorProvider, billingClientProvider);
  }

  public static SubscriptionSettingsVM newInstance(Context context,
      CoreVMDependencies coreVMDependencies, GlobalRouter globalRouter,
      AccountInteractor accountInteractor, AppBillingClient billingClient) {
    return new SubscriptionSettingsVM(context, coreVMDependencies, globalRouter, accountInteractor, billingClient);
  }
}
