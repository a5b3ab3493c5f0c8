/*
 * Builds the Dagger screen component for the create-mix flow fragment, with the activity component
 * as parent and no route arguments. The component also works as a MixerFlowSubComponentProvider.
 * Child step screens, such as the mix description, find this component through their parent
 * fragment and take its subcomponent as their dependency, so they share the CreateMixWizard held
 * here.
 */
package ru.obletro.hookahmixer.presentation.screens.create_mix

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.CreateMixWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_create_mix.CreateMixFlowFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class CreateMixFlowInjector : FragmentViewInjector<CreateMixFlowFragment>(bundleOf()) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<CreateMixFlowFragment> {
        return DaggerCreateMixFlowInjector_CreateMixFlowFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .build()
    }

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [CreateMixFlowModule::class, CoreFragmentModule::class, FlowWizardModule::class]
    )
    interface CreateMixFlowFragmentComponent :
        ScreenComponent<CreateMixFlowFragment>,
        MixerFlowSubComponentProvider<CreateMixFlowFragmentComponent.CreateMixFlowSubComponent> {
        /**
         * It has no modules, so it adds no bindings of its own and serves MixerFlowComponent only
         * from what the enclosing component provides.
         */
        @Subcomponent
        interface CreateMixFlowSubComponent : MixerFlowComponent
    }

    @Module
    class FlowWizardModule {
        /**
         * Because of PerScreen, the wizard is created once per flow component, and the flow and
         * its subcomponent get that same instance instead of a new one per injection.
         */
        @PerScreen
        @Provides
        fun provideFlowWizard(): CoreWizard<MixerFlowStep> {
            return CreateMixWizard()
        }
    }

}
