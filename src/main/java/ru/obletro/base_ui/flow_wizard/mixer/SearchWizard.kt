/*
 * Separate wizard over MixerFlowStep, also starting at None, so its step is tracked apart from the
 * mixer's.
 */
package ru.obletro.base_ui.flow_wizard.mixer

import ru.obletro.base_ui.flow_wizard.core.BaseWizard

class SearchWizard : BaseWizard<MixerFlowStep>() {

    override var currentStep: MixerFlowStep = MixerFlowStep.None
}
