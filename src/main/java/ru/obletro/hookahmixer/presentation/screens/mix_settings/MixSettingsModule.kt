/*
 * Registers MixSettingsVM as a ViewModel in the multibinding map under its ViewModelKey, for
 * MixSettingsFragmentComponent, which installs this module.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_settings

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_create_mix.mix_settings.MixSettingsVM

@Module
internal abstract class MixSettingsModule {
    @Binds
    @IntoMap
    @ViewModelKey(MixSettingsVM::class)
    abstract fun vm(vm: MixSettingsVM): ViewModel
}
