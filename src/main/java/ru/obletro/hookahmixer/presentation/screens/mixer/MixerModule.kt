/*
 * Puts MixerVM into the ViewModel map under its ViewModelKey for MixerFragmentComponent, which
 * installs this module.
 */
package ru.obletro.hookahmixer.presentation.screens.mixer

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_mixer.MixerVM

@Module
internal abstract class MixerModule {
    @Binds
    @IntoMap
    @ViewModelKey(MixerVM::class)
    abstract fun vm(vm: MixerVM): ViewModel
}
