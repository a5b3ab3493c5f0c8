/*
 * Mixer-step wizard whose current step starts at MixerFlowStep.None.
 */
package ru.obletro.base_ui.flow_wizard.mixer

import ru.obletro.base_ui.flow_wizard.core.BaseWizard

class CreateMixWizard : BaseWizard<MixerFlowStep>() {

    override var currentStep: MixerFlowStep = MixerFlowStep.None

}
