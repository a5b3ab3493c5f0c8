package ru.obletro.hookahmixer.presentation.screens.create_mix.mix_description

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_create_mix.mix_description.MixDescriptionVM

/**
 * Registers MixDescriptionVM in Dagger's ViewModel map under its class key, so the description
 * screen can get it by class.
 */
@Module
abstract class MixDescriptionModule {

    @Binds
    @IntoMap
    @ViewModelKey(MixDescriptionVM::class)
    abstract fun vm(vm: MixDescriptionVM): ViewModel

}
