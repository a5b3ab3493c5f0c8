/*
 * Contributes MixPublicationVM to the ViewModel multibinding map under its ViewModelKey, so any
 * component that installs this module can supply it as a ViewModel.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_publication

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_create_mix.mix_publication.MixPublicationVM

@Module
internal abstract class MixPublicationModule {
    @Binds
    @IntoMap
    @ViewModelKey(MixPublicationVM::class)
    abstract fun vm(vm: MixPublicationVM): ViewModel
}
