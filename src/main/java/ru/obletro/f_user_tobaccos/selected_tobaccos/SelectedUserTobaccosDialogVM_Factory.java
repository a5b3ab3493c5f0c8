/*
 * Builds a SelectedUserTobaccosDialogVM from six providers. The constructor and create() only
 * store the providers. Each get() call reads one value from every provider and passes them to
 * newInstance, which calls the view-model constructor. Callers that already hold the six values
 * can call newInstance directly and bypass the providers.
 */
package ru.obletro.f_user_tobaccos.selected_tobaccos;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.navigation.dialog.SelectedUserTobaccosDialogRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedUserTobaccosDialogVM_Factory implements Factory<SelectedUserTobaccosDialogVM> {
  // Providers are kept instead of resolved values, so they are asked again on every get(). Whether
  // a call returns a shared object or a new one depends on how each provider is bound, not on this
  // class.
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private final Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  private final Provider<SelectedUserTobaccosDialogRoute> routeProvider;

  public SelectedUserTobaccosDialogVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<SelectedUserTobaccosDialogRoute> routeProvider) {
    this.depsProvider = depsProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = onTobaccoSearchQueryUpdatedUseCaseProvider;
    this.onMixerSubjectUpdatedUseCaseProvider = onMixerSubjectUpdatedUseCaseProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.routeProvider = routeProvider;
  }

  @Override
  public SelectedUserTobaccosDialogVM get() {
    // Each call returns a new view model. The providers are queried left to right in
    // constructor-argument order, so a provider that throws stops the later ones from being asked.
    return newInstance(depsProvider.get(), analyticsInteractorProvider.get(), onTobaccoSearchQueryUpdatedUseCaseProvider.get(), onMixerSubjectUpdatedUseCaseProvider.get(), globalRouterProvider.get(), routeProvider.get());
  }

  public static SelectedUserTobaccosDialogVM_Factory create(
      Provider<CoreVMDependencies> depsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<SelectedUserTobaccosDialogRoute> routeProvider) {
    // Does the same as the public constructor. The argument order must match the field order,
    // because two providers of different types cannot be swapped without a type error, but the
    // mapping is still positional.
    return new SelectedUserTobaccosDialogVM_Factory(depsProvider, analyticsInteractorProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, globalRouterProvider, routeProvider);
  }

  // The arguments are handed to the constructor exactly as given, with no null checks and no
  // copying, in the same order that get() reads them.
  public static SelectedUserTobaccosDialogVM newInstance(CoreVMDependencies deps,
      AnalyticsInteractor analyticsInteractor,
      OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase,
      OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase, GlobalRouter globalRouter,
      SelectedUserTobaccosDialogRoute route) {
    return new SelectedUserTobaccosDialogVM(deps, analyticsInteractor, onTobaccoSearchQueryUpdatedUseCase, onMixerSubjectUpdatedUseCase, globalRouter, route);
  }
}
