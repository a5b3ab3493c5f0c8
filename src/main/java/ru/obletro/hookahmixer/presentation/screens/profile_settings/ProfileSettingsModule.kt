/*
 * Binds ProfileSettingsVM into the multibound ViewModel map keyed by its class, so the profile
 * settings component can hand it out on request.
 */
package ru.obletro.hookahmixer.presentation.screens.profile_settings

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_profile.settings.ProfileSettingsVM

@Module
abstract class ProfileSettingsModule {
    @Binds
    @IntoMap
    @ViewModelKey(ProfileSettingsVM::class)
    abstract fun vm(vm: ProfileSettingsVM): ViewModel
}
