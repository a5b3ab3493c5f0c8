/*
 * Registers MixDetailsVM in the mix details component's view-model map under its own class key, as
 * a plain ViewModel.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_details

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_mix_details.details.MixDetailsVM

@Module
abstract class MixDetailsModule {
    @Binds
    @IntoMap
    @ViewModelKey(MixDetailsVM::class)
    abstract fun vm(vm: MixDetailsVM): ViewModel
}
