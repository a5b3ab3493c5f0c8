/*
 * Hands the search flow's wizard to Dagger: get and the static provideFlowWizard both call
 * SearchFlowInjector.FlowWizardModule.provideFlowWizard, and nothing is cached between calls.
 */
package ru.obletro.hookahmixer.presentation.screens.search.search_flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFlowInjector_FlowWizardModule_ProvideFlowWizardFactory implements Factory<CoreWizard<MixerFlowStep>> {
  private final SearchFlowInjector.FlowWizardModule module;

  public SearchFlowInjector_FlowWizardModule_ProvideFlowWizardFactory(SearchFlowInjector.FlowWizardModule module) {
    this.module = module;
  }

  @Override
  public CoreWizard<MixerFlowStep> get() {
    return provideFlowWizard(module);
  }

  public static SearchFlowInjector_FlowWizardModule_ProvideFlowWizardFactory create(
      SearchFlowInjector.FlowWizardModule module) {
    return new SearchFlowInjector_FlowWizardModule_ProvideFlowWizardFactory(module);
  }

  public static CoreWizard<MixerFlowStep> provideFlowWizard(SearchFlowInjector.FlowWizardModule instance) {
    // checkNotNullFromProvides throws as soon as the module returns null, so a missing wizard
    // fails at injection time instead of reaching the screens that use it.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowWizard());
  }
}
