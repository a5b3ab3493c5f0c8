/*
 * Builds SuggestTobaccoSelectTagsVM for Dagger. Four providers are kept, and each get() resolves
 * them and passes the values through newInstance into the view model constructor.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_select_tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_brand.use_case.GetAllBrandsTagsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestTobaccoSelectTagsVM_Factory implements Factory<SuggestTobaccoSelectTagsVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<SuggestTobaccoSelectTagsRoute> routeProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<GetAllBrandsTagsUseCase> getAllBrandsTagsUseCaseProvider;

  public SuggestTobaccoSelectTagsVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<SuggestTobaccoSelectTagsRoute> routeProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetAllBrandsTagsUseCase> getAllBrandsTagsUseCaseProvider) {
    this.depsProvider = depsProvider;
    this.routeProvider = routeProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.getAllBrandsTagsUseCaseProvider = getAllBrandsTagsUseCaseProvider;
  }

  @Override
  public SuggestTobaccoSelectTagsVM get() {
    // The providers are queried on every call in the order deps, route, router, tags use case,
    // matching the view model's constructor parameters.
    return newInstance(depsProvider.get(), routeProvider.get(), globalRouterProvider.get(), getAllBrandsTagsUseCaseProvider.get());
  }

  public static SuggestTobaccoSelectTagsVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<SuggestTobaccoSelectTagsRoute> routeProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetAllBrandsTagsUseCase> getAllBrandsTagsUseCaseProvider) {
    // Wraps the providers in a new factory without resolving any of them.
    return new SuggestTobaccoSelectTagsVM_Factory(depsProvider, routeProvider, globalRouterProvider, getAllBrandsTagsUseCaseProvider);
  }

  public static SuggestTobaccoSelectTagsVM newInstance(CoreVMDependencies deps,
      SuggestTobaccoSelectTagsRoute route, GlobalRouter globalRouter,
      GetAllBrandsTagsUseCase getAllBrandsTagsUseCase) {
    // Builds the view model from ready values, bypassing the providers; arguments are passed on
    // unchanged and are not checked for null.
    return new SuggestTobaccoSelectTagsVM(deps, route, globalRouter, getAllBrandsTagsUseCase);
  }
}
