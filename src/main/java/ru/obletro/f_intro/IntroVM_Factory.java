/*
 * Provides IntroVM instances to Dagger from core dependencies, the global router, a
 * progress-setting use case and analytics. get() reads the four providers in constructor order and
 * forwards them through newInstance. Each call produces a new view model.
 */
package ru.obletro.f_intro;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_progress.use_case.SetProgressUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroVM_Factory implements Factory<IntroVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<SetProgressUseCase> setProgressUseCaseProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // The providers are stored without being read, so building this factory resolves nothing.
  public IntroVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<SetProgressUseCase> setProgressUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.setProgressUseCaseProvider = setProgressUseCaseProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public IntroVM get() {
    // Arguments follow the order of newInstance's parameters, which newInstance passes unchanged
    // to IntroVM's constructor.
    return newInstance(depsProvider.get(), globalRouterProvider.get(), setProgressUseCaseProvider.get(), analyticsInteractorProvider.get());
  }

  // Static counterpart of the constructor; each call returns a new factory.
  public static IntroVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<SetProgressUseCase> setProgressUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new IntroVM_Factory(depsProvider, globalRouterProvider, setProgressUseCaseProvider, analyticsInteractorProvider);
  }

  // Lets callers build IntroVM from ready values without any providers.
  public static IntroVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      SetProgressUseCase setProgressUseCase, AnalyticsInteractor analyticsInteractor) {
    return new IntroVM(deps, globalRouter, setProgressUseCase, analyticsInteractor);
  }
}
