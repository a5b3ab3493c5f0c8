/*
 * Builds the Dagger component for the simple mixes list fragment. The bundle becomes a
 * SimpleMixesListFragmentRoute inside ScreenModule, and the component joins it with the activity
 * component, the list view model binding and PaidContentDelegateModule. Unlike the flow injectors,
 * it declares no wizard and no subcomponent.
 */
package ru.obletro.hookahmixer.presentation.screens.simple_mixes_compilation

import android.os.Bundle
import dagger.Component
import dagger.Module
import ru.obletro.cf_mixes_list.SimpleMixesListFragment
import ru.obletro.cf_mixes_list.SimpleMixesListFragmentRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class SimpleMixesListInjector(bundle: Bundle) : FragmentViewInjector<SimpleMixesListFragment>(bundle) {

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            SimpleMixesListModule::class,
            CoreFragmentModule::class,
            ScreenModule::class,
            PaidContentDelegateModule::class
        ]
    )
    /**
     * PerScreen component with no members beyond ScreenComponent; its bindings come from the four
     * listed modules and from what CoreActivityComponent exposes.
     */
    interface SimpleMixesListFragmentComponent : ScreenComponent<SimpleMixesListFragment>

    @Module
    class ScreenModule(route: SimpleMixesListFragmentRoute) : BaseScreenModule<SimpleMixesListFragmentRoute>(route)

    /**
     * The route is built from the bundle argument, and ScreenModule must be set on the builder.
     * SimpleMixesListModule and PaidContentDelegateModule are not passed in.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<SimpleMixesListFragment> = DaggerSimpleMixesListInjector_SimpleMixesListFragmentComponent.builder()
        .coreActivityComponent(parent)
        .coreFragmentModule(CoreFragmentModule())
        .screenModule(ScreenModule(route = SimpleMixesListFragmentRoute(bundle)))
        .build()
}
