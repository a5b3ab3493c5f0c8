/*
 * Contributes FavoritesVM to the ViewModel map, keyed by its class.
 */
package ru.obletro.hookahmixer.presentation.screens.favorites

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_favorites.FavoritesVM

@Module
abstract class FavoritesModule {

    /**
     * Dagger must be able to construct FavoritesVM here, or the component does not compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FavoritesVM::class)
    abstract fun vm(vm: FavoritesVM): ViewModel
}
