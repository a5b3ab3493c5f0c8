/*
 * Supplies a CoreWizard of MixerFlowStep to a Dagger graph from a
 * BrandTobaccosFlowInjector.FlowWizardModule. Both get and the static provideFlowWizard end in the
 * module's provideFlowWizard, and Preconditions.checkNotNullFromProvides throws if it returns
 * null.
 */
package ru.obletro.hookahmixer.presentation.screens.search.brand_tobaccos_flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandTobaccosFlowInjector_FlowWizardModule_ProvideFlowWizardFactory implements Factory<CoreWizard<MixerFlowStep>> {
  // Held for the factory's whole life and called again on every get(), because the factory keeps
  // no cached wizard. Whether callers share one wizard therefore depends only on the module.
  private final BrandTobaccosFlowInjector.FlowWizardModule module;

  public BrandTobaccosFlowInjector_FlowWizardModule_ProvideFlowWizardFactory(BrandTobaccosFlowInjector.FlowWizardModule module) {
    this.module = module;
  }

  @Override
  public CoreWizard<MixerFlowStep> get() {
    return provideFlowWizard(module);
  }

  public static BrandTobaccosFlowInjector_FlowWizardModule_ProvideFlowWizardFactory create(
      BrandTobaccosFlowInjector.FlowWizardModule module) {
    return new BrandTobaccosFlowInjector_FlowWizardModule_ProvideFlowWizardFactory(module);
  }

  public static CoreWizard<MixerFlowStep> provideFlowWizard(BrandTobaccosFlowInjector.FlowWizardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowWizard());
  }
}
