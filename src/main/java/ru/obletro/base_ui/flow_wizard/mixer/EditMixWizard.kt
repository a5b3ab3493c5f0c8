/*
 * Mixer-step wizard that starts on the mix description step instead of None.
 */
package ru.obletro.base_ui.flow_wizard.mixer

import ru.obletro.base_ui.flow_wizard.core.BaseWizard

class EditMixWizard : BaseWizard<MixerFlowStep>() {

    override var currentStep: MixerFlowStep = MixerFlowStep.CreateMixStep.MixDescriptionStep

}
