/*
 * Builds PreferencesVM for injection. The constructor stores nine providers; get asks each for a
 * value and hands them to newInstance, which calls the PreferencesVM constructor with them in the
 * same order. create is the static way to build this factory from providers, and newInstance can
 * also be called with ready values. Nothing is fetched when the factory is built, so providers
 * resolve lazily, once per get.
 */
package ru.obletro.cf_preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.fragment.PreferencesRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase;
import ru.obletro.i_preferences.use_cases.UpdatePreferencesUseCase;
import ru.obletro.i_tastes.use_cases.GetAllTastesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesVM_Factory implements Factory<PreferencesVM> {
  // One provider per PreferencesVM constructor parameter, declared in the order that constructor
  // takes them.
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<PreferencesRoute> routeProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider;

  private final Provider<GetAllTastesUseCase> getAllTastesUseCaseProvider;

  private final Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // Stores the providers without calling any, so a binding that cannot produce its value only
  // fails when get runs.
  public PreferencesVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<PreferencesRoute> routeProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider,
      Provider<GetAllTastesUseCase> getAllTastesUseCaseProvider,
      Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.depsProvider = depsProvider;
    this.routeProvider = routeProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.updatePreferencesUseCaseProvider = updatePreferencesUseCaseProvider;
    this.getAllTastesUseCaseProvider = getAllTastesUseCaseProvider;
    this.getAllBrandsUseCaseProvider = getAllBrandsUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public PreferencesVM get() {
    // Every call fetches a value from all nine providers and builds a new view model; whether
    // those values are new instances or shared ones is up to each provider.
    return newInstance(depsProvider.get(), routeProvider.get(), globalRouterProvider.get(), accountInteractorProvider.get(), updatePreferencesUseCaseProvider.get(), getAllTastesUseCaseProvider.get(), getAllBrandsUseCaseProvider.get(), schedulersProvider.get(), analyticsInteractorProvider.get());
  }

  public static PreferencesVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<PreferencesRoute> routeProvider, Provider<GlobalRouter> globalRouterProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider,
      Provider<GetAllTastesUseCase> getAllTastesUseCaseProvider,
      Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    // Same as calling the constructor; the argument order must match it.
    return new PreferencesVM_Factory(depsProvider, routeProvider, globalRouterProvider, accountInteractorProvider, updatePreferencesUseCaseProvider, getAllTastesUseCaseProvider, getAllBrandsUseCaseProvider, schedulersProvider, analyticsInteractorProvider);
  }

  // The parameter list mirrors PreferencesVM's constructor; a change there needs the same change
  // here, in get, in the constructor and in create, since all four pass the values along in that
  // order.
  public static PreferencesVM newInstance(CoreVMDependencies deps, PreferencesRoute route,
      GlobalRouter globalRouter, AccountInteractor accountInteractor,
      UpdatePreferencesUseCase updatePreferencesUseCase, GetAllTastesUseCase getAllTastesUseCase,
      GetAllBrandsUseCase getAllBrandsUseCase, SchedulersProvider schedulersProvider,
      AnalyticsInteractor analyticsInteractor) {
    return new PreferencesVM(deps, route, globalRouter, accountInteractor, updatePreferencesUseCase, getAllTastesUseCase, getAllBrandsUseCase, schedulersProvider, analyticsInteractor);
  }
}
