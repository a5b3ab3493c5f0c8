/*
 * Creates MixerVM instances from three providers. The constructor or create stores them, and get()
 * resolves each one in order (core dependencies, global router, analytics) and hands the results
 * to newInstance, which calls the MixerVM constructor. Every get() builds a new view model and
 * queries every provider again.
 */
package ru.obletro.f_mixer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixerVM_Factory implements Factory<MixerVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public MixerVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public MixerVM get() {
    // If a provider throws, the ones after it are not queried and no MixerVM is built.
    return newInstance(depsProvider.get(), globalRouterProvider.get(), analyticsInteractorProvider.get());
  }

  public static MixerVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new MixerVM_Factory(depsProvider, globalRouterProvider, analyticsInteractorProvider);
  }

  public static MixerVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      AnalyticsInteractor analyticsInteractor) {
    return new MixerVM(deps, globalRouter, analyticsInteractor);
  }
}
