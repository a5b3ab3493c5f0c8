/*
 * Produces FeedVM instances for Dagger from eleven providers. They cover paid content, routing,
 * schedulers, the event bus, account, analytics, favourites, mix screens, the feed-structure use
 * case and web links. The providers are held from construction and only read inside get(), which
 * passes their values in constructor order to newInstance and on to FeedVM's constructor. Every
 * get() builds a new view model, and sharing of the underlying dependencies is decided by the
 * providers, not here.
 */
package ru.obletro.f_feed.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_mixes.use_case.GetFeedStructureUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedVM_Factory implements Factory<FeedVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<PaidContentDelegate> paidContentDelegateProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  // The field name ends in Provider, but its element type is SchedulersProvider too. Calling get()
  // on it returns a SchedulersProvider object, not schedulers themselves.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  // Same pattern as above: a Provider whose get() returns a MixScreenProvider.
  private final Provider<MixScreenProvider> mixScreenProvider;

  // The feed-structure use case is requested again on each get(), so each new view model receives
  // whatever instance this provider returns at that moment.
  private final Provider<GetFeedStructureUseCase> getFeedStructureUseCaseProvider;

  private final Provider<WebLinksHelper> webLinksHelperProvider;

  // Parameter order here, in create, in get() and in newInstance stays aligned with FeedVM's
  // constructor.
  public FeedVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<GetFeedStructureUseCase> getFeedStructureUseCaseProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    this.depsProvider = depsProvider;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.schedulersProvider = schedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.mixScreenProvider = mixScreenProvider;
    this.getFeedStructureUseCaseProvider = getFeedStructureUseCaseProvider;
    this.webLinksHelperProvider = webLinksHelperProvider;
  }

  @Override
  public FeedVM get() {
    // The eleven provider reads run left to right. If one throws, the earlier reads have already
    // run and no FeedVM is returned.
    return newInstance(depsProvider.get(), paidContentDelegateProvider.get(), globalRouterProvider.get(), schedulersProvider.get(), rxBusProvider.get(), accountInteractorProvider.get(), analyticsInteractorProvider.get(), favoritesInteractorProvider.get(), mixScreenProvider.get(), getFeedStructureUseCaseProvider.get(), webLinksHelperProvider.get());
  }

  public static FeedVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<GetFeedStructureUseCase> getFeedStructureUseCaseProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    // Returns a new factory on every call; no factory instance is reused.
    return new FeedVM_Factory(depsProvider, paidContentDelegateProvider, globalRouterProvider, schedulersProvider, rxBusProvider, accountInteractorProvider, analyticsInteractorProvider, favoritesInteractorProvider, mixScreenProvider, getFeedStructureUseCaseProvider, webLinksHelperProvider);
  }

  // Direct construction path for callers that already hold the values. It adds nothing beyond
  // calling FeedVM's constructor.
  public static FeedVM newInstance(CoreVMDependencies deps, PaidContentDelegate paidContentDelegate,
      GlobalRouter globalRouter, SchedulersProvider schedulersProvider, RxBus rxBus,
      AccountInteractor accountInteractor, AnalyticsInteractor analyticsInteractor,
      FavoritesInteractor favoritesInteractor, MixScreenProvider mixScreenProvider,
      GetFeedStructureUseCase getFeedStructureUseCase, WebLinksHelper webLinksHelper) {
    return new FeedVM(deps, paidContentDelegate, globalRouter, schedulersProvider, rxBus, accountInteractor, analyticsInteractor, favoritesInteractor, mixScreenProvider, getFeedStructureUseCase, webLinksHelper);
  }
}
