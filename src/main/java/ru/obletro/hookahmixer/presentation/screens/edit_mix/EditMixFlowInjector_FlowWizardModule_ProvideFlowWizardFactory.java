/*
 * Wraps a FlowWizardModule as a Dagger Factory that hands out the CoreWizard<MixerFlowStep>
 * returned by the module's provideFlowWizard method. get() and the static provideFlowWizard follow
 * the same path, so each call asks the module again and this class caches nothing.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_mix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;

public final class EditMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory implements Factory<CoreWizard<MixerFlowStep>> {
  private final EditMixFlowInjector.FlowWizardModule module;

  public EditMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory(
      EditMixFlowInjector.FlowWizardModule module) {
    this.module = module;
  }

  @Override
  public CoreWizard<MixerFlowStep> get() {
    return provideFlowWizard(module);
  }

  public static EditMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory create(
      EditMixFlowInjector.FlowWizardModule module) {
    return new EditMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory(module);
  }

  public static CoreWizard<MixerFlowStep> provideFlowWizard(
      EditMixFlowInjector.FlowWizardModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing wizard fails at injection time rather than later in the callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowWizard());
  }
}
