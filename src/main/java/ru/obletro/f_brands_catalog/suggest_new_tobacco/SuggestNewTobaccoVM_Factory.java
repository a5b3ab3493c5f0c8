/*
 * Builds SuggestNewTobaccoVM for Dagger. Four providers are stored, and each get() reads them all
 * and passes the values through newInstance to the view model constructor.
 */
package ru.obletro.f_brands_catalog.suggest_new_tobacco;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.SuggestNewTobaccoRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_tobaccos.use_case.SuggestNewTobaccoUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestNewTobaccoVM_Factory implements Factory<SuggestNewTobaccoVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<SuggestNewTobaccoRoute> routeProvider;

  private final Provider<SuggestNewTobaccoUseCase> suggestNewTobaccoUseCaseProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  public SuggestNewTobaccoVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<SuggestNewTobaccoRoute> routeProvider,
      Provider<SuggestNewTobaccoUseCase> suggestNewTobaccoUseCaseProvider,
      Provider<GlobalRouter> globalRouterProvider) {
    this.depsProvider = depsProvider;
    this.routeProvider = routeProvider;
    this.suggestNewTobaccoUseCaseProvider = suggestNewTobaccoUseCaseProvider;
    this.globalRouterProvider = globalRouterProvider;
  }

  @Override
  public SuggestNewTobaccoVM get() {
    // The providers are read on every call in the order deps, route, use case, router, matching
    // the view model's constructor; the router comes last here, unlike in the brand factory.
    return newInstance(depsProvider.get(), routeProvider.get(), suggestNewTobaccoUseCaseProvider.get(), globalRouterProvider.get());
  }

  public static SuggestNewTobaccoVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<SuggestNewTobaccoRoute> routeProvider,
      Provider<SuggestNewTobaccoUseCase> suggestNewTobaccoUseCaseProvider,
      Provider<GlobalRouter> globalRouterProvider) {
    // Wraps the same four providers without querying any of them.
    return new SuggestNewTobaccoVM_Factory(depsProvider, routeProvider, suggestNewTobaccoUseCaseProvider, globalRouterProvider);
  }

  public static SuggestNewTobaccoVM newInstance(CoreVMDependencies deps,
      SuggestNewTobaccoRoute route, SuggestNewTobaccoUseCase suggestNewTobaccoUseCase,
      GlobalRouter globalRouter) {
    // Lets a caller build the view model from ready values, skipping the providers; arguments are
    // passed unchanged and are not checked for null.
    return new SuggestNewTobaccoVM(deps, route, suggestNewTobaccoUseCase, globalRouter);
  }
}
