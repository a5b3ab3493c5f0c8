/*
 * Adds MixesResultVM to the ViewModel map multibinding under its class key, so the result screen
 * component can hand it out by class.
 */
package ru.obletro.hookahmixer.presentation.screens.mixes_result

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_mixer.mixer_result.MixesResultVM

@Module
abstract class MixesResultModule {
    @Binds
    @IntoMap
    @ViewModelKey(MixesResultVM::class)
    abstract fun vm(vm: MixesResultVM): ViewModel
}
