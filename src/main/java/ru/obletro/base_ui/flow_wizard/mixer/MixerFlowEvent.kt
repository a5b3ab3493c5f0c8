/*
 * A closed set of events that the mixer flow sends through a wizard's event stream. Each event
 * carries the data its step produced, such as selected tobaccos, mix amounts, a description or a
 * chosen brand.
 */
package ru.obletro.base_ui.flow_wizard.mixer

import ru.obletro.base_ui.flow_wizard.core.CoreWizardEvent
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.UserMixInfo
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.domain.tobaccos.TobaccoInfo

sealed class MixerFlowEvent : CoreWizardEvent {

    object OpenInitialScreen : MixerFlowEvent()
    data class OnTastesSelected(val tobaccos: List<TobaccoInMixerType>) : MixerFlowEvent()
    /**
     * onlyInputTobaccos is false unless the sender sets it.
     */
    data class OnTastesSelectionConfirmed(
        val tobaccos: List<TobaccoInfo>,
        val onlyInputTobaccos: Boolean = false
    ) : MixerFlowEvent()

    data class OnMixAmountsSet(val userMixInfo: UserMixInfo) : MixerFlowEvent()
    data class OnMixDescriptionSet(val mixInfo: MixInfo) : MixerFlowEvent()
    data class OnBrandSelected(val brandInfo: BrandInfo) : MixerFlowEvent()
    data class SaveProgressAndExit(val userMixInfo: UserMixInfo) : MixerFlowEvent()
    /**
     * Carries a target step, unlike the core Back event, which carries none.
     */
    data class BackTo(val step: MixerFlowStep) : MixerFlowEvent()
    object ShowUseHelpDialog : MixerFlowEvent()
}
