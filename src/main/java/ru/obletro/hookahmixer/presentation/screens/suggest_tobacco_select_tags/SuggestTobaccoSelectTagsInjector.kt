/*
 * Builds the Dagger graph for SuggestTobaccoSelectTagsFragment. When asked for a screen component,
 * the injector wraps the screen's Bundle in a SuggestTobaccoSelectTagsRoute and passes it in
 * through ScreenModule. It then attaches the new component to the activity-level
 * CoreActivityComponent, and SuggestTobaccoSelectTagsModule supplies the view model binding inside
 * that graph.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_select_tags

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsFragment
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsRoute
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class SuggestTobaccoSelectTagsInjector(bundle: Bundle) : FragmentViewInjector<SuggestTobaccoSelectTagsFragment>(bundle) {
    /**
     * Carries the route into the graph through BaseScreenModule. Its constructor takes an
     * argument, so the builder must be handed an instance.
     */
    @Module
    internal class ScreenModule(route: SuggestTobaccoSelectTagsRoute) : BaseScreenModule<SuggestTobaccoSelectTagsRoute>(route)

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [SuggestTobaccoSelectTagsModule::class, ScreenModule::class, CoreFragmentModule::class]
    )
    /**
     * Bindings annotated with this scope are created once per instance of this component, and
     * every call below builds a new instance.
     */
    @PerScreen
    internal interface SuggestTobaccoSelectTagsComponent: ScreenComponent<SuggestTobaccoSelectTagsFragment>

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<SuggestTobaccoSelectTagsFragment> {
        return DaggerSuggestTobaccoSelectTagsInjector_SuggestTobaccoSelectTagsComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(SuggestTobaccoSelectTagsRoute(bundle)))
            .build()
    }
}
