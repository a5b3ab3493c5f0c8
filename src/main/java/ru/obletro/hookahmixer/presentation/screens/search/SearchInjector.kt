/*
 * Builds the search screen's Dagger component on a MixerFlowComponent borrowed from the enclosing
 * flow fragment, not on the activity component. When the screen state is ready, the injector walks
 * from its fragment to the parent fragment's injector and asks that injector's screen component
 * for the sub-component, then caches it. Component creation reads the cached value, so
 * onScreenStateInited must run first.
 */
package ru.obletro.hookahmixer.presentation.screens.search

import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.Component

import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_search.main.SearchFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class SearchInjector : FragmentViewInjector<SearchFragment>(bundleOf()) {
    private var parentFragmentComponent: MixerFlowComponent? = null

    // The search screen takes its dependencies from the parent flow fragment's component
    override fun onScreenStateInited() {
        // The null check means the sub-component is requested once per injector, and later calls
        // keep the cached one.
        if (parentFragmentComponent == null) {
            // Each cast is a precondition, and the walk throws if one fails. The screen state must
            // be a FragmentScreenState with a non-null fragment, and that fragment's parent must
            // be a CoreFragment whose injector is set.
            val injectorProvider =
                (screenState as FragmentScreenState)
                    .fragment!!.fragment
                    .parentFragment
                    .let { parentFragment -> parentFragment as CoreFragment }
                    .injectorProvider

            val parentComponent =
                (injectorProvider.injector!! as FragmentViewInjector<*>)
                    .screenComponent

            // The parent's screen component must implement MixerFlowSubComponentProvider. Its
            // sub-component becomes this screen's component dependency.
            parentFragmentComponent = (parentComponent as MixerFlowSubComponentProvider<*>)
                .provideSubComponent()
        }
    }

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<SearchFragment> {
        // This throws if parentFragmentComponent is still null, as when creation runs before
        // onScreenStateInited.
        return DaggerSearchInjector_SearchFragmentComponent.builder()
            .mixerFlowComponent(parentFragmentComponent!!)
            .coreFragmentModule(CoreFragmentModule())
            .build()
    }

    @Component(
        dependencies = [MixerFlowComponent::class],
        modules = [SearchModule::class, CoreFragmentModule::class]
    )
    @PerScreen
    interface SearchFragmentComponent :
        ScreenComponent<SearchFragment>
}
