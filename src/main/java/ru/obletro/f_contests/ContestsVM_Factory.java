/*
 * Builds ContestsVM from four dependencies. The constructor or create stores one provider for
 * each, and get() resolves all four in order and passes them through newInstance to the ContestsVM
 * constructor, so every call makes a new ContestsVM.
 */
package ru.obletro.f_contests;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.GetContestsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestsVM_Factory implements Factory<ContestsVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<GetContestsUseCase> getContestsUseCaseProvider;

  // Only stores the providers; none of them is called until get().
  public ContestsVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetContestsUseCase> getContestsUseCaseProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.getContestsUseCaseProvider = getContestsUseCaseProvider;
  }

  // Each call asks every provider again, so whether the router, analytics or use case is reused
  // between ContestsVM instances depends on those providers.
  @Override
  public ContestsVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), analyticsInteractorProvider.get(), getContestsUseCaseProvider.get());
  }

  public static ContestsVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetContestsUseCase> getContestsUseCaseProvider) {
    return new ContestsVM_Factory(depsProvider, globalRouterProvider, analyticsInteractorProvider, getContestsUseCaseProvider);
  }

  // Lets callers that already hold the four dependencies build ContestsVM without providers.
  public static ContestsVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      AnalyticsInteractor analyticsInteractor, GetContestsUseCase getContestsUseCase) {
    return new ContestsVM(deps, globalRouter, analyticsInteractor, getContestsUseCase);
  }
}
