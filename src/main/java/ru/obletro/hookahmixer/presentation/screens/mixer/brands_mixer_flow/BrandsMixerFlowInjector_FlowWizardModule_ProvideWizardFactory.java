/*
 * Exposes the wizard built by a BrandsMixerFlowInjector.FlowWizardModule as a Dagger Factory, so
 * each get() is handed straight to the module's provideWizard().
 */
package ru.obletro.hookahmixer.presentation.screens.mixer.brands_mixer_flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;

public final class BrandsMixerFlowInjector_FlowWizardModule_ProvideWizardFactory implements Factory<CoreWizard<MixerFlowStep>> {
  private final BrandsMixerFlowInjector.FlowWizardModule module;

  public BrandsMixerFlowInjector_FlowWizardModule_ProvideWizardFactory(
      BrandsMixerFlowInjector.FlowWizardModule module) {
    this.module = module;
  }

  @Override
  public CoreWizard<MixerFlowStep> get() {
    // Nothing is cached here, so each call asks the module again, and reuse of one wizard depends
    // on the module or on whatever wraps this factory.
    return provideWizard(module);
  }

  public static BrandsMixerFlowInjector_FlowWizardModule_ProvideWizardFactory create(
      BrandsMixerFlowInjector.FlowWizardModule module) {
    return new BrandsMixerFlowInjector_FlowWizardModule_ProvideWizardFactory(module);
  }

  public static CoreWizard<MixerFlowStep> provideWizard(
      BrandsMixerFlowInjector.FlowWizardModule instance) {
    // Throws NullPointerException if the module's provideWizard() returns null, so callers never
    // receive a null wizard.
    return Preconditions.checkNotNullFromProvides(instance.provideWizard());
  }
}
