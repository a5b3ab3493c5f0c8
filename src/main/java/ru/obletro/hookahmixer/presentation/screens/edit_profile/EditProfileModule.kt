/*
 * Puts EditProfileVM into the ViewModel multibinding map, keyed by its class.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_profile

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_profile.settings.edit_profile.EditProfileVM

@Module
abstract class EditProfileModule {

    /**
     * The binding compiles only if Dagger can construct EditProfileVM from the graph of the
     * component that lists this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditProfileVM::class)
    abstract fun vm(vm: EditProfileVM): ViewModel
}
