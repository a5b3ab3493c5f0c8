/*
 * Builds a MixSettingsVM for Dagger from three injected providers: a core dependency bundle, the
 * screen's route and a wizard typed on MixerFlowStep. Each get() asks every provider again and
 * passes the results straight to the view model's constructor, so each call yields a new view
 * model.
 */
package ru.obletro.f_create_mix.mix_settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.base_ui.navigation.fragment.MixSettingsRoute;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixSettingsVM_Factory implements Factory<MixSettingsVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<MixSettingsRoute> routeProvider;

  // The wizard's type argument stays MixerFlowStep to match the matching parameter of newInstance.
  private final Provider<CoreWizard<MixerFlowStep>> wizardProvider;

  public MixSettingsVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<MixSettingsRoute> routeProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    this.depsProvider = depsProvider;
    this.routeProvider = routeProvider;
    this.wizardProvider = wizardProvider;
  }

  @Override
  public MixSettingsVM get() {
    // Providers are read in the order of newInstance's parameters, and newInstance passes them to
    // the constructor unchanged.
    return newInstance(depsProvider.get(), routeProvider.get(), wizardProvider.get());
  }

  public static MixSettingsVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<MixSettingsRoute> routeProvider,
      Provider<CoreWizard<MixerFlowStep>> wizardProvider) {
    return new MixSettingsVM_Factory(depsProvider, routeProvider, wizardProvider);
  }

  public static MixSettingsVM newInstance(CoreVMDependencies deps, MixSettingsRoute route,
      CoreWizard<MixerFlowStep> wizard) {
    return new MixSettingsVM(deps, route, wizard);
  }
}
