/*
 * Supplies FavoritesVM instances to Dagger from twelve providers kept since construction. get()
 * reads each provider once, in the order of the view model's constructor, and hands the values to
 * newInstance, which only calls that constructor. Nothing is cached here, so every get() yields a
 * new view model, and whether the dependencies behind it are shared is up to the providers passed
 * in. The static create and newInstance let callers build the factory or the view model without
 * going through get().
 */
package ru.obletro.f_favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesVM_Factory implements Factory<FavoritesVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  // Has the same type as globalRouterProvider, so nothing stops the two being swapped at compile
  // time. fragmentRouterProvider feeds the second argument of newInstance and globalRouterProvider
  // feeds the eighth.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  // Despite the name, this field holds a Provider of MixScreenProvider, not the MixScreenProvider
  // itself. Likewise, schedulersProvider below wraps a SchedulersProvider.
  private final Provider<MixScreenProvider> mixScreenProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PaidContentDelegate> paidContentDelegateProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<FragmentJobManager> fragmentJobManagerProvider;

  private final Provider<MessageController> messageControllerProvider;

  // Stores the providers without calling them, so nothing is resolved until get(). Building the
  // factory stays cheap, and each later get() asks every provider again.
  public FavoritesVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<MessageController> messageControllerProvider) {
    this.depsProvider = depsProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.mixScreenProvider = mixScreenProvider;
    this.schedulersProvider = schedulersProvider;
    this.paidContentDelegateProvider = paidContentDelegateProvider;
    this.rxBusProvider = rxBusProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.fragmentJobManagerProvider = fragmentJobManagerProvider;
    this.messageControllerProvider = messageControllerProvider;
  }

  @Override
  public FavoritesVM get() {
    // The twelve provider reads run left to right. If one throws, the reads before it have already
    // happened and no view model is returned.
    return newInstance(depsProvider.get(), fragmentRouterProvider.get(), accountInteractorProvider.get(), mixScreenProvider.get(), schedulersProvider.get(), paidContentDelegateProvider.get(), rxBusProvider.get(), globalRouterProvider.get(), analyticsInteractorProvider.get(), favoritesInteractorProvider.get(), fragmentJobManagerProvider.get(), messageControllerProvider.get());
  }

  // Does the same as the constructor, so callers can obtain the factory through a static method
  // with the identical parameter order.
  public static FavoritesVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MixScreenProvider> mixScreenProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PaidContentDelegate> paidContentDelegateProvider, Provider<RxBus> rxBusProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<FragmentJobManager> fragmentJobManagerProvider,
      Provider<MessageController> messageControllerProvider) {
    return new FavoritesVM_Factory(depsProvider, fragmentRouterProvider, accountInteractorProvider, mixScreenProvider, schedulersProvider, paidContentDelegateProvider, rxBusProvider, globalRouterProvider, analyticsInteractorProvider, favoritesInteractorProvider, fragmentJobManagerProvider, messageControllerProvider);
  }

  // Builds the view model directly from ready values and bypasses the providers. Arguments go one
  // to one into FavoritesVM's constructor, including both GlobalRouter values in their own
  // positions.
  public static FavoritesVM newInstance(CoreVMDependencies deps, GlobalRouter fragmentRouter,
      AccountInteractor accountInteractor, MixScreenProvider mixScreenProvider,
      SchedulersProvider schedulersProvider, PaidContentDelegate paidContentDelegate, RxBus rxBus,
      GlobalRouter globalRouter, AnalyticsInteractor analyticsInteractor,
      FavoritesInteractor favoritesInteractor, FragmentJobManager fragmentJobManager,
      MessageController messageController) {
    return new FavoritesVM(deps, fragmentRouter, accountInteractor, mixScreenProvider, schedulersProvider, paidContentDelegate, rxBus, globalRouter, analyticsInteractor, favoritesInteractor, fragmentJobManager, messageController);
  }
}
