/*
 * Creates MixesResultVM instances from thirteen providers. The constructor or create only stores
 * them, and get() resolves every provider once, left to right. The values go to newInstance, which
 * forwards them unchanged to the MixesResultVM constructor. Two providers share the GlobalRouter
 * type: the fragment router is second and the global router ninth, so argument order alone decides
 * which router the view model treats as which.
 */
package ru.obletro.f_mixer.mixer_result;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_mixes.use_case.GetRandomMixesByTobaccosUseCase;
import ru.obletro.i_mixes.use_case.GetRandomMixesUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixesResultVM_Factory implements Factory<MixesResultVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  // Same type as globalRouterProvider, and the compiler cannot catch the two being swapped. Keep
  // this one in second position everywhere it is passed.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  // Holds a provider of MixScreenProvider. get() unwraps this provider and passes the resulting
  // MixScreenProvider object itself, not a screen, to the view model.
  private final Provider<MixScreenProvider> mixScreenProvider;

  // The SchedulersProvider is likewise resolved once per get() and passed on as an object; this
  // factory does not use it to pick a thread.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PaidContentDelegate> paidContentDelegateProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<MixesResultRoute> routeProvider;

  // Ninth in every parameter list, right after routeProvider; see fragmentRouterProvider for why
  // its position matters.
  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<GetRandomMixesUseCase> getRandomMixesUseCaseProvider;

  private final Provider<GetRandomMixesByTobaccosUseCase> getRandomMixesByTobaccosUseCaseProvider;

  private final Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  // No argument is validated. A null provider is stored as is and only fails when get()
  // dereferences it.
  public MixesResultVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider,
      Provider<MixesResultRoute> routeProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetRandomMixesUseCase> getRandomMixesUseCaseProvider,
      Provider<GetRandomMixesByTobaccosUseCase> getRandomMixesByTobaccosUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider) {
    this.depsProvider = depsProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.mixScreenProvider = mixScreenProvider;
    this.schedulersProvider = schedulersProvider;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
    this.rxBusProvider = rxBusProvider;
    this.routeProvider = routeProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.getRandomMixesUseCaseProvider = getRandomMixesUseCaseProvider;
    this.getRandomMixesByTobaccosUseCaseProvider = getRandomMixesByTobaccosUseCaseProvider;
    this.onMixerSubjectUpdatedUseCaseProvider = onMixerSubjectUpdatedUseCaseProvider;
  }

  @Override
  public MixesResultVM get() {
    // The thirteen provider calls happen in field order. An exception from one, for example
    // getRandomMixesUseCaseProvider, stops the rest and no MixesResultVM is created.
    return newInstance(depsProvider.get(), fragmentRouterProvider.get(), accountInteractorProvider.get(), mixScreenProvider.get(), schedulersProvider.get(), paidContentDelegateProvider.get(), rxBusProvider.get(), routeProvider.get(), globalRouterProvider.get(), analyticsInteractorProvider.get(), getRandomMixesUseCaseProvider.get(), getRandomMixesByTobaccosUseCaseProvider.get(), onMixerSubjectUpdatedUseCaseProvider.get());
  }

  // Static equivalent of the constructor. Each call returns a separate factory sharing the same
  // provider objects.
  public static MixesResultVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider,
      Provider<MixesResultRoute> routeProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetRandomMixesUseCase> getRandomMixesUseCaseProvider,
      Provider<GetRandomMixesByTobaccosUseCase> getRandomMixesByTobaccosUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider) {
    return new MixesResultVM_Factory(depsProvider, fragmentRouterProvider, accountInteractorProvider, mixScreenProvider, schedulersProvider, paidContentDelegateProvider, rxBusProvider, routeProvider, globalRouterProvider, analyticsInteractorProvider, getRandomMixesUseCaseProvider, getRandomMixesByTobaccosUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider);
  }

  // Lets callers build a MixesResultVM from values they already hold, skipping the providers. The
  // argument order must match the constructor's exactly, including the two GlobalRouter positions.
  public static MixesResultVM newInstance(CoreVMDependencies deps, GlobalRouter fragmentRouter,
      AccountInteractor accountInteractor, MixScreenProvider mixScreenProvider,
      SchedulersProvider schedulersProvider, PaidContentDelegate paidContentDelegate, RxBus rxBus,
      MixesResultRoute route, GlobalRouter globalRouter, AnalyticsInteractor analyticsInteractor,
      GetRandomMixesUseCase getRandomMixesUseCase,
      GetRandomMixesByTobaccosUseCase getRandomMixesByTobaccosUseCase,
      OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase) {
    return new MixesResultVM(deps, fragmentRouter, accountInteractor, mixScreenProvider, schedulersProvider, paidContentDelegate, rxBus, route, globalRouter, analyticsInteractor, getRandomMixesUseCase, getRandomMixesByTobaccosUseCase, onMixerSubjectUpdatedUseCase);
  }
}
