/*
 * Builds MainFragmentVM objects for Dagger's object graph. The constructor stores thirteen
 * providers; get() pulls one value from each and passes them to newInstance, which calls the view
 * model's constructor in the same order. create is a static shorthand for the constructor.
 * newInstance can also be called directly with ready values when no providers are at hand. Nothing
 * is cached, so every get() call yields a new view model built from whatever the providers return
 * at that moment.
 */
package ru.obletro.f_main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base.ActiveActivityHolder;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;

/**
 * Silences unchecked and raw-type warnings across the class; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragmentVM_Factory implements Factory<MainFragmentVM> {
  // Source of the shared view-model dependency bundle, which is the first argument of the view
  // model's constructor.
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<ActiveActivityHolder> activeActivityHolderProvider;

  // This provider and fragmentRouterProvider both supply GlobalRouter, so swapping them anywhere
  // in this class still compiles. globalRouterProvider must feed the third constructor argument
  // and fragmentRouterProvider the seventh.
  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private final Provider<GetUserTobaccosUseCase> getUserTobaccosUseCaseProvider;

  private final Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  private final Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  private final Provider<WebLinksHelper> webLinksHelperProvider;

  // Only stores the providers and asks none of them for a value, so creating the factory builds no
  // dependency. create forwards its arguments here by position, so the two parameter lists must
  // stay in the same order.
  public MainFragmentVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<ActiveActivityHolder> activeActivityHolderProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<GlobalRouter> fragmentRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetUserTobaccosUseCase> getUserTobaccosUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    this.depsProvider = depsProvider;
    this.activeActivityHolderProvider = activeActivityHolderProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.rxBusProvider = rxBusProvider;
    this.onMixerSubjectUpdatedUseCaseProvider = onMixerSubjectUpdatedUseCaseProvider;
    this.getUserTobaccosUseCaseProvider = getUserTobaccosUseCaseProvider;
    this.needShowTooltipUseCaseProvider = needShowTooltipUseCaseProvider;
    this.setTooltipShowUseCaseProvider = setTooltipShowUseCaseProvider;
    this.webLinksHelperProvider = webLinksHelperProvider;
  }

  @Override
  public MainFragmentVM get() {
    // Reads every provider at the moment of the call, in constructor order, and creates a fresh
    // view model. No result is kept, so two calls give two instances. A null from any provider is
    // passed on without a check.
    return newInstance(depsProvider.get(), activeActivityHolderProvider.get(), globalRouterProvider.get(), analyticsInteractorProvider.get(), accountInteractorProvider.get(), favoritesInteractorProvider.get(), fragmentRouterProvider.get(), rxBusProvider.get(), onMixerSubjectUpdatedUseCaseProvider.get(), getUserTobaccosUseCaseProvider.get(), needShowTooltipUseCaseProvider.get(), setTooltipShowUseCaseProvider.get(), webLinksHelperProvider.get());
  }

  // Static entry point that forwards its thirteen providers, in the same order, to the constructor
  // and adds no logic of its own.
  public static MainFragmentVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<ActiveActivityHolder> activeActivityHolderProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<GlobalRouter> fragmentRouterProvider, Provider<RxBus> rxBusProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GetUserTobaccosUseCase> getUserTobaccosUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    return new MainFragmentVM_Factory(depsProvider, activeActivityHolderProvider, globalRouterProvider, analyticsInteractorProvider, accountInteractorProvider, favoritesInteractorProvider, fragmentRouterProvider, rxBusProvider, onMixerSubjectUpdatedUseCaseProvider, getUserTobaccosUseCaseProvider, needShowTooltipUseCaseProvider, setTooltipShowUseCaseProvider, webLinksHelperProvider);
  }

  // Calls the view model's constructor with values that are already resolved, bypassing the
  // providers, so code that already holds the dependencies can build the view model directly. The
  // argument order must mirror the constructor exactly, again with the two routers in the third
  // and seventh slots.
  public static MainFragmentVM newInstance(CoreVMDependencies deps,
      ActiveActivityHolder activeActivityHolder, GlobalRouter globalRouter,
      AnalyticsInteractor analyticsInteractor, AccountInteractor accountInteractor,
      FavoritesInteractor favoritesInteractor, GlobalRouter fragmentRouter, RxBus rxBus,
      OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase,
      GetUserTobaccosUseCase getUserTobaccosUseCase, NeedShowTooltipUseCase needShowTooltipUseCase,
      SetTooltipShowUseCase setTooltipShowUseCase, WebLinksHelper webLinksHelper) {
    return new MainFragmentVM(deps, activeActivityHolder, globalRouter, analyticsInteractor, accountInteractor, favoritesInteractor, fragmentRouter, rxBus, onMixerSubjectUpdatedUseCase, getUserTobaccosUseCase, needShowTooltipUseCase, setTooltipShowUseCase, webLinksHelper);
  }
}
