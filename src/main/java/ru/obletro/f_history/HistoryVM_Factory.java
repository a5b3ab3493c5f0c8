/*
 * Builds HistoryVM instances for Dagger from eleven providers, including two use cases for reading
 * and clearing history mixes. get() reads every provider once, in constructor order, and forwards
 * the values through newInstance to HistoryVM's constructor. No result is cached, so each get()
 * yields a separate view model.
 */
package ru.obletro.f_history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_history.use_case.ClearHistoryUseCase;
import ru.obletro.i_history.use_case.GetHistoryMixesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryVM_Factory implements Factory<HistoryVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  // Shares the GlobalRouter type with globalRouterProvider, so swapping them would still compile
  // against newInstance. fragmentRouterProvider feeds the second argument and globalRouterProvider
  // the eighth.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<MixScreenProvider> mixScreenProvider;

  // Holds a Provider whose get() yields a SchedulersProvider, which the view model receives as is.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PaidContentDelegate> paidContentDelegateProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  // Reading and clearing history are passed as two distinct use cases, ninth and tenth in the
  // constructor. Both are resolved only when get() runs.
  private final Provider<GetHistoryMixesUseCase> getHistoryMixesUseCaseProvider;

  private final Provider<ClearHistoryUseCase> clearHistoryUseCaseProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // Only stores the providers; no dependency is resolved while the factory itself is being built.
  public HistoryVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetHistoryMixesUseCase> getHistoryMixesUseCaseProvider,
      Provider<ClearHistoryUseCase> clearHistoryUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.depsProvider = depsProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.mixScreenProvider = mixScreenProvider;
    this.schedulersProvider = schedulersProvider;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
    this.rxBusProvider = rxBusProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.getHistoryMixesUseCaseProvider = getHistoryMixesUseCaseProvider;
    this.clearHistoryUseCaseProvider = clearHistoryUseCaseProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public HistoryVM get() {
    // Providers are read left to right. A failure in any one stops the build, and reads already
    // done are not undone.
    return newInstance(depsProvider.get(), fragmentRouterProvider.get(), accountInteractorProvider.get(), mixScreenProvider.get(), schedulersProvider.get(), paidContentDelegateProvider.get(), rxBusProvider.get(), globalRouterProvider.get(), getHistoryMixesUseCaseProvider.get(), clearHistoryUseCaseProvider.get(), analyticsInteractorProvider.get());
  }

  // Static equivalent of the constructor, with the same eleven parameters in the same order.
  public static HistoryVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<GetHistoryMixesUseCase> getHistoryMixesUseCaseProvider,
      Provider<ClearHistoryUseCase> clearHistoryUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new HistoryVM_Factory(depsProvider, fragmentRouterProvider, accountInteractorProvider, mixScreenProvider, schedulersProvider, paidContentDelegateProvider, rxBusProvider, globalRouterProvider, getHistoryMixesUseCaseProvider, clearHistoryUseCaseProvider, analyticsInteractorProvider);
  }

  // Bypasses the providers for callers that hold ready values. The two GlobalRouter arguments go
  // in the same positions as in get().
  public static HistoryVM newInstance(CoreVMDependencies deps, GlobalRouter fragmentRouter,
      AccountInteractor accountInteractor, MixScreenProvider mixScreenProvider,
      SchedulersProvider schedulersProvider, PaidContentDelegate paidContentDelegate, RxBus rxBus,
      GlobalRouter globalRouter, GetHistoryMixesUseCase getHistoryMixesUseCase,
      ClearHistoryUseCase clearHistoryUseCase, AnalyticsInteractor analyticsInteractor) {
    return new HistoryVM(deps, fragmentRouter, accountInteractor, mixScreenProvider, schedulersProvider, paidContentDelegate, rxBus, globalRouter, getHistoryMixesUseCase, clearHistoryUseCase, analyticsInteractor);
  }
}
