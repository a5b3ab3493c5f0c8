/*
 * Builds CatalogSelectedTobaccosDialogVM for Dagger from seven providers. The constructor only
 * stores the providers, and get() calls each of them at that moment and passes the values to
 * newInstance, which hands them to the view model constructor in a fixed order. create is the
 * static way to build this factory from the same providers, and newInstance lets a caller build
 * the view model from ready values without any provider.
 */
package ru.obletro.f_brands_catalog.selected_tobaccos_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.base_ui.navigation.dialog.CatalogSelectedTobaccosDialogRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogSelectedTobaccosDialogVM_Factory implements Factory<CatalogSelectedTobaccosDialogVM> {
  // None of the providers is queried in the constructor; each is read only inside get(), so
  // dependencies are resolved each time a view model is requested, not when the factory is built.
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private final Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private final Provider<CatalogSelectedTobaccosDialogRoute> routeProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  // Typed with MixerFlowStep, so only a wizard over that step type can be supplied here.
  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  public CatalogSelectedTobaccosDialogVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<CatalogSelectedTobaccosDialogRoute> routeProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    this.depsProvider = depsProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = onTobaccoSearchQueryUpdatedUseCaseProvider;
    this.onMixerSubjectUpdatedUseCaseProvider = onMixerSubjectUpdatedUseCaseProvider;
    this.routeProvider = routeProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.wizardProvider = wizardProvider;
  }

  @Override
  public CatalogSelectedTobaccosDialogVM get() {
    // The values are taken in newInstance's parameter order: deps, analytics, search-query use
    // case, mixer-subject use case, route, router, wizard. Each get() call queries every provider
    // again.
    return newInstance(depsProvider.get(), analyticsInteractorProvider.get(), onTobaccoSearchQueryUpdatedUseCaseProvider.get(), onMixerSubjectUpdatedUseCaseProvider.get(), routeProvider.get(), globalRouterProvider.get(), wizardProvider.get());
  }

  public static CatalogSelectedTobaccosDialogVM_Factory create(
      Provider<CoreVMDependencies> depsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<CatalogSelectedTobaccosDialogRoute> routeProvider,
      Provider<GlobalRouter> globalRouterProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    // Builds the factory the same way the constructor does; no provider is queried here.
    return new CatalogSelectedTobaccosDialogVM_Factory(depsProvider, analyticsInteractorProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, routeProvider, globalRouterProvider, wizardProvider);
  }

  public static CatalogSelectedTobaccosDialogVM newInstance(CoreVMDependencies deps,
      AnalyticsInteractor analyticsInteractor,
      OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase,
      OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase,
      CatalogSelectedTobaccosDialogRoute route, GlobalRouter globalRouter,
      CoreWizard<MixerFlowStep> wizard) {
    // The arguments are passed on unchanged and in the same order; no null checks are made, so
    // whatever is given reaches the view model as is.
    return new CatalogSelectedTobaccosDialogVM(deps, analyticsInteractor, onTobaccoSearchQueryUpdatedUseCase, onMixerSubjectUpdatedUseCase, route, globalRouter, wizard);
  }
}
