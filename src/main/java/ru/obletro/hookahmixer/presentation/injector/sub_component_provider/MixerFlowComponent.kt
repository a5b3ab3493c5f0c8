/*
 * Component contract for the mixer flow that extends the activity dependencies and also exposes
 * one screen-scoped wizard typed by MixerFlowStep.
 */
package ru.obletro.hookahmixer.presentation.injector.sub_component_provider

import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.hookahmixer.di.activity.ActivityDependencies

interface MixerFlowComponent : ActivityDependencies {

    @PerScreen
    fun provideFlowWizard(): CoreWizard<MixerFlowStep>
}
