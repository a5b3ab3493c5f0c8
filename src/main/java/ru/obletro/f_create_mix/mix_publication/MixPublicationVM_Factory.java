/*
 * Builds MixPublicationVM from nine dependencies: the core dependencies, a global and a fragment
 * router, and the publication route. The rest are the use cases that publish a mix, list
 * publication destinations, and read and clear the selected contest id, plus the analytics
 * interactor. The constructor or create stores one provider for each; get() resolves them all in
 * declaration order and passes them through newInstance to the MixPublicationVM constructor. Every
 * get() therefore returns a new instance.
 */
package ru.obletro.f_create_mix.mix_publication;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.MixPublicationRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase;
import ru.obletro.i_contests.use_case.GetSelectedContestIdUseCase;
import ru.obletro.i_user_mixes.use_case.GetPublicationDestinationsUseCase;
import ru.obletro.i_user_mixes.use_case.PublishUserMixUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixPublicationVM_Factory implements Factory<MixPublicationVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  // A second Provider<GlobalRouter>, distinguished from globalRouterProvider only by name and
  // position; swapping the two would compile unnoticed.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<MixPublicationRoute> routeProvider;

  private final Provider<PublishUserMixUseCase> publishUserMixUseCaseProvider;

  private final Provider<GetPublicationDestinationsUseCase> getPublicationDestinationsUseCaseProvider;

  // The clear selected contest use case also appears in the ContestDetailsVM factory, next to the
  // save use case. This class only passes the get and clear use cases on and does not call them.
  private final Provider<GetSelectedContestIdUseCase> getSelectedContestIdUseCaseProvider;

  private final Provider<ClearSelectedContestUseCase> clearSelectedContestUseCaseProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // Stores the nine providers without checking them; a null provider is noticed only when get()
  // calls it.
  public MixPublicationVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MixPublicationRoute> routeProvider,
      Provider<PublishUserMixUseCase> publishUserMixUseCaseProvider,
      Provider<GetPublicationDestinationsUseCase> getPublicationDestinationsUseCaseProvider,
      Provider<GetSelectedContestIdUseCase> getSelectedContestIdUseCaseProvider,
      Provider<ClearSelectedContestUseCase> clearSelectedContestUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.routeProvider = routeProvider;
    this.publishUserMixUseCaseProvider = publishUserMixUseCaseProvider;
    this.getPublicationDestinationsUseCaseProvider = getPublicationDestinationsUseCaseProvider;
    this.getSelectedContestIdUseCaseProvider = getSelectedContestIdUseCaseProvider;
    this.clearSelectedContestUseCaseProvider = clearSelectedContestUseCaseProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public MixPublicationVM get() {
    // Resolves all nine providers left to right. If one throws, the earlier providers have already
    // been called and no MixPublicationVM is built.
    return newInstance(depsProvider.get(), globalRouterProvider.get(), fragmentRouterProvider.get(), routeProvider.get(), publishUserMixUseCaseProvider.get(), getPublicationDestinationsUseCaseProvider.get(), getSelectedContestIdUseCaseProvider.get(), clearSelectedContestUseCaseProvider.get(), analyticsInteractorProvider.get());
  }

  public static MixPublicationVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MixPublicationRoute> routeProvider,
      Provider<PublishUserMixUseCase> publishUserMixUseCaseProvider,
      Provider<GetPublicationDestinationsUseCase> getPublicationDestinationsUseCaseProvider,
      Provider<GetSelectedContestIdUseCase> getSelectedContestIdUseCaseProvider,
      Provider<ClearSelectedContestUseCase> clearSelectedContestUseCaseProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new MixPublicationVM_Factory(depsProvider, globalRouterProvider, fragmentRouterProvider, routeProvider, publishUserMixUseCaseProvider, getPublicationDestinationsUseCaseProvider, getSelectedContestIdUseCaseProvider, clearSelectedContestUseCaseProvider, analyticsInteractorProvider);
  }

  // Builds MixPublicationVM straight from resolved dependencies. globalRouter must come before
  // fragmentRouter, because both share one type.
  public static MixPublicationVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      GlobalRouter fragmentRouter, MixPublicationRoute route,
      PublishUserMixUseCase publishUserMixUseCase,
      GetPublicationDestinationsUseCase getPublicationDestinationsUseCase,
      GetSelectedContestIdUseCase getSelectedContestIdUseCase,
      ClearSelectedContestUseCase clearSelectedContestUseCase,
      AnalyticsInteractor analyticsInteractor) {
    // Arguments reach the MixPublicationVM constructor in the order received. A reordered
    // constructor needs this call, get() and the provider fields changed together.
    return new MixPublicationVM(deps, globalRouter, fragmentRouter, route, publishUserMixUseCase, getPublicationDestinationsUseCase, getSelectedContestIdUseCase, clearSelectedContestUseCase, analyticsInteractor);
  }
}
