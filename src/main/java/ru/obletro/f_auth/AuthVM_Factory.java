/*
 * Builds AuthVM instances for Dagger. The constructor or create only stores ten providers. Each
 * get call then reads all ten once and passes the values in a fixed order through newInstance to
 * the AuthVM constructor. Nothing is cached here, so every get call returns a new AuthVM, while
 * whether its dependencies are shared depends on each provider's binding. newInstance also lets a
 * caller build an AuthVM from values already in hand, with no providers involved.
 */
package ru.obletro.f_auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.AuthRoute;
import ru.obletro.base_ui.util.WebLinksHelper;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.message_controller.MessageController;

public final class AuthVM_Factory implements Factory<AuthVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  /**
   * Holds a Provider of FragmentProvider. get passes fragmentProvider.get(), the FragmentProvider
   * value, not this field itself.
   */
  private final Provider<FragmentProvider> fragmentProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Supplies the same AuthRoute type that AuthFragment_MembersInjector injects into the fragment;
   * whether both receive one object depends on its binding.
   */
  private final Provider<AuthRoute> routeProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<WebLinksHelper> webLinksHelperProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public AuthVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<FragmentProvider> fragmentProvider,
      Provider<MessageController> messageControllerProvider, Provider<RxBus> rxBusProvider,
      Provider<AuthRoute> routeProvider, Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<WebLinksHelper> webLinksHelperProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.fragmentProvider = fragmentProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.rxBusProvider = rxBusProvider;
    this.routeProvider = routeProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.webLinksHelperProvider = webLinksHelperProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public AuthVM get() {
    // Java evaluates the arguments left to right, in constructor order. If a provider throws, the
    // providers after it are not read and no AuthVM is created.
    return newInstance(depsProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), fragmentProvider.get(), messageControllerProvider.get(), rxBusProvider.get(), routeProvider.get(), favoritesInteractorProvider.get(), webLinksHelperProvider.get(), analyticsInteractorProvider.get());
  }

  /**
   * Gives the same result as the constructor. It returns a factory, not an AuthVM, and reads none
   * of the providers.
   */
  public static AuthVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<FragmentProvider> fragmentProvider,
      Provider<MessageController> messageControllerProvider, Provider<RxBus> rxBusProvider,
      Provider<AuthRoute> routeProvider, Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<WebLinksHelper> webLinksHelperProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new AuthVM_Factory(depsProvider, globalRouterProvider, accountInteractorProvider, fragmentProvider, messageControllerProvider, rxBusProvider, routeProvider, favoritesInteractorProvider, webLinksHelperProvider, analyticsInteractorProvider);
  }

  /**
   * The parameter order mirrors AuthVM's constructor. Adding, removing or reordering a constructor
   * parameter needs the same change here, in get, in create and in the constructor of this
   * factory.
   */
  public static AuthVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      AccountInteractor accountInteractor, FragmentProvider fragmentProvider,
      MessageController messageController, RxBus rxBus, AuthRoute route,
      FavoritesInteractor favoritesInteractor, WebLinksHelper webLinksHelper,
      AnalyticsInteractor analyticsInteractor) {
    return new AuthVM(deps, globalRouter, accountInteractor, fragmentProvider, messageController, rxBus, route, favoritesInteractor, webLinksHelper, analyticsInteractor);
  }
}
