/*
 * Creates UnsubscribeVM instances from four providers: core dependencies, the global router, an
 * UnsubscribeRoute from the same package and the account interactor. get() resolves them left to
 * right and passes them through newInstance to the constructor, and create is the static
 * equivalent of the constructor.
 */
package ru.obletro.f_payment.settings.unsubscribe;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnsubscribeVM_Factory implements Factory<UnsubscribeVM> {
  private final Provider<CoreVMDependencies> coreVMDependenciesProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  // Resolved anew on each get(), so the route a view model receives is whatever the provider
  // returns at creation time.
  private final Provider<UnsubscribeRoute> unsubscribeRouteProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public UnsubscribeVM_Factory(Provider<CoreVMDependencies> coreVMDependenciesProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<UnsubscribeRoute> unsubscribeRouteProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.coreVMDependenciesProvider = coreVMDependenciesProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.unsubscribeRouteProvider = unsubscribeRouteProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public UnsubscribeVM get() {
    return newInstance(coreVMDependenciesProvider.get(), globalRouterProvider.get(), unsubscribeRouteProvider.get(), accountInteractorProvider.get());
  }

  public static UnsubscribeVM_Factory create(
      Provider<CoreVMDependencies> coreVMDependenciesProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<UnsubscribeRoute> unsubscribeRouteProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new UnsubscribeVM_Factory(coreVMDependenciesProvider, globalRouterProvider, unsubscribeRouteProvider, accountInteractorProvider);
  }

  // Builds the view model from values already resolved, bypassing the providers. The argument
  // order must match the UnsubscribeVM constructor.
  public static UnsubscribeVM newInstance(CoreVMDependencies coreVMDependencies,
      GlobalRouter globalRouter, UnsubscribeRoute unsubscribeRoute,
      AccountInteractor accountInteractor) {
    return new UnsubscribeVM(coreVMDependencies, globalRouter, unsubscribeRoute, accountInteractor);
  }
}
