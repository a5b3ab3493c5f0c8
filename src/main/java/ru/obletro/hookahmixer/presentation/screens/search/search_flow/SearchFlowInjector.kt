/*
 * Sets up Dagger for the search flow fragment, which starts from an empty bundle and carries no
 * route, so its component has no screen module. The component combines the activity component with
 * the search view model binding and CoreFragmentModule. It also holds one SearchWizard per
 * component, shared with the nested search flow subcomponent.
 */
package ru.obletro.hookahmixer.presentation.screens.search.search_flow

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.flow_wizard.mixer.SearchWizard
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_search.SearchFlowFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class SearchFlowInjector : FragmentViewInjector<SearchFlowFragment>(bundleOf()) {

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            SearchFlowModule::class,
            CoreFragmentModule::class,
            FlowWizardModule::class
        ]
    )
    interface SearchFlowFragmentComponent :
        ScreenComponent<SearchFlowFragment>,
        MixerFlowSubComponentProvider<SearchFlowFragmentComponent.SearchFlowSubComponent> {

        /**
         * Child component inheriting this component's bindings, including the screen-scoped
         * SearchWizard.
         */
        @Subcomponent
        interface SearchFlowSubComponent : MixerFlowComponent

    }

    @Module
    class FlowWizardModule {

        /**
         * PerScreen gives one SearchWizard per component, and JvmSuppressWildcards keeps the key
         * exactly CoreWizard<MixerFlowStep>.
         */
        @Provides
        @PerScreen
        fun provideFlowWizard(): @JvmSuppressWildcards CoreWizard<MixerFlowStep> = SearchWizard()
    }

    /**
     * The bundle argument is unused here. Only the activity component must be supplied before
     * build(), since no module needs constructor arguments.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<SearchFlowFragment> = DaggerSearchFlowInjector_SearchFlowFragmentComponent.builder()
        .coreActivityComponent(parent)
        .coreFragmentModule(CoreFragmentModule())
        .build()
}
