/*
 * Builds SuggestNewBrandVM for Dagger. The constructor keeps four providers, and get() asks each
 * for a value and passes the results through newInstance into the view model constructor.
 */
package ru.obletro.f_brands_catalog.suggest_new_brand;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.SuggestNewBrandRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_brand.use_case.SuggestNewBrandUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestNewBrandVM_Factory implements Factory<SuggestNewBrandVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<SuggestNewBrandUseCase> suggestNewBrandUseCaseProvider;

  private final Provider<SuggestNewBrandRoute> routeProvider;

  public SuggestNewBrandVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<SuggestNewBrandUseCase> suggestNewBrandUseCaseProvider,
      Provider<SuggestNewBrandRoute> routeProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.suggestNewBrandUseCaseProvider = suggestNewBrandUseCaseProvider;
    this.routeProvider = routeProvider;
  }

  @Override
  public SuggestNewBrandVM get() {
    // Every call reads all four providers, in the order deps, router, use case, route, which
    // matches the view model's parameters; this order differs from the tobacco-suggestion
    // factories, where the route comes second.
    return newInstance(depsProvider.get(), globalRouterProvider.get(), suggestNewBrandUseCaseProvider.get(), routeProvider.get());
  }

  public static SuggestNewBrandVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<SuggestNewBrandUseCase> suggestNewBrandUseCaseProvider,
      Provider<SuggestNewBrandRoute> routeProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new SuggestNewBrandVM_Factory(depsProvider, globalRouterProvider, suggestNewBrandUseCaseProvider, routeProvider);
  }

  public static SuggestNewBrandVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      SuggestNewBrandUseCase suggestNewBrandUseCase, SuggestNewBrandRoute route) {
    // Builds the view model directly from the given values without touching any provider, and no
    // argument is checked for null.
    return new SuggestNewBrandVM(deps, globalRouter, suggestNewBrandUseCase, route);
  }
}
