/*
 * Registers EditMixFlowVM in Dagger's ViewModel map under its class key, so the edit flow fragment
 * can get it by class.
 */
package ru.obletro.hookahmixer.presentation.screens.edit_mix

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_create_mix.edit_mix.EditMixFlowVM

@Module
abstract class EditMixFlowModule {

    @Binds
    @IntoMap
    @ViewModelKey(EditMixFlowVM::class)
    abstract fun vm(vm: EditMixFlowVM): ViewModel

}
