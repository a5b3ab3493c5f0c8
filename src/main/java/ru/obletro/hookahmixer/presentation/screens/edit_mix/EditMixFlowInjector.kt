/*
 * Builds the Dagger screen component for the edit-mix flow fragment. It follows the create-mix
 * flow, with two differences: it reads route arguments from its bundle into EditMixFlowRoute, and
 * it provides EditMixWizard as the flow's CoreWizard. The component also acts as a
 * MixerFlowSubComponentProvider, so child step screens find it through their parent fragment and
 * build on its subcomponent.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_mix

import android.os.Bundle
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.EditMixWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.fragment.EditMixFlowRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_create_mix.edit_mix.EditMixFlowFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class EditMixFlowInjector(bundle: Bundle) : FragmentViewInjector<EditMixFlowFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<EditMixFlowFragment> {
        // The bundle given here is wrapped in EditMixFlowRoute and passed to ScreenModule, which
        // brings the route into the graph through BaseScreenModule.
        return DaggerEditMixFlowInjector_EditMixFlowFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(EditMixFlowRoute(bundle)))
            .build()
    }

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [EditMixFlowModule::class, CoreFragmentModule::class, FlowWizardModule::class, ScreenModule::class]
    )
    interface EditMixFlowFragmentComponent :
        ScreenComponent<EditMixFlowFragment>,
        MixerFlowSubComponentProvider<EditMixFlowFragmentComponent.EditMixFlowSubComponent> {
        /**
         * Child screens such as MixDescriptionInjector only see this as a MixerFlowComponent, so
         * the same step screen works under either flow.
         */
        @Subcomponent
        interface EditMixFlowSubComponent : MixerFlowComponent
    }

    @Module
    class ScreenModule(route: EditMixFlowRoute) : BaseScreenModule<EditMixFlowRoute>(route)

    @Module
    class FlowWizardModule {
        /**
         * Scoped per screen, so one EditMixWizard is created per component and shared with its
         * subcomponent.
         */
        @PerScreen
        @Provides
        fun provideFlowWizard(): CoreWizard<MixerFlowStep> {
            return EditMixWizard()
        }
    }

}
