/*
 * Builds SearchFlowVM instances from four providers. get reads each once, in declaration order,
 * and passes the values to newInstance, which constructs the view model, so each call gives a new
 * one. Here the global router is the second value and the fragment router the third. Both are
 * GlobalRouter, so the order alone separates them.
 */
package ru.obletro.f_search;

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
public final class SearchFlowVM_Factory implements Factory<SearchFlowVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  // Same type as globalRouterProvider; it must stay the third constructor argument.
  private final Provider<GlobalRouter> fragmentRouterProvider;

  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  public SearchFlowVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.wizardProvider = wizardProvider;
  }

  @Override
  public SearchFlowVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get(), fragmentRouterProvider.get(), wizardProvider.get());
  }

  public static SearchFlowVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider, Provider<GlobalRouter> fragmentRouterProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    return new SearchFlowVM_Factory(depsProvider, globalRouterProvider, fragmentRouterProvider, wizardProvider);
  }

  // Builds the view model from ready values, skipping the providers. The wizard is typed to
  // MixerFlowStep, matching the provider field.
  public static SearchFlowVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter,
      GlobalRouter fragmentRouter, CoreWizard<MixerFlowStep> wizard) {
    return new SearchFlowVM(deps, globalRouter, fragmentRouter, wizard);
  }
}
