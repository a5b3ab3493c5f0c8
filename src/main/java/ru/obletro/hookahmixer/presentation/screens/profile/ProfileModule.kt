/*
 * Registers ProfileVM in the multibound ViewModel map under its class key, for the profile
 * component to provide.
 */
package ru.obletro.hookahmixer.presentation.screens.profile

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_profile.ProfileVM

@Module
abstract class ProfileModule {
    @Binds
    @IntoMap
    @ViewModelKey(ProfileVM::class)
    abstract fun vm(vm: ProfileVM): ViewModel
}
