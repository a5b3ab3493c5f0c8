/*
 * Adds SelectFileVM to the ViewModel map under its class key, so that view model can be requested
 * through the map.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_profile.dialog

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.cf_select_file.SelectFileVM
import ru.obletro.core_dagger.scopes.ViewModelKey

@Module
abstract class SelectFileModule {

    /**
     * SelectFileVM must be constructible by Dagger in this component's graph, or compilation
     * fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectFileVM::class)
    abstract fun vm(vm: SelectFileVM): ViewModel
}
