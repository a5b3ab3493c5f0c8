/*
 * Binds BrandsMixerFlowVM into the ViewModel multibinding map under its ViewModelKey, so
 * BrandsMixerFlowFragmentComponent, which installs this module, can supply it.
 */
package ru.obletro.hookahmixer.presentation.screens.mixer.brands_mixer_flow

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_mixer.brands_mixer.BrandsMixerFlowVM

@Module
internal abstract class BrandsMixerFlowModule {
    @Binds
    @IntoMap
    @ViewModelKey(BrandsMixerFlowVM::class)
    abstract fun vm(vm: BrandsMixerFlowVM): ViewModel
}
