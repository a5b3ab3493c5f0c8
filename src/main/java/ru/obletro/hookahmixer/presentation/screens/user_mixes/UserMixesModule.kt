/*
 * Adds UserMixesVM to the ViewModel map of including components, keyed by its class through
 * ViewModelKey.
 */
package ru.obletro.hookahmixer.presentation.screens.user_mixes

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_profile.user_mixes.UserMixesVM

@Module
abstract class UserMixesModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserMixesVM::class)
    abstract fun vm(vm: UserMixesVM): ViewModel
}
