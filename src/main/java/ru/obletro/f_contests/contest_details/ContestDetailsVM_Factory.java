/*
 * Builds ContestDetailsVM from fourteen dependencies. The constructor or create stores the
 * providers, get() resolves them together, and newInstance passes them to the ContestDetailsVM
 * constructor, giving a new instance per call. Two of the dependencies share the GlobalRouter
 * type, one named fragmentRouter and one globalRouter, so their position in every argument list is
 * the only thing that tells them apart here.
 */
package ru.obletro.f_contests.contest_details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase;
import ru.obletro.i_contests.use_case.GetContestMixesUseCase;
import ru.obletro.i_contests.use_case.GetContestsUseCase;
import ru.obletro.i_contests.use_case.SaveSelectedContestUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestLinkUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestDetailsVM_Factory implements Factory<ContestDetailsVM> {
  // The route comes first here, whereas the other factories in this package tree lead with the
  // core dependencies. The order follows the ContestDetailsVM constructor and must not be
  // rearranged on its own.
  private final Provider<ContestDetailsRoute> routeProvider;

  private final Provider<CoreVMDependencies> depsProvider;

  // Holds a Provider<GlobalRouter> just like globalRouterProvider below. The two are kept apart
  // only by field name and argument position, so the compiler would not catch them being swapped.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<GetContestsUseCase> getContestsUseCaseProvider;

  private final Provider<GetContestMixesUseCase> getContestMixesUseCaseProvider;

  private final Provider<SaveSelectedContestUseCase> saveSelectedContestUseCaseProvider;

  private final Provider<ClearSelectedContestUseCase> clearSelectedContestUseCaseProvider;

  // Named mixScreenProvider because it supplies a MixScreenProvider object; get() calls
  // mixScreenProvider.get() to obtain it.
  private final Provider<MixScreenProvider> mixScreenProvider;

  private final Provider<CreateContestLinkUseCase> createContestLinkUseCaseProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // Assigns each provider to its field without checks; a null provider surfaces only when get()
  // calls it.
  public ContestDetailsVM_Factory(Provider<ContestDetailsRoute> routeProvider,
      Provider<CoreVMDependencies> depsProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<GetContestsUseCase> getContestsUseCaseProvider,
      Provider<GetContestMixesUseCase> getContestMixesUseCaseProvider,
      Provider<SaveSelectedContestUseCase> saveSelectedContestUseCaseProvider,
      Provider<ClearSelectedContestUseCase> clearSelectedContestUseCaseProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<CreateContestLinkUseCase> createContestLinkUseCaseProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.routeProvider = routeProvider;
    this.depsProvider = depsProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.rxBusProvider = rxBusProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.getContestsUseCaseProvider = getContestsUseCaseProvider;
    this.getContestMixesUseCaseProvider = getContestMixesUseCaseProvider;
    this.saveSelectedContestUseCaseProvider = saveSelectedContestUseCaseProvider;
    this.clearSelectedContestUseCaseProvider = clearSelectedContestUseCaseProvider;
    this.mixScreenProvider = mixScreenProvider;
    this.createContestLinkUseCaseProvider = createContestLinkUseCaseProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  // Resolves all fourteen providers left to right. If any of them throws, the earlier ones have
  // already been called and no ContestDetailsVM is made.
  @Override
  public ContestDetailsVM get() {
    // fragmentRouterProvider is read third and globalRouterProvider fourth, matching the third and
    // fourth newInstance parameters. Swapping these two calls would still compile but hand each
    // router to the wrong parameter.
    return newInstance(routeProvider.get(), depsProvider.get(), fragmentRouterProvider.get(), globalRouterProvider.get(), rxBusProvider.get(), accountInteractorProvider.get(), getContestsUseCaseProvider.get(), getContestMixesUseCaseProvider.get(), saveSelectedContestUseCaseProvider.get(), clearSelectedContestUseCaseProvider.get(), mixScreenProvider.get(), createContestLinkUseCaseProvider.get(), messageControllerProvider.get(), analyticsInteractorProvider.get());
  }

  // Static alternative to the constructor, taking the same fourteen providers in the same order.
  public static ContestDetailsVM_Factory create(Provider<ContestDetailsRoute> routeProvider,
      Provider<CoreVMDependencies> depsProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<GetContestsUseCase> getContestsUseCaseProvider,
      Provider<GetContestMixesUseCase> getContestMixesUseCaseProvider,
      Provider<SaveSelectedContestUseCase> saveSelectedContestUseCaseProvider,
      Provider<ClearSelectedContestUseCase> clearSelectedContestUseCaseProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<CreateContestLinkUseCase> createContestLinkUseCaseProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new ContestDetailsVM_Factory(routeProvider, depsProvider, fragmentRouterProvider, globalRouterProvider, rxBusProvider, accountInteractorProvider, getContestsUseCaseProvider, getContestMixesUseCaseProvider, saveSelectedContestUseCaseProvider, clearSelectedContestUseCaseProvider, mixScreenProvider, createContestLinkUseCaseProvider, messageControllerProvider, analyticsInteractorProvider);
  }

  // Builds ContestDetailsVM directly from resolved dependencies, for callers that do not go
  // through providers.
  public static ContestDetailsVM newInstance(ContestDetailsRoute route, CoreVMDependencies deps,
      GlobalRouter fragmentRouter, GlobalRouter globalRouter, RxBus rxBus,
      AccountInteractor accountInteractor, GetContestsUseCase getContestsUseCase,
      GetContestMixesUseCase getContestMixesUseCase,
      SaveSelectedContestUseCase saveSelectedContestUseCase,
      ClearSelectedContestUseCase clearSelectedContestUseCase, MixScreenProvider mixScreenProvider,
      CreateContestLinkUseCase createContestLinkUseCase, MessageController messageController,
      AnalyticsInteractor analyticsInteractor) {
    // Forwards every argument in the position it was received, so fragmentRouter goes in third and
    // globalRouter fourth.
    return new ContestDetailsVM(route, deps, fragmentRouter, globalRouter, rxBus, accountInteractor, getContestsUseCase, getContestMixesUseCase, saveSelectedContestUseCase, clearSelectedContestUseCase, mixScreenProvider, createContestLinkUseCase, messageController, analyticsInteractor);
  }
}
