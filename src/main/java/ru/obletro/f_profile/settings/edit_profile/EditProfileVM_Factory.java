/*
 * Builds EditProfileVM instances for dependency injection. Nine providers are kept as fields. get
 * reads each one once and passes the results to newInstance, which runs the view model
 * constructor, so every get call yields a new view model. Two of the providers share the
 * GlobalRouter type, so the compiler cannot catch them being swapped. Only their position in the
 * parameter lists tells the global router from the fragment router.
 */
package ru.obletro.f_profile.settings.edit_profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.EditProfileRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_tobaccos.use_case.ClearUserTobaccosCacheUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileVM_Factory implements Factory<EditProfileVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  // Same type as globalRouterProvider, kept apart only by being the fourth constructor argument.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<EditProfileRoute> routeProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<ClearUserTobaccosCacheUseCase> clearUserTobaccosCacheUseCaseProvider;

  // Only stores the providers and requests no dependency here, so a failing provider surfaces at
  // the first get rather than when this factory is wired.
  public EditProfileVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<GlobalRouter> fragmentRouterProvider, Provider<EditProfileRoute> routeProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<RxBus> rxBusProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<ClearUserTobaccosCacheUseCase> clearUserTobaccosCacheUseCaseProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.routeProvider = routeProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.rxBusProvider = rxBusProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.clearUserTobaccosCacheUseCaseProvider = clearUserTobaccosCacheUseCaseProvider;
  }

  // Java evaluates the arguments left to right, so the providers are queried in declaration order.
  // If one throws, the later ones are not read and no view model is built.
  @Override
  public EditProfileVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), fragmentRouterProvider.get(), routeProvider.get(), analyticsInteractorProvider.get(), rxBusProvider.get(), favoritesInteractorProvider.get(), clearUserTobaccosCacheUseCaseProvider.get());
  }

  // Static alternative to the constructor with the same parameter order, adding no checks.
  public static EditProfileVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<GlobalRouter> fragmentRouterProvider, Provider<EditProfileRoute> routeProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<RxBus> rxBusProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<ClearUserTobaccosCacheUseCase> clearUserTobaccosCacheUseCaseProvider) {
    return new EditProfileVM_Factory(depsProvider, globalRouterProvider, accountInteractorProvider, fragmentRouterProvider, routeProvider, analyticsInteractorProvider, rxBusProvider, favoritesInteractorProvider, clearUserTobaccosCacheUseCaseProvider);
  }

  // Builds the view model straight from ready values, skipping the providers. Callers must pass
  // the global router before the fragment router, since both have the same type and a swap would
  // still compile.
  public static EditProfileVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      AccountInteractor accountInteractor, GlobalRouter fragmentRouter, EditProfileRoute route,
      AnalyticsInteractor analyticsInteractor, RxBus rxBus, FavoritesInteractor favoritesInteractor,
      ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase) {
    return new EditProfileVM(deps, globalRouter, accountInteractor, fragmentRouter, route, analyticsInteractor, rxBus, favoritesInteractor, clearUserTobaccosCacheUseCase);
  }
}
