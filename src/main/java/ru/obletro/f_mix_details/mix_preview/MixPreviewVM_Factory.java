/*
 * Builds MixPreviewVM objects from eighteen providers. The constructor keeps them, get() reads one
 * value from each and passes them to newInstance, and newInstance calls the view model's
 * constructor with the arguments in the same order. create is a static wrapper around the
 * constructor. Nothing is cached, so every get() yields a new view model. Compared with
 * MixDetailsVM_Factory, the dependency set lacks the actions delegate, favorites and RxBus, and
 * the order differs, so positions cannot be carried over from that class.
 */
package ru.obletro.f_mix_details.mix_preview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.MixPreviewRoute;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_contests.use_case.GetContestByIdUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase;
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase;
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Silences unchecked and raw-type warnings across the class; nothing changes at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixPreviewVM_Factory implements Factory<MixPreviewVM> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<CreateMixLinkUseCase> createMixLinkUseCaseProvider;

  private final Provider<CreateContestMixLinkUseCase> createContestMixLinkUseCaseProvider;

  // Shared view-model bundle, placed fifth here, unlike its first position in
  // MainFragmentVM_Factory and its eighteenth in MixDetailsVM_Factory.
  private final Provider<CoreVMDependencies> depsProvider;

  // One of two GlobalRouter providers. It must reach the sixth constructor slot and
  // globalRouterProvider the eighteenth. Since both have the same type, the compiler will not flag
  // a swap.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider;

  // Read each time get() runs, so the route given to the view model is the value this provider
  // returns at that moment, not one captured when the factory was built.
  private final Provider<MixPreviewRoute> routeProvider;

  private final Provider<GetContestByIdUseCase> getContestByIdUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider;

  private final Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider;

  private final Provider<GetOneRandomMixUseCase> getOneRandomMixUseCaseProvider;

  private final Provider<WebLinksHelper> webLinksHelperProvider;

  private final Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  private final Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  // Feeds the last constructor argument, the second of the two routers.
  private final Provider<GlobalRouter> globalRouterProvider;

  // Saves the eighteen providers without invoking any, so no dependency exists until get() is
  // called. create relies on this parameter order, so both lists must change together.
  public MixPreviewVM_Factory(Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<CreateMixLinkUseCase> createMixLinkUseCaseProvider,
      Provider<CreateContestMixLinkUseCase> createContestMixLinkUseCaseProvider,
      Provider<CoreVMDependencies> depsProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider,
      Provider<MixPreviewRoute> routeProvider,
      Provider<GetContestByIdUseCase> getContestByIdUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider,
      Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider,
      Provider<GetOneRandomMixUseCase> getOneRandomMixUseCaseProvider,
      Provider<WebLinksHelper> webLinksHelperProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<GlobalRouter> globalRouterProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.createMixLinkUseCaseProvider = createMixLinkUseCaseProvider;
    this.createContestMixLinkUseCaseProvider = createContestMixLinkUseCaseProvider;
    this.depsProvider = depsProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.getPopularMixesUseCaseProvider = getPopularMixesUseCaseProvider;
    this.routeProvider = routeProvider;
    this.getContestByIdUseCaseProvider = getContestByIdUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.updateCachedMixUseCaseProvider = updateCachedMixUseCaseProvider;
    this.getMixesByIdsUseCaseProvider = getMixesByIdsUseCaseProvider;
    this.getOneRandomMixUseCaseProvider = getOneRandomMixUseCaseProvider;
    this.webLinksHelperProvider = webLinksHelperProvider;
    this.setTooltipShowUseCaseProvider = setTooltipShowUseCaseProvider;
    this.needShowTooltipUseCaseProvider = needShowTooltipUseCaseProvider;
    this.globalRouterProvider = globalRouterProvider;
  }

  @Override
  public MixPreviewVM get() {
    // Resolves each provider on every call and constructs a new view model; two calls give two
    // instances. Order matters: position 6 is the fragment router, 9 the route and 18 the global
    // router. A null from any provider passes straight through.
    return newInstance(accountInteractorProvider.get(), analyticsInteractorProvider.get(), createMixLinkUseCaseProvider.get(), createContestMixLinkUseCaseProvider.get(), depsProvider.get(), fragmentRouterProvider.get(), messageControllerProvider.get(), getPopularMixesUseCaseProvider.get(), routeProvider.get(), getContestByIdUseCaseProvider.get(), schedulersProvider.get(), updateCachedMixUseCaseProvider.get(), getMixesByIdsUseCaseProvider.get(), getOneRandomMixUseCaseProvider.get(), webLinksHelperProvider.get(), setTooltipShowUseCaseProvider.get(), needShowTooltipUseCaseProvider.get(), globalRouterProvider.get());
  }

  // Static entry point that forwards its eighteen providers, in order, to the constructor.
  public static MixPreviewVM_Factory create(Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<CreateMixLinkUseCase> createMixLinkUseCaseProvider,
      Provider<CreateContestMixLinkUseCase> createContestMixLinkUseCaseProvider,
      Provider<CoreVMDependencies> depsProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider,
      Provider<MixPreviewRoute> routeProvider,
      Provider<GetContestByIdUseCase> getContestByIdUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UpdateCachedMixUseCase> updateCachedMixUseCaseProvider,
      Provider<GetMixesByIdsUseCase> getMixesByIdsUseCaseProvider,
      Provider<GetOneRandomMixUseCase> getOneRandomMixUseCaseProvider,
      Provider<WebLinksHelper> webLinksHelperProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<GlobalRouter> globalRouterProvider) {
    return new MixPreviewVM_Factory(accountInteractorProvider, analyticsInteractorProvider, createMixLinkUseCaseProvider, createContestMixLinkUseCaseProvider, depsProvider, fragmentRouterProvider, messageControllerProvider, getPopularMixesUseCaseProvider, routeProvider, getContestByIdUseCaseProvider, schedulersProvider, updateCachedMixUseCaseProvider, getMixesByIdsUseCaseProvider, getOneRandomMixUseCaseProvider, webLinksHelperProvider, setTooltipShowUseCaseProvider, needShowTooltipUseCaseProvider, globalRouterProvider);
  }

  // Builds the view model from values already in hand, skipping the providers. It is the only call
  // to the view model's constructor in this class, so a constructor change must be mirrored here
  // and in get().
  public static MixPreviewVM newInstance(AccountInteractor accountInteractor,
      AnalyticsInteractor analyticsInteractor, CreateMixLinkUseCase createMixLinkUseCase,
      CreateContestMixLinkUseCase createContestMixLinkUseCase, CoreVMDependencies deps,
      GlobalRouter fragmentRouter, MessageController messageController,
      GetPopularMixesUseCase getPopularMixesUseCase, MixPreviewRoute route,
      GetContestByIdUseCase getContestByIdUseCase, SchedulersProvider schedulersProvider,
      UpdateCachedMixUseCase updateCachedMixUseCase, GetMixesByIdsUseCase getMixesByIdsUseCase,
      GetOneRandomMixUseCase getOneRandomMixUseCase, WebLinksHelper webLinksHelper,
      SetTooltipShowUseCase setTooltipShowUseCase, NeedShowTooltipUseCase needShowTooltipUseCase,
      GlobalRouter globalRouter) {
    return new MixPreviewVM(accountInteractor, analyticsInteractor, createMixLinkUseCase, createContestMixLinkUseCase, deps, fragmentRouter, messageController, getPopularMixesUseCase, route, getContestByIdUseCase, schedulersProvider, updateCachedMixUseCase, getMixesByIdsUseCase, getOneRandomMixUseCase, webLinksHelper, setTooltipShowUseCase, needShowTooltipUseCase, globalRouter);
  }
}
