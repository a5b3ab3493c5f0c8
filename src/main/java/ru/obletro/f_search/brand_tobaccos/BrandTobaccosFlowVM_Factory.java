/*
 * Builds BrandTobaccosFlowVM instances from five providers held as fields. Each get call reads
 * them once in declaration order and forwards the values to newInstance, which calls the view
 * model constructor, so every call gives a new view model. The route comes from a provider of
 * BrandTobaccosFlowRoute, alongside a wizard over MixerFlowStep steps.
 */
package ru.obletro.f_search.brand_tobaccos;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandTobaccosFlowVM_Factory implements Factory<BrandTobaccosFlowVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  // Shares the GlobalRouter type with globalRouterProvider; only its third place in the argument
  // lists sets it apart.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<BrandTobaccosFlowRoute> routeProvider;

  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  public BrandTobaccosFlowVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<BrandTobaccosFlowRoute> routeProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.routeProvider = routeProvider;
    this.wizardProvider = wizardProvider;
  }

  // A provider that throws ends the call before later providers are read, and no view model is
  // built.
  @Override
  public BrandTobaccosFlowVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), fragmentRouterProvider.get(), routeProvider.get(), wizardProvider.get());
  }

  public static BrandTobaccosFlowVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<BrandTobaccosFlowRoute> routeProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    return new BrandTobaccosFlowVM_Factory(depsProvider, globalRouterProvider, fragmentRouterProvider, routeProvider, wizardProvider);
  }

  // Constructs directly. The route parameter is the fourth argument, between fragmentRouter and
  // wizard, and a swap of the two routers would still compile.
  public static BrandTobaccosFlowVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      GlobalRouter fragmentRouter, BrandTobaccosFlowRoute route, CoreWizard<MixerFlowStep> wizard) {
    return new BrandTobaccosFlowVM(deps, globalRouter, fragmentRouter, route, wizard);
  }
}
