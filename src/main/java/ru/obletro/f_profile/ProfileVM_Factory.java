/*
 * Creates ProfileVM instances from fifteen providers covering the account, analytics, favorites,
 * feedback, user tobaccos, user mixes and web links. The constructor or create only stores the
 * providers. get() resolves each one, left to right, and newInstance forwards the values unchanged
 * to the ProfileVM constructor. Every get() queries the providers again and calls the constructor,
 * so each call yields a separate view model, and whether its dependencies are shared or fresh
 * depends on each provider's binding.
 */
package ru.obletro.f_profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.util.FeedbackManager;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_tobaccos.use_case.ClearUserTobaccosCacheUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosCountUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesCountUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileVM_Factory implements Factory<ProfileVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<PaidContentDelegate> paidContentDelegateProvider;

  // Shares the GlobalRouter type with globalRouterProvider. The fragment router is third and the
  // global router fourth in every list, and exchanging them compiles but gives the view model the
  // wrong router for each role.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<FeedbackManager> feedbackManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  // The tobacco use cases come as a fixed trio at positions ten to twelve: list, count and cache
  // clearing. Each is an independent provider, so nothing here ties them to one shared instance.
  private final Provider<GetUserTobaccosUseCase> getUserTobaccosUseCaseProvider;

  private final Provider<GetUserTobaccosCountUseCase> getUserTobaccosCountUseCaseProvider;

  private final Provider<ClearUserTobaccosCacheUseCase> clearUserTobaccosCacheUseCaseProvider;

  // The mix use cases follow at positions thirteen and fourteen, list before count, and the web
  // links helper is last.
  private final Provider<GetUserMixesUseCase> getUserMixesUseCaseProvider;

  private final Provider<GetUserMixesCountUseCase> getUserMixesCountUseCaseProvider;

  private final Provider<WebLinksHelper> webLinksHelperProvider;

  // Stores all fifteen providers without checking them; a null provider is only noticed when get()
  // calls it.
  public ProfileVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<GlobalRouter> fragmentRouterProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<FeedbackManager> feedbackManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<GetUserTobaccosUseCase> getUserTobaccosUseCaseProvider,
      Provider<GetUserTobaccosCountUseCase> getUserTobaccosCountUseCaseProvider,
      Provider<ClearUserTobaccosCacheUseCase> clearUserTobaccosCacheUseCaseProvider,
      Provider<GetUserMixesUseCase> getUserMixesUseCaseProvider,
      Provider<GetUserMixesCountUseCase> getUserMixesCountUseCaseProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    this.depsProvider = depsProvider;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.feedbackManagerProvider = feedbackManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.getUserTobaccosUseCaseProvider = getUserTobaccosUseCaseProvider;
    this.getUserTobaccosCountUseCaseProvider = getUserTobaccosCountUseCaseProvider;
    this.clearUserTobaccosCacheUseCaseProvider = clearUserTobaccosCacheUseCaseProvider;
    this.getUserMixesUseCaseProvider = getUserMixesUseCaseProvider;
    this.getUserMixesCountUseCaseProvider = getUserMixesCountUseCaseProvider;
    this.webLinksHelperProvider = webLinksHelperProvider;
  }

  @Override
  public ProfileVM get() {
    // Resolution follows field order. If a provider in the middle, such as
    // favoritesInteractorProvider, throws, the providers after it are not queried and no ProfileVM
    // is created.
    return newInstance(depsProvider.get(), paidContentDelegateProvider.get(), fragmentRouterProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), analyticsInteractorProvider.get(), favoritesInteractorProvider.get(), feedbackManagerProvider.get(), rxBusProvider.get(), getUserTobaccosUseCaseProvider.get(), getUserTobaccosCountUseCaseProvider.get(), clearUserTobaccosCacheUseCaseProvider.get(), getUserMixesUseCaseProvider.get(), getUserMixesCountUseCaseProvider.get(), webLinksHelperProvider.get());
  }

  // Static equivalent of the constructor with no caching: each call returns a separate factory
  // holding the same provider references.
  public static ProfileVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider,
      Provider<GlobalRouter> fragmentRouterProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<FeedbackManager> feedbackManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<GetUserTobaccosUseCase> getUserTobaccosUseCaseProvider,
      Provider<GetUserTobaccosCountUseCase> getUserTobaccosCountUseCaseProvider,
      Provider<ClearUserTobaccosCacheUseCase> clearUserTobaccosCacheUseCaseProvider,
      Provider<GetUserMixesUseCase> getUserMixesUseCaseProvider,
      Provider<GetUserMixesCountUseCase> getUserMixesCountUseCaseProvider,
      Provider<WebLinksHelper> webLinksHelperProvider) {
    return new ProfileVM_Factory(depsProvider, paidContentDelegateProvider, fragmentRouterProvider, globalRouterProvider, accountInteractorProvider, analyticsInteractorProvider, favoritesInteractorProvider, feedbackManagerProvider, rxBusProvider, getUserTobaccosUseCaseProvider, getUserTobaccosCountUseCaseProvider, clearUserTobaccosCacheUseCaseProvider, getUserMixesUseCaseProvider, getUserMixesCountUseCaseProvider, webLinksHelperProvider);
  }

  // Lets a caller build a ProfileVM from ready values without any providers. The fifteen arguments
  // pass straight to the constructor in this order, nulls included.
  public static ProfileVM newInstance(CoreVMDependencies deps,
      PaidContentDelegate paidContentDelegate, GlobalRouter fragmentRouter,
      GlobalRouter globalRouter, AccountInteractor accountInteractor,
      AnalyticsInteractor analyticsInteractor, FavoritesInteractor favoritesInteractor,
      FeedbackManager feedbackManager, RxBus rxBus, GetUserTobaccosUseCase getUserTobaccosUseCase,
      GetUserTobaccosCountUseCase getUserTobaccosCountUseCase,
      ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase,
      GetUserMixesUseCase getUserMixesUseCase, GetUserMixesCountUseCase getUserMixesCountUseCase,
      WebLinksHelper webLinksHelper) {
    return new ProfileVM(deps, paidContentDelegate, fragmentRouter, globalRouter, accountInteractor, analyticsInteractor, favoritesInteractor, feedbackManager, rxBus, getUserTobaccosUseCase, getUserTobaccosCountUseCase, clearUserTobaccosCacheUseCase, getUserMixesUseCase, getUserMixesCountUseCase, webLinksHelper);
  }
}
