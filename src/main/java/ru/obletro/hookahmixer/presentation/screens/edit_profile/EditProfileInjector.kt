/*
 * Builds the per-screen Dagger graph for EditProfileFragment on top of the activity's
 * CoreActivityComponent and adds a route made from the screen's Bundle.
 * createFragmentScreenComponent sets the parent, a new CoreFragmentModule and the route-carrying
 * ScreenModule on the nested component's builder. EditProfileModule adds the screen's view-model
 * binding to that component.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_profile

import android.os.Bundle
import dagger.Component
import dagger.Module
import ru.obletro.base_ui.navigation.fragment.EditProfileRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_profile.settings.edit_profile.EditProfileFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class EditProfileInjector(bundle: Bundle) :
    FragmentViewInjector<EditProfileFragment>(
        bundle
    ) {

    /**
     * ScreenModule has a constructor argument, so Dagger cannot create it and this builder call is
     * required; without it, or without the parent component that the screen depends on, build()
     * fails at runtime.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<EditProfileFragment> = DaggerEditProfileInjector_EditProfileFragmentComponent.builder()
        .coreActivityComponent(parent)
        .coreFragmentModule(CoreFragmentModule())
        .screenModule(ScreenModule(EditProfileRoute(bundle)))
        .build()

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            EditProfileModule::class,
            CoreFragmentModule::class,
            ScreenModule::class
        ]
    )
    @PerScreen
    interface EditProfileFragmentComponent : ScreenComponent<EditProfileFragment>

    @Module
    class ScreenModule(route: EditProfileRoute) : BaseScreenModule<EditProfileRoute>(route)
}
