/*
 * Registers CreateMixFlowVM in Dagger's ViewModel map under its class key, so it can be looked up
 * and created by class.
 */
package ru.obletro.hookahmixer.presentation.screens.create_mix

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_create_mix.CreateMixFlowVM

@Module
abstract class CreateMixFlowModule {

    @Binds
    @IntoMap
    @ViewModelKey(CreateMixFlowVM::class)
    abstract fun vm(vm: CreateMixFlowVM): ViewModel

}
