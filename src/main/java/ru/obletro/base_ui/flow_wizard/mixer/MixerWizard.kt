/*
 * Wizard over mixer flow steps that starts at None until the flow moves it.
 */
package ru.obletro.base_ui.flow_wizard.mixer

import ru.obletro.base_ui.flow_wizard.core.BaseWizard

class MixerWizard : BaseWizard<MixerFlowStep>() {

    override var currentStep: MixerFlowStep = MixerFlowStep.None
}
