/*
 * Builds MixDetailsVM objects from twenty-one providers. The constructor only stores them; get()
 * asks each one for a value and forwards the values to newInstance, which calls the view model's
 * constructor with the same argument order. create wraps the constructor as a static entry point,
 * and newInstance can be used directly with ready values. Nothing is cached, so each get()
 * produces a new view model. The route comes from routeProvider like any other dependency, read at
 * the moment get() runs. Any change to the view model's constructor needs matching edits in the
 * fields, the constructor, create, get and newInstance.
 */
package ru.obletro.f_mix_details.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_mix_details.details.delegate.MixActionsDelegate;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.GetContestByIdUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase;
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase;
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Silences unchecked and raw-type warnings across the class; behaviour at run time is unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixDetailsVM_Factory implements Factory<MixDetailsVM> {
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<GetContestByIdUseCase> getContestsByIdUseCaseProvider;

  private final Provider<CreateMixLinkUseCase> createMixLinkUseCaseProvider;

  private final Provider<CreateContestMixLinkUseCase> createContestMixLinkUseCaseProvider;

  // First of two GlobalRouter providers. It fills the fifth constructor slot, while
  // globalRouterProvider fills the sixteenth. Both have the same type, so a mix-up still compiles
  // and hands the view model the wrong router.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<MixActionsDelegate> mixActionsDelegateProvider;

  private final Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider;

  private final Provider<GetOneRandomMixUseCase> getOneRandomMixUseCaseProvider;

  private final Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider;

  private final Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<WebLinksHelper> webLinksHelperProvider;

  private final Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  private final Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  // Supplies the router passed sixteenth to the constructor. It differs from
  // fragmentRouterProvider only by slot, not by type.
  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  // Shared view-model bundle. It is placed eighteenth here but first in MainFragmentVM_Factory, so
  // positions belong to each class and cannot be copied between factories.
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  // Yields the MixDetailsRoute passed as the twentieth argument. It is read each time get() runs,
  // not when the factory is built.
  private final Provider<MixDetailsRoute> routeProvider;

  // Last constructor argument. MixPreviewVM_Factory has no provider for this, and none for the
  // actions delegate or favorites either; those three are the only dependencies the two view
  // models do not share.
  private final Provider<RxBus> rxBusProvider;

  // Keeps all twenty-one providers without calling any of them, so no dependency is created until
  // get(). create passes its arguments here by position. Reordering these parameters without
  // updating create fails to compile for distinct types, but it would silently exchange the two
  // GlobalRouter providers.
  public MixDetailsVM_Factory(Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetContestByIdUseCase> getContestsByIdUseCaseProvider,
      Provider<CreateMixLinkUseCase> createMixLinkUseCaseProvider,
      Provider<CreateContestMixLinkUseCase> createContestMixLinkUseCaseProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<MixActionsDelegate> mixActionsDelegateProvider,
      Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider,
      Provider<GetOneRandomMixUseCase> getOneRandomMixUseCaseProvider,
      Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider,
      Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<WebLinksHelper> webLinksHelperProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CoreVMDependencies> depsProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<MixDetailsRoute> routeProvider, Provider<RxBus> rxBusProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.getContestsByIdUseCaseProvider = getContestsByIdUseCaseProvider;
    this.createMixLinkUseCaseProvider = createMixLinkUseCaseProvider;
    this.createContestMixLinkUseCaseProvider = createContestMixLinkUseCaseProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.mixActionsDelegateProvider = mixActionsDelegateProvider;
    this.getPopularMixesUseCaseProvider = getPopularMixesUseCaseProvider;
    this.getOneRandomMixUseCaseProvider = getOneRandomMixUseCaseProvider;
    this.updateCachedMixUseCaseProvider = updateCachedMixUseCaseProvider;
    this.getMixesByIdsUseCaseProvider = getMixesByIdsUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.webLinksHelperProvider = webLinksHelperProvider;
    this.setTooltipShowUseCaseProvider = setTooltipShowUseCaseProvider;
    this.needShowTooltipUseCaseProvider = needShowTooltipUseCaseProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.depsProvider = depsProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.routeProvider = routeProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MixDetailsVM get() {
    // Resolves every dependency again on each call and returns a new view model; nothing is
    // cached. The argument order is exactly the constructor's: for example, position 5 is the
    // fragment router and position 16 the global router. A null from any provider reaches the
    // constructor unchanged.
    return newInstance(analyticsInteractorProvider.get(), getContestsByIdUseCaseProvider.get(), createMixLinkUseCaseProvider.get(), createContestMixLinkUseCaseProvider.get(), fragmentRouterProvider.get(), messageControllerProvider.get(), mixActionsDelegateProvider.get(), getPopularMixesUseCaseProvider.get(), getOneRandomMixUseCaseProvider.get(), updateCachedMixUseCaseProvider.get(), getMixesByIdsUseCaseProvider.get(), schedulersProvider.get(), webLinksHelperProvider.get(), setTooltipShowUseCaseProvider.get(), needShowTooltipUseCaseProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), depsProvider.get(), favoritesInteractorProvider.get(), routeProvider.get(), rxBusProvider.get());
  }

  // Static entry point that forwards the twenty-one providers, in order, to the constructor.
  public static MixDetailsVM_Factory create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GetContestByIdUseCase> getContestsByIdUseCaseProvider,
      Provider<CreateMixLinkUseCase> createMixLinkUseCaseProvider,
      Provider<CreateContestMixLinkUseCase> createContestMixLinkUseCaseProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<MixActionsDelegate> mixActionsDelegateProvider,
      Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider,
      Provider<GetOneRandomMixUseCase> getOneRandomMixUseCaseProvider,
      Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider,
      Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<WebLinksHelper> webLinksHelperProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CoreVMDependencies> depsProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<MixDetailsRoute> routeProvider, Provider<RxBus> rxBusProvider) {
    return new MixDetailsVM_Factory(analyticsInteractorProvider, getContestsByIdUseCaseProvider, createMixLinkUseCaseProvider, createContestMixLinkUseCaseProvider, fragmentRouterProvider, messageControllerProvider, mixActionsDelegateProvider, getPopularMixesUseCaseProvider, getOneRandomMixUseCaseProvider, updateCachedMixUseCaseProvider, getMixesByIdsUseCaseProvider, schedulersProvider, webLinksHelperProvider, setTooltipShowUseCaseProvider, needShowTooltipUseCaseProvider, globalRouterProvider, accountInteractorProvider, depsProvider, favoritesInteractorProvider, routeProvider, rxBusProvider);
  }

  // Builds the view model from ready values without providers. It is the only place in this class
  // that calls the constructor, so a change to the view model's parameters must be mirrored here
  // and in get().
  public static MixDetailsVM newInstance(AnalyticsInteractor analyticsInteractor,
      GetContestByIdUseCase getContestsByIdUseCase, CreateMixLinkUseCase createMixLinkUseCase,
      CreateContestMixLinkUseCase createContestMixLinkUseCase, GlobalRouter fragmentRouter,
      MessageController messageController, MixActionsDelegate mixActionsDelegate,
      GetPopularMixesUseCase getPopularMixesUseCase, GetOneRandomMixUseCase getOneRandomMixUseCase,
      UpdateCachedMixUseCase updateCachedMixUseCase, GetMixesByIdsUseCase getMixesByIdsUseCase,
      SchedulersProvider schedulersProvider, WebLinksHelper webLinksHelper,
      SetTooltipShowUseCase setTooltipShowUseCase, NeedShowTooltipUseCase needShowTooltipUseCase,
      GlobalRouter globalRouter, AccountInteractor accountInteractor, CoreVMDependencies deps,
      FavoritesInteractor favoritesInteractor, MixDetailsRoute route, RxBus rxBus) {
    return new MixDetailsVM(analyticsInteractor, getContestsByIdUseCase, createMixLinkUseCase, createContestMixLinkUseCase, fragmentRouter, messageController, mixActionsDelegate, getPopularMixesUseCase, getOneRandomMixUseCase, updateCachedMixUseCase, getMixesByIdsUseCase, schedulersProvider, webLinksHelper, setTooltipShowUseCase, needShowTooltipUseCase, globalRouter, accountInteractor, deps, favoritesInteractor, route, rxBus);
  }
}
