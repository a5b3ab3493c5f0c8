/*
 * Builds SuggestTobaccoNewBrandVM for Dagger. The constructor stores four providers, and get()
 * resolves each one and hands the values through newInstance to the view model constructor in a
 * fixed order.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_new_brand;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.SuggestTobaccoNewBrandRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestTobaccoNewBrandVM_Factory implements Factory<SuggestTobaccoNewBrandVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<SuggestTobaccoNewBrandRoute> routeProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider;

  public SuggestTobaccoNewBrandVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<SuggestTobaccoNewBrandRoute> routeProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider) {
    this.depsProvider = depsProvider;
    this.routeProvider = routeProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.getAllBrandsUseCaseProvider = getAllBrandsUseCaseProvider;
  }

  @Override
  public SuggestTobaccoNewBrandVM get() {
    // Every call reads the providers again, in the order deps, route, router, brands use case,
    // which is the order the view model's constructor expects.
    return newInstance(depsProvider.get(), routeProvider.get(), globalRouterProvider.get(), getAllBrandsUseCaseProvider.get());
  }

  public static SuggestTobaccoNewBrandVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<SuggestTobaccoNewBrandRoute> routeProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider) {
    // Builds the factory from the given providers; none of them is queried until get().
    return new SuggestTobaccoNewBrandVM_Factory(depsProvider, routeProvider, globalRouterProvider, getAllBrandsUseCaseProvider);
  }

  public static SuggestTobaccoNewBrandVM newInstance(CoreVMDependencies deps,
      SuggestTobaccoNewBrandRoute route, GlobalRouter globalRouter,
      GetAllBrandsUseCase getAllBrandsUseCase) {
    // Creates the view model straight from supplied values with no provider involved; nothing is
    // checked for null.
    return new SuggestTobaccoNewBrandVM(deps, route, globalRouter, getAllBrandsUseCase);
  }
}
