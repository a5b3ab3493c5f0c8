/*
 * Parcelable steps of the mixer flow wizard. Steps without data are singleton objects, and
 * SelectedTastes carries the chosen tobaccos so they survive being saved into a Bundle.
 */
package ru.obletro.base_ui.flow_wizard.mixer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.tobaccos.TobaccoInMixerType

sealed class MixerFlowStep : Parcelable {

    @Parcelize
    object None : MixerFlowStep()

    @Parcelize
    object Search : MixerFlowStep()

    @Parcelize
    object SelectBrand : MixerFlowStep()

    @Parcelize
    object SelectTaste : MixerFlowStep()

    /**
     * A data class, so two steps with equal tobacco lists compare equal.
     */
    @Parcelize
    data class SelectedTastes(val tobaccos: List<TobaccoInMixerType>) : MixerFlowStep()

    sealed class CreateMixStep : MixerFlowStep() {

        @Parcelize
        object MixSettingsStep : MixerFlowStep()

        @Parcelize
        object MixDescriptionStep : MixerFlowStep()
    }
}
