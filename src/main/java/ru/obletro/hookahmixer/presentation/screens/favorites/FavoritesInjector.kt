/*
 * Builds the Dagger graph for FavoritesFragment under the activity's CoreActivityComponent. The
 * base injector gets an empty Bundle and there is no route module, so no screen arguments enter
 * the graph. The component holds the Favorites view-model binding, CoreFragmentModule and
 * PaidContentDelegateModule.
 */
package ru.obletro.hookahmixer.presentation.screens.favorites

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.Component
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_favorites.FavoritesFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class FavoritesInjector : FragmentViewInjector<FavoritesFragment>(bundleOf()) {

    /**
     * The bundle parameter is not read. PaidContentDelegateModule is not set on the builder, so
     * Dagger has to create it without help, which it can only do if the module needs no
     * constructor arguments.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<FavoritesFragment> = DaggerFavoritesInjector_FavoritesFragmentComponent.builder()
        .coreActivityComponent(parent)
        .coreFragmentModule(CoreFragmentModule())
        .build()

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            FavoritesModule::class,
            CoreFragmentModule::class,
            PaidContentDelegateModule::class
        ]
    )
    @PerScreen
    interface FavoritesFragmentComponent : ScreenComponent<FavoritesFragment>
}
