/*
 * Keeps one MixSettingsState built from the route's mix, changes it on user input and re-renders
 * it. Help, next and back become events for the mixer wizard. Next and back both send the current
 * mix, so edits are carried forward or saved on exit.
 */
package ru.obletro.f_create_mix.mix_settings

import android.os.Bundle
import javax.inject.Inject
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.fragment.MixSettingsRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies

class MixSettingsVM @Inject constructor(
    deps: CoreVMDependencies,
    route: MixSettingsRoute,
    private val wizard: CoreWizard<MixerFlowStep>
) : CoreVM<MixSettingsState>(deps) {

    private val screenState = MixSettingsState(route.userMixInfo)

    override fun onFirstLoad() {
        // The check runs before the first render, so the error and button state match the incoming
        // amounts.
        screenState.checkTobaccosAmounts()
        render(screenState)
    }

    fun saveState(outState: Bundle) {
        screenState.saveState(outState)
    }

    fun restoreState(inState: Bundle?) {
        screenState.restoreState(inState)
        // Renders the restored mix without re-running the amount check.
        render(screenState)
    }

    fun onHelpClick() {
        wizard.onNewEvent(MixerFlowEvent.ShowUseHelpDialog)
    }

    fun onNextClick() {
        wizard.onNewEvent(
            MixerFlowEvent.OnMixAmountsSet(screenState.userMixInfo)
        )
    }

    fun onBackClick() {
        wizard.onNewEvent(
            MixerFlowEvent.SaveProgressAndExit(screenState.userMixInfo)
        )
    }

    fun onAmountChanged(tobaccoId: Long, amount: Int) {
        screenState.updateTobaccoAmount(tobaccoId, amount)
        render(screenState)
    }
}
