/*
 * Builds EditMixFlowVM from core dependencies, two routers, the edit route and the mixer wizard.
 * get() resolves the five stored providers and hands them to newInstance, which calls the
 * EditMixFlowVM constructor once per call.
 */
package ru.obletro.f_create_mix.edit_mix;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.base_ui.navigation.fragment.EditMixFlowRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditMixFlowVM_Factory implements Factory<EditMixFlowVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  // Holds a second Provider<GlobalRouter>, told apart from globalRouterProvider only by name and
  // position. The global router is always passed before the fragment router.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  // The route is resolved only when get() runs, so an instance built later receives whatever route
  // the provider returns at that time.
  private final Provider<EditMixFlowRoute> routeProvider;

  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  public EditMixFlowVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<EditMixFlowRoute> routeProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.routeProvider = routeProvider;
    this.wizardProvider = wizardProvider;
  }

  @Override
  public EditMixFlowVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), fragmentRouterProvider.get(), routeProvider.get(), wizardProvider.get());
  }

  public static EditMixFlowVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<EditMixFlowRoute> routeProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    return new EditMixFlowVM_Factory(depsProvider, globalRouterProvider, fragmentRouterProvider, routeProvider, wizardProvider);
  }

  // Unlike the CreateMixFlowVM factory, this takes an EditMixFlowRoute and no AccountInteractor.
  // Arguments go to the EditMixFlowVM constructor in the order received.
  public static EditMixFlowVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      GlobalRouter fragmentRouter, EditMixFlowRoute route, CoreWizard<MixerFlowStep> wizard) {
    return new EditMixFlowVM(deps, globalRouter, fragmentRouter, route, wizard);
  }
}
