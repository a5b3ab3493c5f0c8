/*
 * Builds BrandsCatalogVM instances for Dagger from six providers: shared view-model dependencies,
 * a router, three brand use cases and analytics. get reads each provider once per call, left to
 * right, and forwards the values through newInstance into a new BrandsCatalogVM. Nothing is
 * cached, so each call yields a fresh view model, and the providers are not touched until get
 * runs.
 */
package ru.obletro.f_brands_catalog.brands_catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase;
import ru.obletro.i_brand.use_case.OnBrandClickUseCase;
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase;

public final class BrandsCatalogVM_Factory implements Factory<BrandsCatalogVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider;

  /**
   * The click and search-query use cases are separate providers, so each can be bound on its own,
   * and the view model receives both.
   */
  private final Provider<OnBrandClickUseCase> onBrandClickUseCaseProvider;

  private final Provider<OnBrandSearchQueryUpdatedUseCase> onBrandSearchQueryUpdatedUseCaseProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public BrandsCatalogVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider,
      Provider<OnBrandClickUseCase> onBrandClickUseCaseProvider,
      Provider<OnBrandSearchQueryUpdatedUseCase> onBrandSearchQueryUpdatedUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.getAllBrandsUseCaseProvider = getAllBrandsUseCaseProvider;
    this.onBrandClickUseCaseProvider = onBrandClickUseCaseProvider;
    this.onBrandSearchQueryUpdatedUseCaseProvider = onBrandSearchQueryUpdatedUseCaseProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public BrandsCatalogVM get() {
    // A failure in any provider stops the call before the view model exists. Providers later in
    // the argument list are then not read.
    return newInstance(depsProvider.get(), globalRouterProvider.get(), getAllBrandsUseCaseProvider.get(), onBrandClickUseCaseProvider.get(), onBrandSearchQueryUpdatedUseCaseProvider.get(), analyticsInteractorProvider.get());
  }

  /**
   * Returns a factory without touching the providers, so bindings are resolved only when get is
   * called.
   */
  public static BrandsCatalogVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider,
      Provider<OnBrandClickUseCase> onBrandClickUseCaseProvider,
      Provider<OnBrandSearchQueryUpdatedUseCase> onBrandSearchQueryUpdatedUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new BrandsCatalogVM_Factory(depsProvider, globalRouterProvider, getAllBrandsUseCaseProvider, onBrandClickUseCaseProvider, onBrandSearchQueryUpdatedUseCaseProvider, analyticsInteractorProvider);
  }

  /**
   * Builds directly from resolved values. The parameter order mirrors the constructor and must
   * change together with get and create whenever BrandsCatalogVM's constructor changes.
   */
  public static BrandsCatalogVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      GetAllBrandsUseCase getAllBrandsUseCase, OnBrandClickUseCase onBrandClickUseCase,
      OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase,
      AnalyticsInteractor analyticsInteractor) {
    return new BrandsCatalogVM(deps, globalRouter, getAllBrandsUseCase, onBrandClickUseCase, onBrandSearchQueryUpdatedUseCase, analyticsInteractor);
  }
}
