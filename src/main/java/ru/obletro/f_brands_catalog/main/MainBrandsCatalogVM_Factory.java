/*
 * Builds MainBrandsCatalogVM instances for Dagger from eleven providers. These cover shared
 * view-model dependencies, analytics, brand search and click use cases, a router, the route,
 * tobacco search and mixer-subject use cases, two tooltip use cases and a wizard over
 * MixerFlowStep. get reads every provider once per call in constructor order and forwards the
 * values through newInstance, returning a new view model each time. The argument order differs
 * from BrandsCatalogVM_Factory even where the types overlap, so arguments cannot be carried over
 * between the two factories by position.
 */
package ru.obletro.f_brands_catalog.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.base_ui.navigation.fragment.MainBrandsCatalogRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_brand.use_case.OnBrandClickUseCase;
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;

public final class MainBrandsCatalogVM_Factory implements Factory<MainBrandsCatalogVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<OnBrandSearchQueryUpdatedUseCase> onBrandSearchQueryUpdatedUseCaseProvider;

  private final Provider<OnBrandClickUseCase> onBrandClickUseCaseProvider;

  /**
   * Named fragmentRouterProvider but typed Provider<GlobalRouter>. It fills the constructor's
   * fragmentRouter slot with whatever GlobalRouter binding is in scope.
   */
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<MainBrandsCatalogRoute> routeProvider;

  private final Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private final Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  /**
   * The tooltip setter and the tooltip query use case arrive through separate providers in
   * adjacent slots, setter before query, matching the constructor.
   */
  private final Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  private final Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  /**
   * The key is the full generic type CoreWizard<MixerFlowStep>. Dagger therefore needs a binding
   * for exactly that parameterized type; a binding for another step type does not satisfy it.
   */
  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  public MainBrandsCatalogVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<OnBrandSearchQueryUpdatedUseCase> onBrandSearchQueryUpdatedUseCaseProvider,
      Provider<OnBrandClickUseCase> onBrandClickUseCaseProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MainBrandsCatalogRoute> routeProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    this.depsProvider = depsProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.onBrandSearchQueryUpdatedUseCaseProvider = onBrandSearchQueryUpdatedUseCaseProvider;
    this.onBrandClickUseCaseProvider = onBrandClickUseCaseProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.routeProvider = routeProvider;
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = onTobaccoSearchQueryUpdatedUseCaseProvider;
    this.onMixerSubjectUpdatedUseCaseProvider = onMixerSubjectUpdatedUseCaseProvider;
    this.setTooltipShowUseCaseProvider = setTooltipShowUseCaseProvider;
    this.needShowTooltipUseCaseProvider = needShowTooltipUseCaseProvider;
    this.wizardProvider = wizardProvider;
  }

  @Override
  public MainBrandsCatalogVM get() {
    // Eleven provider reads happen on each call, left to right. An exception from any of them
    // aborts creation and leaves the later providers unread.
    return newInstance(depsProvider.get(), analyticsInteractorProvider.get(), onBrandSearchQueryUpdatedUseCaseProvider.get(), onBrandClickUseCaseProvider.get(), fragmentRouterProvider.get(), routeProvider.get(), onTobaccoSearchQueryUpdatedUseCaseProvider.get(), onMixerSubjectUpdatedUseCaseProvider.get(), setTooltipShowUseCaseProvider.get(), needShowTooltipUseCaseProvider.get(), wizardProvider.get());
  }

  /**
   * Gives the same result as the constructor; no provider is read until get runs.
   */
  public static MainBrandsCatalogVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<OnBrandSearchQueryUpdatedUseCase> onBrandSearchQueryUpdatedUseCaseProvider,
      Provider<OnBrandClickUseCase> onBrandClickUseCaseProvider,
      Provider<GlobalRouter> fragmentRouterProvider,
      Provider<MainBrandsCatalogRoute> routeProvider,
      Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider,
      Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider,
      Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider,
      Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    return new MainBrandsCatalogVM_Factory(depsProvider, analyticsInteractorProvider, onBrandSearchQueryUpdatedUseCaseProvider, onBrandClickUseCaseProvider, fragmentRouterProvider, routeProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, setTooltipShowUseCaseProvider, needShowTooltipUseCaseProvider, wizardProvider);
  }

  /**
   * Lets a caller build the view model from values already resolved. The parameter list must
   * change in step with MainBrandsCatalogVM's constructor, get and create, since all four rely on
   * the same positional order of eleven arguments.
   */
  public static MainBrandsCatalogVM newInstance(CoreVMDependencies deps,
      AnalyticsInteractor analyticsInteractor,
      OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase,
      OnBrandClickUseCase onBrandClickUseCase, GlobalRouter fragmentRouter,
      MainBrandsCatalogRoute route, OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase,
      OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase,
      SetTooltipShowUseCase setTooltipShowUseCase, NeedShowTooltipUseCase needShowTooltipUseCase,
      CoreWizard<MixerFlowStep> wizard) {
    return new MainBrandsCatalogVM(deps, analyticsInteractor, onBrandSearchQueryUpdatedUseCase, onBrandClickUseCase, fragmentRouter, route, onTobaccoSearchQueryUpdatedUseCase, onMixerSubjectUpdatedUseCase, setTooltipShowUseCase, needShowTooltipUseCase, wizard);
  }
}
