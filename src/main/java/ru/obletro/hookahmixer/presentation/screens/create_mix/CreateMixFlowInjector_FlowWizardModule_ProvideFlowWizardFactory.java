/*
 * Adapts FlowWizardModule.provideFlowWizard() to Dagger's Factory interface, so a component can
 * obtain a CoreWizard<MixerFlowStep> through get(). Both get() and the static create/provide pair
 * lead to the same module call, and a null result is rejected.
 */
package ru.obletro.hookahmixer.presentation.screens.create_mix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;

public final class CreateMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory implements Factory<CoreWizard<MixerFlowStep>> {
  private final CreateMixFlowInjector.FlowWizardModule module;

  public CreateMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory(
      CreateMixFlowInjector.FlowWizardModule module) {
    this.module = module;
  }

  @Override
  public CoreWizard<MixerFlowStep> get() {
    return provideFlowWizard(module);
  }

  public static CreateMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory create(
      CreateMixFlowInjector.FlowWizardModule module) {
    return new CreateMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory(module);
  }

  /**
   * Nothing is cached here: each call invokes the module again, and checkNotNullFromProvides
   * throws NullPointerException on a null result, so a caller that needs one shared wizard has to
   * wrap this factory in a caching provider.
   */
  public static CoreWizard<MixerFlowStep> provideFlowWizard(
      CreateMixFlowInjector.FlowWizardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowWizard());
  }
}
